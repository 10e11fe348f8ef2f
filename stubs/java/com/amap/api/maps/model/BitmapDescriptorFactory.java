/*
 * Stand-in for the AMap SDK (com.amap.api), which no registry serves. The map renderer is not
 * rebuilt here: MapView is a plain view and AMap keeps what the app puts on the map (markers,
 * circles, camera) without drawing it. 
 * Makes marker icons.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
