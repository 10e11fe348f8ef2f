/*
 * Adds a map-app navigation picker to the installed-app checks it inherits. intentmap builds a
 * bottom popup in code, with one row for each entry of MAP_NAMES plus a cancel row. Tapping any
 * row dismisses the popup, and a map row also passes its index to openMap. openMap checks the
 * package at that index with the inherited checkApkExist and shows a toast when it is missing.
 * Otherwise it builds that app's route URI and starts an intent bound to that package.
 */
package com.pritator.jc.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.util.ToastUtils;

/**
 * 已安装应用的判断 ({@link com.pritator.base.util.PackgeTools}), 以及用地图应用导航到一个地点。
 */
public class PackgeTools extends com.pritator.base.util.PackgeTools {

    /**
     * MAP_NAMES and MAP_PACKAGES are parallel arrays, so index i names and targets the same app,
     * and the branches in openMap expect the same order. Adding or reordering an app therefore has
     * to change all three together.
     */
    private static final String[] MAP_NAMES = {"百度地图", "高德地图", "腾讯地图"};
    private static final String[] MAP_PACKAGES = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};

    /**
     * 在 parent 底部弹出地图应用的选择, 选中已安装的应用时打开它导航到 address (纬度 latitude, 经度 longitude);
     * 未安装时提示。
     */
    public static void intentmap(final Activity activity, final String address, final String latitude,
                                 final String longitude, View parent) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The row height is 48 density-independent pixels converted to pixels, for example 144 px
        // at a density of 3.
        int height = (int) (48 * activity.getResources().getDisplayMetrics().density);
        // The loop runs one step past the last map, and i equal to MAP_NAMES.length makes the
        // cancel row, so three maps give four rows.
        for (int i = 0; i <= MAP_NAMES.length; i++) {
            // A final copy of i is needed so the click listener can capture the row's index.
            final int index = i;
            TextView item = new TextView(activity);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(i < MAP_NAMES.length ? Color.parseColor("#1C1C1C") : Color.parseColor("#666666"));
            item.setText(i < MAP_NAMES.length ? MAP_NAMES[i] : "取消");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // The cancel row has an index equal to the array length, so it only dismisses
                    // the popup.
                    if (index < MAP_NAMES.length) {
                        openMap(activity, index, address, latitude, longitude);
                    }
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private static void openMap(Activity activity, int index, String address, String latitude, String longitude) {
        if (!checkApkExist(activity, MAP_PACKAGES[index])) {
            ToastUtils.showToast(activity, "未安装" + MAP_NAMES[index]);
            return;
        }
        String uri;
        if (index == 0) {
            // The address is URI-encoded, but latitude and longitude are inserted as given. This
            // branch also declares the coordinates as gcj02.
            uri = "baidumap://map/direction?destination=name:" + Uri.encode(address) + "|latlng:" + latitude + "," + longitude
                    + "&coord_type=gcj02&mode=driving";
        } else if (index == 1) {
            uri = "androidamap://route?sourceApplication=" + activity.getPackageName() + "&dname=" + Uri.encode(address)
                    + "&dlat=" + latitude + "&dlon=" + longitude + "&dev=0&t=0";
        } else {
            uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + latitude + "," + longitude;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage sends the intent only to the app that was just checked, not to any handler of
        // the scheme.
        intent.setPackage(MAP_PACKAGES[index]);
        activity.startActivity(intent);
    }
}
