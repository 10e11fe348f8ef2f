/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * What a circle is made from: centre, radius in metres and colours.
 */
package com.amap.api.maps.model;

public final class CircleOptions {

    private LatLng center;
    private double radius;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
