/*
 * Builds a full-screen PopupWindow offering camera, gallery import and cancel; camera and gallery
 * dismiss it and hand the Context to the TakePhotoUtils singleton. Cancel, or a tap above the
 * ll_image_update panel, dismisses it and calls the optional CancelListener, which is read at
 * click time and so may be set before or after building. A spacer below the panel is shown when a
 * navigation bar is detected. Each call inflates a new window and stores it in mPwUpdatePhoto,
 * which the handlers dismiss.
 */
package com.pritator.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.pritator.base.R;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.TakePhotoUtils;

import java.lang.reflect.Method;

/**
 * 照片选择框
 */
public final class PictureSelectPopWindowBuilder {
    private PopupWindow mPwUpdatePhoto;
    private Context context;
    private CancelListener cancelListener;

    public PictureSelectPopWindowBuilder(Context context) {
        this.context = context;
    }

    public PopupWindow createUpdatePhotoPopupWindow() {
        final View view = LayoutInflater.from(context).inflate(R.layout.base_popupwindow_picture_select, null);
        LogUtils.d("创建PopupWindow");
        // The window covers the whole screen, so taps on the area around the panel reach the root
        // view's touch listener below.
        mPwUpdatePhoto = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setClippingEnabled(false);
        // A ColorDrawable with no colour gives a transparent background.
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.base_style_pop_up_window2);

        //popupWindow, 点击外部关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a release counts: with the panel top at 1200 px, lifting at y 800 closes
                // the window, at y 1300 it does not. Returning true consumes every event on the
                // root.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view.findViewById(R.id.ll_image_update) != null) {
                        float height = view.findViewById(R.id.ll_image_update).getTop();
                        float y = event.getY();
                        if (y < height) {
                            mPwUpdatePhoto.dismiss();
                            if(cancelListener != null){
                                cancelListener.cancel();
                            }
                        }
                    }
                }
                return true;
            }
        });


        // 点击拍照按钮
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().takePhoto(context);

            }
        });
        // 点击本地导入按钮
        view.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(context);

            }
        });
        // 点击取消按钮
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelListener != null){
                    cancelListener.cancel();
                }
                mPwUpdatePhoto.dismiss();

            }
        });
        // The vSpace spacer is shown only when checkDeviceHasNavigationBar reports a bar, and
        // removed from layout otherwise.
        if(checkDeviceHasNavigationBar(context)){
            view.findViewById(R.id.vSpace).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.vSpace).setVisibility(View.GONE);
        }
        return mPwUpdatePhoto;
    }


    /**
     * Starts the camera through TakePhotoUtils directly, without building the popup.
     */
    public static void takePhoto(Context context){
        TakePhotoUtils.getInstance().takePhoto(context);
    }

    public interface  CancelListener{
        void cancel();
    }

    public CancelListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Starts from the platform's config_showNavigationBar resource, false if it is missing, then
     * lets the qemu.hw.mainkeys system property override it: "1" means no bar, "0" means a bar,
     * anything else keeps the resource value.
     */
    public boolean checkDeviceHasNavigationBar(Context activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // SystemProperties is not public API, so it is read by reflection; any failure is
        // swallowed and the resource value stands.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

}
