package pritator.jx.yt.phone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Taking a photo with the camera app, picking one from the gallery and cropping it, for the
 * screens' onActivityResult chains: the camera writes mImageFile, the crop writes the file
 * behind getCropPicUri() (also mImageFile), which decodeUriAsBitmap reads.
 */
public class TakePhotoUtils {
    public static final int REQUEST_TAKE_PHOTO = 100;
    public static final int REQUEST_PICK_PHOTO = 101;
    /** The FileProvider (pritator.jx.yt.phone.provider.YingTanProvider) the camera writes through. */
    public static final String AUTHORITY = "pritator.jx.yt.phone.YingTanProvider";

    private static final TakePhotoUtils INSTANCE = new TakePhotoUtils();

    /** The file the camera and the crop write. */
    public File mImageFile;

    public static TakePhotoUtils getInstance() {
        return INSTANCE;
    }

    private TakePhotoUtils() {
    }

    public void takePhoto(Context context) {
        takePhoto(context, REQUEST_TAKE_PHOTO);
    }

    /**
     * Opens the camera app; its shot is written to mImageFile.
     */
    public void takePhoto(Context context, int requestCode) {
        mImageFile = newImageFile(context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AUTHORITY, mImageFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public void pickPhoto(Context context) {
        pickPhoto(context, REQUEST_PICK_PHOTO);
    }

    /**
     * Opens the gallery; the chosen picture comes back as the result's data URI.
     */
    public void pickPhoto(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the picture to a square-aspect outputX x outputY image written to getCropPicUri().
     */
    public void cropImageUri(Context context, Uri uri, int outputX, int outputY, int requestCode) {
        crop(context, uri, outputX, outputY, 1, 1, requestCode);
    }

    /**
     * Crops the picture to outputX x outputY in any aspect the user chooses.
     */
    public void cropImageUri2(Context context, Uri uri, int outputX, int outputY, int requestCode) {
        crop(context, uri, outputX, outputY, 0, 0, requestCode);
    }

    public Uri getCropPicUri() {
        return mImageFile == null ? null : Uri.fromFile(mImageFile);
    }

    /**
     * The picture behind the URI, or null when it cannot be read.
     */
    public Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void crop(Context context, Uri uri, int outputX, int outputY, int aspectX, int aspectY, int requestCode) {
        if (mImageFile == null) {
            mImageFile = newImageFile(context);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AUTHORITY, mImageFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private static File newImageFile(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "photo");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
