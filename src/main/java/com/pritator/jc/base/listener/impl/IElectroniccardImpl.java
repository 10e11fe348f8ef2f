package com.pritator.jc.base.listener.impl;

import com.pritator.jc.base.listener.IElectroniccard;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that wait for electronic card results: each registers its listener while it lives.
 */
public class IElectroniccardImpl {

    private static final List<IElectroniccard> events = new ArrayList<>();

    public static void addEvents(IElectroniccard iElectroniccard) {
        if (iElectroniccard != null && !events.contains(iElectroniccard)) {
            events.add(iElectroniccard);
        }
    }

    public static void removeEvents(IElectroniccard iElectroniccard) {
        events.remove(iElectroniccard);
    }
}
