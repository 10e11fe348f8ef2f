/*
 * Stand-in for the face SDK's config helper (com.syrirex.android.config.ConfigData): copies a
 * model shipped as a raw resource of the app to its files folder, where the native parts read it.
 */
package com.syrirex.android.config;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConfigData {

    /** Returns the copied file's path, or null when the app has no raw resource of that name. */
    public static String copyRawFileToDest(Context context, String rawName, String extension) {
        int id = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        File dest = new File(context.getFilesDir(), rawName + "." + extension);
        try (InputStream in = context.getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return dest.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
