/*
 * Stand-in for the electronic social-security card SDK's URI utilities
 * (hc.mhis.paic.com.essclibrary.utils.UriUtils): a content URI for a file, through the app's
 * file provider (authority <package>.YingTanProvider, which shares the cache folder).
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".YingTanProvider", file);
    }
}
