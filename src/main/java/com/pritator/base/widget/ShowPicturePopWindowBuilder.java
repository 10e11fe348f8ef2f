/*
 * Builds a full-screen PopupWindow that shows a given Bitmap with an optional title. The delete
 * button dismisses it and then calls DeleteListener.delete if a listener was given; the back
 * button only dismisses. A null bitmap or empty title leaves the layout's defaults in place.
 */
package com.pritator.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.R;

/**
 * 照片展示框
 */
public final class ShowPicturePopWindowBuilder {
    private PopupWindow mPwUpdatePhoto;
    private Context context;
    private Bitmap bitmap;
    private DeleteListener listener;
    /**
     * Defaults to "", so the three-argument constructor keeps the layout's own title text.
     */
    private String title = "";

    public ShowPicturePopWindowBuilder(Context context, Bitmap bitmap, DeleteListener listener) {
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public ShowPicturePopWindowBuilder(Context context, Bitmap bitmap, String title, DeleteListener listener) {
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
        this.title = title;
    }


    /**
     * Each call inflates a fresh view and replaces mPwUpdatePhoto, which the click handlers
     * dismiss; the caller still has to show the returned window.
     */
    public PopupWindow createUpdatePhotoPopupWindow() {
        final View view = LayoutInflater.from(context).inflate(R.layout.base_picture_show_item, null);
        mPwUpdatePhoto = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setClippingEnabled(false);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.base_style_pop_up_window3);

        // TextUtils.isEmpty also covers a null title passed to the four-argument constructor.
        if (!TextUtils.isEmpty(title)) {
            TextView textView = view.findViewById(R.id.picture_title);
            textView.setText(title);
        }
        // 点击删除键
        view.findViewById(R.id.ib_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the window is gone before the listener runs.
                mPwUpdatePhoto.dismiss();
                if (listener != null) listener.delete();
            }
        });
        view.findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
            }
        });


        if (bitmap != null) {
            ImageView imageView = view.findViewById(R.id.ivPic);
            imageView.setImageBitmap(bitmap);
        }
        return mPwUpdatePhoto;
    }

    public interface DeleteListener {
        void delete();
    }

}
