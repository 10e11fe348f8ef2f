package pritator.jx.yt.phone.utils;

/**
 * Taking, picking and cropping photos: the same as {@link com.pritator.base.util.TakePhotoUtils},
 * under the app's package name that its screens import (getInstance() returns the shared one).
 */
public class TakePhotoUtils extends com.pritator.base.util.TakePhotoUtils {

    protected TakePhotoUtils() {
    }
}
