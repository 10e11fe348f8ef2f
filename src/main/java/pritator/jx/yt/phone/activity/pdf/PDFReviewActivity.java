/*
 * Shows a photo file in a zoomable image view, decoded at reduced resolution to fit the screen,
 * under a title taken from the "pdf_title" intent extra. initUI reads the extras and inflates the
 * layout. initData then loads the file returned by BitmapUtils.getPhotoFile() through
 * getScaleLoadBitmap and hands the result to the view. The decoded bitmap is kept in a field so
 * onDestroy can recycle it. addMediaStore separately registers a JPEG file with the media store
 * and asks the scanner to index a given path.
 */
package pritator.jx.yt.phone.activity.pdf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.databinding.DataBindingUtil;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;

import java.io.File;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityPdfReviewBinding;

public class PDFReviewActivity extends BaseActivity {

    private ActivityPdfReviewBinding mBinding;
    private String pdfPath;
    private String photoPath;
    private String pdfTitle;
    private Bitmap bitmap;

    @Override
    public void initUI() {

        pdfPath = getIntent().getStringExtra("pdf_path");
        pdfTitle = getIntent().getStringExtra("pdf_title");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_review);

    }

    @Override
    public void initData() {
        // When no photo file is returned, or decoding yields null, the view is left empty and no
        // error is shown.
        File fi = BitmapUtils.getPhotoFile();
        if (fi != null) {
            LogUtils.d("photoFile.getAbsolutePath()=======================" + fi.getAbsolutePath());
            bitmap = getScaleLoadBitmap(fi);

            if (bitmap != null) {
                showBitmap(bitmap);
            }

        }

    }

    /**
     * Inserts an image row whose date_modified is in seconds (currentTimeMillis / 1000), whose
     * size is the file's current length and whose MIME type is always image/jpeg; the scan uses
     * the separate path argument, not photo's path.
     */
    public void addMediaStore(Context context, File photo, String path) {
        ContentResolver localContentResolver = context.getContentResolver();
        ContentValues localContentValues = new ContentValues(5);
        localContentValues.put("_display_name", photo.getName());
        localContentValues.put(MediaStore.Images.Media.DATA, photo.getPath());
        localContentValues.put("date_modified", Long.valueOf(System.currentTimeMillis() / 1000L));
        localContentValues.put("_size", Long.valueOf(photo.length()));
        localContentValues.put("mime_type", "image/jpeg");
        localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void onEventMessage(EventMessage message) {
        LogUtils.d("onEventMessage=====================");
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(pdfTitle);
    }


    private void showBitmap(Bitmap imageBitmap) {
        mBinding.viewImage.setImage(ImageSource.bitmap(imageBitmap));
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //回收bitmap对象占用内存
        if (null != bitmap && !bitmap.isRecycled()) {
            // The view was given this same bitmap object, so its pixel memory is freed only here
            // when the screen is destroyed; the isRecycled check avoids recycling it twice.
            bitmap.recycle();
        }
    }


    private Bitmap getScaleLoadBitmap(File destinationFile) {
        Bitmap bitmap = null;
        if (!destinationFile.exists()) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(destinationFile.getAbsolutePath(), options);

        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        // BitmapFactory reports -1 dimensions when the file can't be decoded, so this stops before
        // attempting the full decode.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return null;
        }

        int widthScale = bitmapWidth / screenWidth;
        int heightScale = bitmapHeight / screenHeight;

        // Integer division picks the larger ratio so that both sides fit. For example, a 4000x3000
        // image on a 1080x1920 screen gives 3 and 1, so scale is 3, which the decoder rounds down
        // to the power of two 2. An image smaller than the screen gives 0, which the decoder
        // treats as 1.
        int scale = widthScale > heightScale ? widthScale : heightScale;


        options.inJustDecodeBounds = false;
        //目标图片为原图的1/scale大小
        options.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(destinationFile.getAbsolutePath(), options);

        return bitmap;
    }
}
