/*
 * Stores a few user values in preferences in encrypted form and reads them back decrypted, and
 * wraps the user's card photo handling in BitmapUtils. The save path encrypts with EncryptUtil and
 * then writes under a Constant key through PreferenceUtil; the get path reads that key and
 * decrypts. Each public saveX/getX pair must use the same key through the private save and get
 * helpers, or a value written by one path cannot be read by the other. The photo methods take no
 * Context and go straight to BitmapUtils under BASE_USER_SSC_PIC.
 */
package com.pritator.base.builder;

import static com.pritator.base.common.Constant.BASE_USER_SSC_PIC;
import static com.pritator.base.common.Constant.KEY_CREDIT_NO;
import static com.pritator.base.common.Constant.TAG_PHONE;
import static com.pritator.base.common.Constant.TAG_SIGN_NO;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.EncryptUtil;
import com.pritator.base.util.PreferenceUtil;

/**
 * @ClassName: UserInfoBuilder
 */
public class UserInfoBuilder {

    /**
     * Log tag for this class's own log lines; the catch block in get uses the literal "TAG"
     * instead.
     */
    private static final String TAG = UserInfoBuilder.class.getSimpleName();

    /**
     * 🚀 保存 信用码
     *
     * @param context
     * @param str
     */
    public static void saveCreditNo(Context context, String str) {
        // Goes through save, so the preference holds ciphertext, never the plain value.
        save(context, KEY_CREDIT_NO, str);
    }

    /**
     * 🚀 获取 信用码
     *
     * @param context
     * @return
     */
    public static String getCreditNo(Context context) {
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>_KEY_C_O_>>>>>>>>>>>>>>>>>>>>>>>>>>");
        return get(context, KEY_CREDIT_NO);
    }

    /**
     * 🚀 删除信用码
     *
     * @param context
     */
    public static void clearCreditNo(Context context) {
        // Writes an empty string without encrypting it; get treats an empty stored value as absent
        // and returns "" before trying to decrypt, so this clears the value without a decrypt
        // error.
        PreferenceUtil.set(context, KEY_CREDIT_NO, "");
    }

    /**
     * 🚀 保存 手机号码
     *
     * @param context
     * @param str
     */
    public static void savePhone(Context context, String str) {
        save(context, TAG_PHONE, str);
    }

    /**
     * 🚀 获取 手机号码
     *
     * @param context
     * @return
     */
    public static String getPhone(Context context) {
        return get(context, TAG_PHONE);
    }

    /**
     * 🚀 保存 办事流程标记
     *
     * @param context
     * @param str
     */
    public static void saveSignNo(Context context, String str) {
        save(context, TAG_SIGN_NO, str);
    }

    /**
     * 🚀 获取 办事流程标记
     *
     * @param context
     */
    public static String getSignNo(Context context) {
        return get(context, TAG_SIGN_NO);
    }

    /**
     * 💔 保存 加密信息
     *
     * @param context
     * @param tag
     * @param str
     */
    private static final void save(Context context, String tag, String str) {
        // Encryption happens before the write, so what is logged below and what lands in
        // preferences is the encrypted form.
        String encripts = EncryptUtil.getInstance(context).encrypt(str);
        PreferenceUtil.set(context, tag, encripts);
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        Log.e(TAG, ">>>>>>>>>>>>>> tag = " + tag);
        Log.e(TAG, ">>>>>>>>>>>>>> 加密之后 encodeStr = " + encripts);
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * 💔 获取 加密信息
     *
     * @param context
     * @param tag
     */
    private static final String get(Context context, String tag) {
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>get>>>>>>>>>>>>>>>>>>>>>>>>>");

        String encripts = PreferenceUtil.get(context, tag);

        // Both a missing key and a value cleared to "" end here, so callers get "" rather than
        // null and decrypt is never given empty input.
        if (TextUtils.isEmpty(encripts)) {
            return "";
        }

        // Starts as "" so that a decrypt exception caught below still gives the caller "" instead
        // of propagating.
        String decodeStr = "";
        try {
            decodeStr = EncryptUtil.getInstance(context).decrypt(encripts);
        } catch (Exception e) {
            Log.e("TAG", ">>>>>>>>>>>>>> e = " + e);
        }

        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        Log.e(TAG, ">>>>>>>>>>>>>> tag = " + tag);
        Log.e(TAG, ">>>>>>>>>>>>>> 解码之前 encodeStr = " + encripts);
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

        return decodeStr;
    }

    /**
     * 💔 加密信息
     *
     * @param context
     * @param str
     */
    public static String encrypt(Context context, String str) {

        // Encrypts only; nothing is stored, unlike save.
        return EncryptUtil.getInstance(context).encrypt(str);
    }

    /**
     * 💔 解密信息
     *
     * @param context
     * @param encrypt
     */
    public static String decrypt(Context context, String encrypt) {
        // Unlike get, this has no try/catch, so any exception from decrypt reaches the caller.
        return EncryptUtil.getInstance(context).decrypt(encrypt);
    }

    /**
     * 🚀 获取用户 社保卡照片
     *
     * @return Bitmap
     */
    public static Bitmap getUserSscPic() {
        return BitmapUtils.getUserSscPhoto();
    }

    /**
     * 🚀  保存一份用户社保卡照片
     *
     * @param Base64Str
     */
    public static void saveUserSscPic(String Base64Str) {
        // Decodes the Base64 text to a Bitmap first, then hands it to BitmapUtils under the
        // BASE_USER_SSC_PIC key.
        BitmapUtils.saveBitmap(BitmapUtils.stringToBitmap(Base64Str), BASE_USER_SSC_PIC);
    }

    /**
     * 🚀  删除用户社保卡照片
     */
    public static void deleteUserSscPic() {
        BitmapUtils.deleteSscPhoto();
    }
}
