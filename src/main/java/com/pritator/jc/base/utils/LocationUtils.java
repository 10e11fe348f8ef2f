/*
 * Fetches one location fix at a time for one waiting caller. initLocationManager first stops any
 * pending request and stores the callback. It then checks permission and picks a provider, and
 * either answers at once (with null or the last known fix) or registers the listener for updates
 * on the main looper. deliver clears the callback before calling it, and the listener removes its
 * updates on the first fix, so each request is answered at most once. The instance is a shared
 * singleton, so a new request replaces an earlier callback that is still waiting, and that earlier
 * callback is never called.
 */
package com.pritator.jc.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * One location fix from the device's location service: the last known one when there is one,
 * else the next update of the network or GPS provider. The callback gets null when location
 * permission is missing or no provider is on.
 */
public class LocationUtils {

    public interface LocationCallback {
        void onLocation(Location location);
    }

    /**
     * Created lazily under the class lock in getInstance, so every caller shares it and its single
     * callback slot.
     */
    private static LocationUtils instance;

    private LocationManager locationManager;
    private LocationCallback callback;

    /**
     * Updates are removed before delivery, so the registration ends with the first fix. The other
     * three callbacks are left empty.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopLocation();
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public void initLocationManager(Context context, LocationCallback callback) {
        stopLocation();
        this.callback = callback;
        // The manager is taken from the application context, so the stored field does not hold on
        // to the caller's context.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationManager == null || (!fine && !coarse)) {
            deliver(null);
            return;
        }
        String provider = null;
        // The network provider is tried first and works with either permission, while GPS is
        // chosen only with fine permission. For example, with coarse permission only and the
        // network provider off, no provider is picked and the callback gets null.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            deliver(null);
            return;
        }
        // A cached fix, however old, answers at once and no update request is made.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            deliver(last);
            return;
        }
        // A minimum time and distance of zero ask for the first fix as soon as possible, and
        // passing the main looper makes onLocation run on the main thread.
        locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private void deliver(Location location) {
        // The callback is cleared before it runs, so a callback that starts a new request from
        // inside onLocation keeps its new callback.
        LocationCallback c = callback;
        callback = null;
        if (c != null) {
            c.onLocation(location);
        }
    }
}
