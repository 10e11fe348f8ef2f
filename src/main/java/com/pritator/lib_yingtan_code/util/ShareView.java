/*
 * Fills a layout with a name, a date, a portrait and a QR code, then draws it into a bitmap. The
 * constructor inflates the layout and looks up the four child views. The setters fill them, and
 * createPrntImage then renders the view at a fixed 1080 by 1920 pixels. saveImage writes a bitmap
 * as a PNG to one fixed file in external storage, and recycledBitmap frees a bitmap the caller has
 * finished with.
 */
package com.pritator.lib_yingtan_code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享图
 */
public class ShareView extends FrameLayout {
    private static final String TAG = ShareView.class.getSimpleName();
    private TextView  tvPersonName;//姓名
    private TextView  tvEffectiveDate;//有效日期
    private ImageView ivPersonPic;//人像
    private ImageView ivQR;//二维码

    /**
     * These two constants set the measure specs, the layout bounds and the bitmap size in
     * createImage, so changing one resizes all three together.
     */
    private final int  IMAGE_WIDTH  = 1080;//生成bitmap宽度
    private final int  IMAGE_HEIGHT = 1920;//生成bitmap高度
    private       Context mContext;//上下文

    public ShareView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout to this FrameLayout, so the
        // findViewById calls and the drawing in createImage reach these children.
        View contentView = View.inflate(getContext(), R.layout.business_bitmap_layout, this);
        tvPersonName = contentView
                .findViewById(R.id.tvPersonName);
        tvEffectiveDate = contentView
                .findViewById(R.id.tvEffectiveDate);
        ivPersonPic = contentView
                .findViewById(R.id.ivPersonPic);
        ivQR = contentView
                .findViewById(R.id.ivQR);


    }

    /**
     * 设置姓名
     */
    public void setPersonName(String data) {
        // Unlike the other setters this returns void, so it cannot be chained with
        // setEffectiveDate, setPersonPic or setQR.
        tvPersonName.setText(data);
    }


    /**
     * 设置有效日期
     */
    public ShareView setEffectiveDate(String data) {
        tvEffectiveDate.setText(data);
        return this;
    }

    /**
     * 设置人像
     */
    public ShareView setPersonPic(Bitmap bitmap) {
        // A null bitmap leaves the image already shown in place instead of clearing it.
        if (bitmap != null) {
            ivPersonPic.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * 二维码
     */
    public ShareView setQR(Bitmap bitmap) {
        if (bitmap != null) {
            ivQR.setImageBitmap(bitmap);
        }
        return this;
    }

    public Bitmap createPrntImage() {
        Bitmap printTemplate = null;
        // Any Exception thrown while measuring, laying out or drawing is logged and becomes a null
        // return, so callers must check for null.
        try {
            printTemplate = createImage();
        } catch (Exception e) {
            LogUtil.e(TAG, ">>>" + e);
        }
        return printTemplate;
    }

    /**
     * 回收图片
     */
    public void recycledBitmap(Bitmap bitmap) {
        // Skips null and already recycled bitmaps, so a second call on the same bitmap does
        // nothing.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }


    public static String saveImage(Bitmap bitmap) {
        // Every call uses the same path, so each save replaces the image written before it.
        File file = new File(
                Environment.getExternalStorageDirectory() + File.separator + "PritImage.png"); // 把图片保存后声明这个文件变量
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;

        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; compress returns false when
            // the bitmap could not be written.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!saved) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the image was written; otherwise null is returned.
        return file.getAbsolutePath();
    }

    /**
     * 按固定尺寸测量、布局并绘制为bitmap
     */
    private Bitmap createImage() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,
                View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,
                View.MeasureSpec.EXACTLY);

        // EXACTLY specs force the root to 1080 by 1920 whatever its layout params say, and layout
        // places it at the origin so drawing starts at the bitmap's top-left corner.
        measure(widthMeasureSpec, heightMeasureSpec);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        // ARGB_8888 takes 4 bytes per pixel, so each image needs 1080 × 1920 × 4 = 8,294,400
        // bytes, about 7.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
