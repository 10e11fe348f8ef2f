/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which no registry serves. A map
 * search service is not rebuilt here: a geocode search is handed to Android's own Geocoder
 * (android.location.Geocoder; on API 33 and later through its listener form, before that on a
 * worker thread), and its answer comes back to the listener on the main thread with code 1000
 * (what it found, maybe nothing), or with CODE_FAILED when the device has no geocoder or it
 * failed.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAILED = 1900;
    private static final int MAX_RESULTS = 10;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        if (!Geocoder.isPresent()) {
            answer(null, CODE_FAILED);
            return;
        }
        final String name = (query.getCity() == null ? "" : query.getCity()) + query.getLocationName();
        final Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(addresses, CODE_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(null, CODE_FAILED);
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    answer(geocoder.getFromLocationName(name, MAX_RESULTS), CODE_SUCCESS);
                } catch (IOException | RuntimeException e) {
                    answer(null, CODE_FAILED);
                }
            }
        }, "GeocodeSearch").start();
    }

    private void answer(List<Address> addresses, final int rCode) {
        List<GeocodeAddress> found = new ArrayList<>();
        if (addresses != null) {
            for (Address address : addresses) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    found.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude())));
                }
            }
        }
        final GeocodeResult result = new GeocodeResult(found);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, rCode);
                }
            }
        });
    }
}
