/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * A circle on the map.
 */
package com.amap.api.maps.model;

public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
