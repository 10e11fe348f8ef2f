/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. A
 * positioning service is not rebuilt here: startLocation answers, on the main thread, with one
 * fixed test location (a point in the city centre of Yingtan, Jiangxi, with its address when the
 * option asks for one), once per call whatever the option's once setting. Nothing is located
 * until the code asks.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final double TEST_LATITUDE = 28.2602;
    public static final double TEST_LONGITUDE = 117.0690;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(TEST_LATITUDE);
        location.setLongitude(TEST_LONGITUDE);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setProvince("江西省");
            location.setCity("鹰潭市");
            location.setAddress("江西省鹰潭市月湖区");
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /** Drops a location that startLocation has not delivered yet. */
    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
