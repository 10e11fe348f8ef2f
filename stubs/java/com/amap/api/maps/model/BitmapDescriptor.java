/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * A marker's icon.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
