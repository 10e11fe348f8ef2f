/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: told
 * of each location fix, on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
