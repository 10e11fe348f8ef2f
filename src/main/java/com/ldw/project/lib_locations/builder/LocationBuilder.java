/*
 * A process-wide singleton that, once started with an Application, sends the cached fix of every
 * enabled provider and then each live update through onLocationChanged. Each location goes to one
 * background executor, which asks Geocoder for a single address line. The resulting AddressEvent
 * is posted to the default EventBus from the main looper. The application field is shared between
 * start and the geocoding tasks. stop unregisters the listener but keeps the executor and the
 * application, so start can run again.
 */
package com.ldw.project.lib_locations.builder;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ldw.project.lib_locations.event.AddressEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Locates the device with the platform's LocationManager and posts the address of each position it
 * gets as an AddressEvent on EventBus. Does nothing without a location permission.
 */
public class LocationBuilder implements LocationListener {

    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls share one
     * instance.
     */
    private static LocationBuilder instance;

    private LocationManager manager;
    /**
     * One thread does all geocoding, so lookups run one at a time in the order the locations
     * arrive and never block the main thread.
     */
    private final Executor geocoding = Executors.newSingleThreadExecutor();
    private Application application;

    public static synchronized LocationBuilder getInstance() {
        if (instance == null) {
            instance = new LocationBuilder();
        }
        return instance;
    }

    /**
     * The application is stored before the permission check; without permission only the provider
     * registration below is skipped.
     */
    public void start(Application application) {
        this.application = application;
        // Continues when either fine or coarse location is granted, and returns silently only when
        // both are denied.
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; an empty list registers nothing and
        // posts no event.
        for (String provider : manager.getProviders(true)) {
            // Replays the cached fix first, so an address can be posted before the first live
            // update; a provider with no cached fix is skipped here.
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
            }
            // A minimum time of 0 and a minimum distance of 0 ask for every update the provider
            // delivers, and the callbacks arrive on the main looper.
            manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        }
    }

    /**
     * Does nothing when start never registered or stop already ran, because manager is null in
     * both cases. Geocoding tasks already queued still run and post their events.
     */
    public void stop() {
        if (manager != null) {
            manager.removeUpdates(this);
            manager = null;
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        // The geocoder blocks on the network: it runs on its own thread, one update after another,
        // and the address is posted from the main looper.
        geocoding.execute(() -> {
            // A null address is posted too, whether it comes from no geocoder, no application, no
            // result or a failure, so subscribers receive an AddressEvent with a null name.
            final String address = addressOf(location);
            // The Handler on the main looper makes the EventBus post happen on the main thread
            // rather than the geocoding thread.
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new AddressEvent(address)));
        });
    }

    private String addressOf(Location location) {
        // Geocoder.isPresent is false on devices without a geocoding backend, and then every
        // update yields null.
        if (application == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // Asks for at most one result and uses only the first address line of that result.
            List<Address> list = new Geocoder(application, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Any failure, such as a network error during the lookup, falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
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
}
