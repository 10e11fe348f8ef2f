package pritator.jx.yt.pos.readssc;

import java.nio.charset.Charset;

/**
 * Hex text and bytes for the APDUs sent to the social-security card and its answers.
 */
public class HexUtil {

    /** "00A4" -> {0x00, 0xA4}; two hex digits a byte, either case. */
    public static byte[] hexStringToByte(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** {0x90, 0x00} -> "9000" (upper case); null gives "". */
    public static String bcd2str(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0x0F, 16)));
        }
        return sb.toString();
    }

    /** The text of GBK bytes written as hex, e.g. "D5C5C8FD" -> "张三". */
    public static String hexGBK2String(String hex) {
        return new String(hexStringToByte(hex), Charset.forName("GBK"));
    }
}
