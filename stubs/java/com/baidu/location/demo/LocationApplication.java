/*
 * Stand-in for the Application class of the Baidu location SDK's demo (com.baidu.location.demo),
 * which no registry serves. The location service is not rebuilt here: the app's Application
 * class is meant to be one of these (the app casts getApplication() to it), and locationInit,
 * where the SDK would start once the user has agreed to the terms, starts nothing. The app's
 * own location jobs use the AMap location stand-in.
 */
package com.baidu.location.demo;

import android.app.Application;

public class LocationApplication extends Application {

    /** Starts the location SDK: nothing to start here. */
    public void locationInit() {
    }
}
