package com.pritator.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy interceptors encrypt request bodies with AESUtils: the last six characters of the key
 * come from the MD5 of the request timestamp's odd-position digits, so the receiver rebuilds the
 * key from the timestamp it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void bodyDecryptsWithTheKeyRebuiltFromTheTimestamp() {
        String body = "{\"channelcode\":\"App\",\"sfzh\":\"360602199001011237\",\"xm\":\"张三\"}";
        String encrypted = AESUtils.encrypt(body);
        assertNotEquals(body, encrypted);

        String timestamp = AESUtils.timestamp;
        String key = "YOUR_AES_KEY_16B".substring(0, 10)
                + MD5Util.encrypt(AESUtils.getEvenIndexedChars(timestamp)).substring(0, 6);
        assertEquals(body, AESUtils.decrypt(encrypted, key));
        assertEquals(body, AESUtils.decrypt(encrypted));

        String otherKey = key.substring(0, 10) + MD5Util.encrypt("0").substring(0, 6);
        assertNotEquals("another timestamp's key does not give the body", body, AESUtils.decrypt(encrypted, otherKey));
    }

    @Test
    public void md5IsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.encrypt("123456"));
        assertEquals("1357", AESUtils.getEvenIndexedChars("01234567"));
    }
}
