package com.ldw.project.lib_locations.event;

/**
 * Posted on EventBus by LocationBuilder when the device's position has been turned into an
 * address; name is null when no address is known for it.
 */
public class AddressEvent {

    private final String name;

    public AddressEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
