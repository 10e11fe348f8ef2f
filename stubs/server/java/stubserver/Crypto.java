// Stand-in back-end server: the server's side of the app's ciphers (SM2 gateway envelope, AES body
// envelope of the legacy interceptor, MD5 of passwords).
package stubserver;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {

    /** The server decrypts requests with its private key ... */
    static final String SERVER_PRIVATE_KEY = "f79824afb0441a60f0aed4aa96eea209425156486e6ec9a3a588022e977262a5";
    /** ... and encrypts replies for the app with the app's public key. */
    static final String APP_PUBLIC_KEY = "049e9933f85efa68659d8f901a3ddda62631cb27b8846c2657a067597a1e5088b04d7ac1a24ce9c03d3aab7dad5e353e12c11b1c13ddc17d157aa3b3bfa4189367";

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    /** The app's AES key prefix and IV (the key's last 6 characters come from the timestamp header). */
    private static final String AES_KEY_PREFIX = "YOUR_AES_K";
    private static final String AES_IV = "YOUR_AES_IV_16BY";

    private Crypto() {
    }

    /** Decrypts a C1C2C3 hex cipher text sent to the gateway. */
    static String sm2Decrypt(String hex) throws Exception {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
        engine.init(false, new ECPrivateKeyParameters(new BigInteger(SERVER_PRIVATE_KEY, 16), DOMAIN));
        String h = hex.trim();
        byte[] in = Hex.decode(h.startsWith("04") ? h : "04" + h);
        return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }

    /** Encrypts text for the app (C1C2C3, hex). */
    static String sm2EncryptForApp(String text) {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
        ECPublicKeyParameters key = new ECPublicKeyParameters(DOMAIN.getCurve().decodePoint(Hex.decode(APP_PUBLIC_KEY)), DOMAIN);
        engine.init(true, new ParametersWithRandom(key, new SecureRandom()));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        try {
            return Hex.toHexString(engine.processBlock(in, 0, in.length));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            return Hex.toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The AES key of a wrapped request: the prefix and the first 6 hex digits of MD5(odd-position digits). */
    static String aesKey(String timestamp) {
        StringBuilder odd = new StringBuilder();
        for (int i = 1; i < timestamp.length(); i += 2) odd.append(timestamp.charAt(i));
        return AES_KEY_PREFIX + md5(odd.toString()).substring(0, 6);
    }

    static String aes(String text, String key, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
