/*
 * Stand-in for LitePal (org.litepal), which no registry serves: the application class LitePal
 * offers, here only for the app context that LitePal.initialize was given.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

import org.litepal.crud.LitePalStore;

public class LitePalApplication extends Application {

    public static Context getContext() {
        return LitePalStore.getContext();
    }
}
