/*
 * Exposes openSoftInput to WebView JavaScript via @JavascriptInterface; the method only logs its
 * two arguments and changes nothing.
 */
package com.pritator.base.widget;

import android.webkit.JavascriptInterface;

import com.pritator.base.util.log.LogUtil;

public class WebViewInterface {

    @JavascriptInterface
    public void openSoftInput(Object object,Object type) {
        LogUtil.e("ActivityLifecycleCallBacksBuilder"," id = "+object);
        LogUtil.e("ActivityLifecycleCallBacksBuilder"," type = "+type);

    }

}
