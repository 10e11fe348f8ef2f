/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * single-line Base64. The one-argument encrypt rewrites the shared static KEY, keeping its first
 * 10 characters and appending 6 derived from the current millisecond time, which it records in
 * timestamp. The one-argument decrypt then uses whatever KEY the latest such call left. Every path
 * runs through doAES, which logs any failure and returns null.
 */
package com.pritator.base.util;

import com.pritator.base.util.other.BASE64Decoder;
import com.pritator.base.util.other.BASE64Encoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能：AES加密 <ul> <br/>
 *
 */
public class AESUtils {
    private static final String KEY_AES = "AES";
    private static final String defaultCharset = "UTF-8";
    /**
     * Used as the CBC initialization vector through getBytes(); AES needs it to yield exactly 16
     * bytes.
     */
    static String iv = "YOUR_AES_IV_16BY";//向量

    private static final BASE64Encoder encoder = new BASE64Encoder();
    private static final BASE64Decoder decoder = new BASE64Decoder();
    private static String KEY = "YOUR_AES_KEY_16B";
    private static final String TAG = AESUtils.class.getSimpleName();
    /**
     * Millisecond time string from the most recent encrypt(data) call, the input from which the
     * current KEY suffix was derived.
     */
    public static String timestamp = "";

    /**
     * 将基于java字符集的字符串编码成基于UTF-8的base64字符串
     * 密钥后6位由当前时间戳生成
     *
     * @param data
     * @return
     */
    public static String encrypt(String data) {
        timestamp = System.currentTimeMillis() + "";
        String key = MD5Util.encrypt(getEvenIndexedChars(timestamp));
        // Keeps a 16-character shape: the 10 leading characters of the previous KEY plus 6 from
        // the MD5 result, so repeated calls replace only the suffix.
        KEY = KEY.substring(0, 10) + key.substring(0, 6);

        return encrypt(data, KEY);
    }

    /**
     * 方法名：getEvenIndexedChars<br>
     * 功能描述:获取偶数位字符串<br>
     *
     * @param input
     * @return
     */
    public static String getEvenIndexedChars(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // Starts at index 1 and steps by 2, so it collects the characters at odd 0-based indexes:
        // "abcdef" gives "bdf", and a one-character input gives an empty string.
        for (int i = 1; i < input.length(); i += 2) {
            result.append(input.charAt(i));
        }
        return result.toString();
    }

    /**
     * 将基于java字符集的字符串编码成基于与key字符集的base64字符串
     *
     * @param data
     * @param key 密钥
     * @return
     */
    public static String encrypt(String data, String key) {
        return doAES(data, key, iv.getBytes(), Cipher.ENCRYPT_MODE);
    }

    /**
     * 将基于UTF-8的base64字符串解码成基于UTF-8的字符串
     *
     * @param data
     * @return
     */
    public static String decrypt(String data) {
        return decrypt(data, KEY);
    }

    /**
     * 将基于UTF-8的base64字符串解码成基于与key字符集的字符串
     *
     * @param data
     * @param key
     * @return
     */
    public static String decrypt(String data, String key) {
        return doAES(data, key, iv.getBytes(), Cipher.DECRYPT_MODE);
    }

    /**
     * crypt
     *
     * @param data 要加密或解密的数据
     * @param key 密钥
     * @param iv  偏移量
     * @param mode Cipher.ENCRYPT_MODE decrypt
     * @return 加密或解密后的结果字符串
     */
    public static String doAES(String data, String key, byte[] iv, int mode) {
        try {
            boolean encrypt = mode == Cipher.ENCRYPT_MODE;
            byte[] content;
            // 加密
            if (encrypt) {
                content = data.getBytes(defaultCharset);
            }
            // 解密
            else {

                // Line breaks are removed before Base64 decoding so wrapped input decodes the same
                // as unwrapped input.
                content = decoder.decodeBuffer(replaceEnter(data));
            }
            String algorithm = "AES/CBC/PKCS5Padding";
            Cipher cipher = Cipher.getInstance(algorithm);
            // Key bytes come from the platform default charset; the cipher accepts only 16, 24 or
            // 32 bytes, and any other length ends in the catch with a null result.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), KEY_AES);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(mode, keySpec, ivParameterSpec);
            byte[] result = cipher.doFinal(content);
            if (encrypt) {
                // Any line breaks the encoder emits are stripped so the ciphertext comes back as
                // one line.
                return new String((replaceEnter(encoder.encode(result))));
            } else {
                return new String(result, defaultCharset);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }

        return null;
    }

    /**
     * 功能描述：<br>
     * 去除base64编码中的换行符
     *
     * @param str
     * @return
     */
    public static String replaceEnter(String str) {
        // The character class is the range from line feed to carriage return, so it also removes
        // vertical tab and form feed.
        String reg = "[\n-\r]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    public static void main(String[] args) throws Exception {
        String origin = "{\"channelcode\":\"App\",\"userToken\":\"YOUR_USER_TOKEN\"}";
        System.out.println("加密前：" + origin);
        System.out.println("加密密钥和解密密钥：" + KEY);
        String encrypt = encrypt(origin, KEY);
        System.out.println("加密后：" + encrypt);
    }
}
