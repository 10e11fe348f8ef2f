/*
 * A singleton that holds only the package name, while devSn is a public static field read on every
 * call, so devSn has to be assigned before the first encrypt or decrypt. The key and the IV each
 * take the first 16 bytes of a SHA-256 digest, which makes the cipher AES-128. encrypt puts the IV
 * in front of the ciphertext, and decrypt splits that layout apart again.
 */
package com.pritator.base.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本机保存的用户信息的加解密 (AES/CBC): 密钥由设备编号 devSn 和包名摘要而来, 换了设备编号就解不开。
 * 密文是 Base64(IV + 密文); IV 由密钥和明文摘要而来, 同一明文总得同一密文, 因为 SharedPreferencesUtils
 * 用加密后的键查找保存的值。
 */
public class EncryptUtil {

    /**
     * 设备编号, 启动时设置 (StartPageActivity / FirstOpenActivity)
     */
    public static String devSn = "";

    private static EncryptUtil instance;

    private final String packageName;

    private EncryptUtil(Context context) {
        this.packageName = context.getPackageName();
    }

    public static synchronized EncryptUtil getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and only to read its package name.
            instance = new EncryptUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            // The IV digest covers devSn, the package name and the plaintext, joined with @ and #,
            // so the same inputs always give the same 16 bytes.
            System.arraycopy(MessageDigest.getInstance("SHA-256")
                    .digest((devSn + "@" + packageName + "#" + data).getBytes(StandardCharsets.UTF_8)), 0, iv, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // The layout is 16 IV bytes followed by the ciphertext, a multiple of 16 bytes because
            // of PKCS5 padding; a 5-byte plaintext, for example, gives 16 + 16 = 32 bytes before
            // Base64.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Failures come out as an unchecked exception rather than a null return.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密; 密文不是本机 (当前 devSn) 加密的会抛出异常
     */
    public String decrypt(String data) {
        if (data == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed input, before the length
        // check is reached.
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        // Input no longer than the IV holds no cipher block; a valid value has at least 32 bytes.
        if (in.length <= 16) {
            throw new IllegalArgumentException("ciphertext too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A wrong key usually shows up as a padding failure in doFinal, which is reported here
            // with the cause attached.
            throw new IllegalArgumentException("not encrypted with this device's key", e);
        }
    }

    /**
     * Recomputed on every call from the current devSn, so a change to devSn takes effect
     * immediately.
     */
    private SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((devSn + "@" + packageName).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
