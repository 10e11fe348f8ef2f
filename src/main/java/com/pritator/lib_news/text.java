package com.pritator.lib_news;

import android.app.Activity;

import java.io.InputStream;

class text {


    public void test(Activity activity, String path)throws Exception{
        InputStream is = activity.getAssets().open(path);
        try {
        int size = is.available();
        // Read the entire asset into a local byte buffer.
        byte[] buffer = new byte[size];
        is.read(buffer);
        // Convert the buffer into a string.
        String text = new String(buffer, "utf8");
        } finally {
            is.close();
        }

    }
}
