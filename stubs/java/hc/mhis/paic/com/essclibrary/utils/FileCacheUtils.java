/*
 * Stand-in for the electronic social-security card SDK's cache utilities
 * (hc.mhis.paic.com.essclibrary.utils.FileCacheUtils): the SDK's own folder in the app's cache,
 * emptied before each use.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;

import java.io.File;

public class FileCacheUtils {

    public static File getFileCacheDirAndClear(Context context) {
        File dir = new File(context.getCacheDir(), "essc");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.mkdirs();
        return dir;
    }
}
