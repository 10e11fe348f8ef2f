/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * The map's controls.
 */
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
