/*
 * Stores typed values in the private preferences file PREF_NAME, with each key passed through
 * UserInfoBuilder.encrypt. The two login flags are the exception and are stored under their raw
 * names. Strings go to a database through DBFunctionUtil instead, with both key and value
 * encrypted and decrypted again on read. Reads find the entries written earlier only while encrypt
 * returns the same output for the same context and input.
 */
package com.pritator.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.util.log.LogUtil;

public class SharedPreferencesUtils {

    private static final String TAG = SharedPreferencesUtils.class.getSimpleName();
    /**
     * Every typed value lives in this one file, so renaming it leaves the stored values
     * unreachable.
     */
    public static final String PREF_NAME = "com.king.pref_name_jenly";

    public static SharedPreferences getSharedPreferences(Context context) {
        return getSharedPreferences(context, PREF_NAME);
    }

    public static SharedPreferences getSharedPreferences(Context context, String pref_name) {
        return context.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, int value) {
        // commit writes synchronously on the calling thread. The key written is the encrypted
        // form, not the raw name.
        getSharedPreferences(context).edit().putInt(getNewEncryptKey(context, key), value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(getNewEncryptKey(context, key), defValue);
    }

    /**
     * A key that was never stored reads as 0.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static void put(Context context, String key, float value) {
        getSharedPreferences(context).edit().putFloat(getNewEncryptKey(context, key), value).commit();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return getSharedPreferences(context).getFloat(getNewEncryptKey(context, key), defValue);
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, 0.0f);
    }

    public static void put(Context context, String key, long value) {
        getSharedPreferences(context).edit().putLong(getNewEncryptKey(context, key), value).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreferences(context).getLong(getNewEncryptKey(context, key), defValue);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static void put(Context context, String key, boolean value) {
        // These two flags are stored under their plain names. A flag written under the encrypted
        // name cannot be read back through these names, and the reverse also holds.
        if (key != null && (key.equals("iswork_login") || key.equals("login"))) {
            //不加密
            getSharedPreferences(context).edit().putBoolean(key, value).commit();
        }else {
            //加密
            getSharedPreferences(context).edit().putBoolean(getNewEncryptKey(context, key), value).commit();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (key != null && (key.equals("iswork_login") || key.equals("login"))) {
            //不加密
            return getSharedPreferences(context).getBoolean(key, defValue);
        }else {
            //加密
            return getSharedPreferences(context).getBoolean(getNewEncryptKey(context, key), defValue);
        }

    }

    /**
     * Uses the same plain-or-encrypted key choice as the three-argument getBoolean, with false as
     * the default.
     */
    public static boolean getBoolean(Context context, String key) {
        if (key != null && (key.equals("iswork_login") || key.equals("login"))) {
            //不加密
            return getSharedPreferences(context).getBoolean(key, false);
        }else {
            //加密
            return getSharedPreferences(context).getBoolean(getNewEncryptKey(context, key), false);
        }
    }

    /**
     * 重新生成加密key
     */
    private static String getNewEncryptKey(Context context, String key) {

        // A null or empty key is returned unchanged, so it is stored under that same name.
        if (TextUtils.isEmpty(key)){
            return key;
        }

        LogUtil.i(TAG,  "**********************************");

        LogUtil.i(TAG,  "getNewEncryptKey加密前 key = " + key);

        // Every typed getter and setter goes through here, so this mapping must stay identical
        // between writes and reads.
        key = UserInfoBuilder.encrypt(context, key);

        LogUtil.i(TAG,  "getNewEncryptKey加密后 key = " + key);

        return key;
    }

    /**
     * 加密key和value后保存到数据库
     */
    public static void put(Context context, String key, String pairs) {

        LogUtil.i(TAG,  "***** put *****");

        LogUtil.i(TAG,  "加密前 key = " + key);

        // An empty or null value is stored as it is, without encryption. getString returns such a
        // value without decrypting it.
        if (!TextUtils.isEmpty(pairs)){
            pairs = UserInfoBuilder.encrypt(context, pairs);
        }

        // Unlike getNewEncryptKey, this encrypts the key with no empty check first. The encrypted
        // key is the database lookup key that getString recomputes.
        key = UserInfoBuilder.encrypt(context, key);

        //database
        DBFunctionUtil.updateOrSaveDataBean(key, pairs);

        LogUtil.i(TAG, "加密后 key = " + key);
        LogUtil.i(TAG, "加密后 value = " + pairs);
    }

    /**
     * 重新解密value
     * @return 解密后的value
     */
    public static String getString(Context context, String key, String defValue) {

        LogUtil.i(TAG,  "***** getString *****");

        //加密前的
        LogUtil.i(TAG,  "加密前 key = " , key);

        //加密后的
        key = UserInfoBuilder.encrypt(context, key);

        LogUtil.i(TAG,  "加密后 key = " , key);

        //key对应的值是加密的
        String firstStr = DBFunctionUtil.getDataBeanMV(key, defValue);

        //解密前的值
        LogUtil.i(TAG,  "解密前 firstStr = " , firstStr);

        //通过解密值 得到 解密后的原值
        if (TextUtils.isEmpty(firstStr)){
            // A null or empty stored value is returned as it is, because it was never encrypted by
            // put.
            return firstStr;
        }

        // A result equal to defValue is treated as "no row for this key" and returned without
        // decryption. For example, a missing key with defValue "0" returns "0".
        if (firstStr.equals(defValue)){
            //没有此key的数据
            return firstStr;
        }

        return UserInfoBuilder.decrypt(context, firstStr);
    }

    public static String getString(Context context, String key){
        // A missing key yields null.
        return getString(context, key, null);
    }

    public static void increase(Context context, String key) {
        increase(context, key, 1);
    }

    public static void increase(Context context, String key, int increase) {
        // The read and the write are separate steps. For example, a stored 3 increased by 2 reads
        // 3 and writes 5, and a missing key becomes 0 + 1 = 1. A concurrent write between the two
        // steps would be lost.
        put(context, key, getInt(context, key)+increase);
    }

    public static void clear(Context context) {
        // Removes only the entries in PREF_NAME, the raw login flags included. Strings saved to
        // the database by put are not removed.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.clear();
        editor.commit();
    }

}
