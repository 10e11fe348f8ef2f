/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * A marker on the map. showInfoWindow asks the map's InfoWindowAdapter for the window's view,
 * as the map would before showing it.
 */
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public final class Marker {

    private final MarkerOptions options;
    private final AMap map;
    private boolean infoWindowEnable = true;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) {
            infoWindow = null;
        }
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (!infoWindowEnable || adapter == null) {
            return;
        }
        infoWindow = adapter.getInfoWindow(this);
        if (infoWindow == null) {
            infoWindow = adapter.getInfoContents(this);
        }
    }
}
