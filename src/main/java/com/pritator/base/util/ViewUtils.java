/*
 * Reads an array resource and turns it into plain resource ids.
 */
package com.pritator.base.util;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * 资源读取
 */
public class ViewUtils {

    /**
     * 数组资源 (如 &lt;array&gt; 中的 @drawable/x) 中各项的资源 id; 不是资源的项为 0
     */
    public static int[] getArrayDrawable(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // Items that are not resource references get the default 0.
            ids[i] = array.getResourceId(i, 0);
        }
        // The TypedArray is recycled after the ids are copied out; it must not be read after this.
        array.recycle();
        return ids;
    }
}
