/*
 * Loads images into an ImageView with Glide, centre-cropped and with full disk caching. The
 * request is tied to the application context from InitProvider, not to the view's own context.
 */
package com.pritator.jc.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritator.jc.init.InitProvider;

import java.io.ByteArrayOutputStream;

public class PicUtil {
    public static void show(int res , ImageView into){
        Context context = InitProvider.Companion.getStaticContext();
        Glide.with(context)
                .load(res)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(into);
    }

    public static void show(Bitmap bitmap , ImageView into){

        //将Bitmap 转换成为byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is re-encoded as lossless PNG so that Glide can load it as a byte array; PNG
        // ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes =  baos.toByteArray();

        Context context = InitProvider.Companion.getStaticContext();
        // dontAnimate shows the image directly, with no transition.
        Glide.with(context)
                .load(bytes)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(into);
    }
}
