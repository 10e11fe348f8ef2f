package pritator.jx.yt.phone.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device id and the checks of typed contact data (Chinese text, mobile number, postcode).
 */
public class PhoneInfoUtils {

    /**
     * The device's Android id.
     */
    public static String getPhoneDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Whether the text is made of Chinese characters only.
     */
    public static boolean isChinese(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * Whether the text is a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Whether the text is a six-digit postcode.
     */
    public static boolean isZipNO(String zip) {
        return !TextUtils.isEmpty(zip) && zip.matches("\\d{6}");
    }
}
