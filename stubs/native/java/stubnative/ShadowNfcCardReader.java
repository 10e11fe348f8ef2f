/*
 * Stand-in for the native library of the Solsatec NFC ID-card reader (libnewnfcjni), which can't be
 * had: under Robolectric (the host) it implements NfcCardReader's native methods. The library reads
 * the ID card through the reader's own callback (NfccallbacksousbWrite: a frame whose byte 3 is the
 * APDU's length, the APDU from byte 4), with READ BINARY of the card's data file: first its 4-byte
 * head (text and photo lengths, two bytes each, high byte first), then the rest in pieces. It needs
 * no decoding server and no licence data: the card's data are handed on as read. Its result
 * (NfcPROsecondprocess) is a status byte 1 and the card's data file, as com.solsatec.util.DataUtil
 * reads it. A card that answers anything but 90 00 ends the read without a result (the reader's
 * error flag tells why). Registered in src/test/resources/robolectric.properties (shadows).
 */
package stubnative;

import com.solsatec.YSNfcCardReader.NfcCardReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;

@Implements(NfcCardReader.class)
public class ShadowNfcCardReader {

    private static final int PIECE = 0xF0;
    private static int transactions;

    @RealObject
    private NfcCardReader reader;
    private byte[] result = new byte[0];

    /** Opens a read: answers its transaction number. */
    @Implementation
    protected int NfccallJNIconnectprocess(String remoteIP, int remotePort, byte[] serverServer,
                                           String authfile, String userId, String manageKey) {
        synchronized (ShadowNfcCardReader.class) {
            return ++transactions;
        }
    }

    /** Reads the card; answers the result's length, or 0 when the card gave no data. */
    @Implementation
    protected int NfcPROfirstprocess(String remoteIP, int remotePort, byte[] serverServer, String authfile,
                                     int type, int imei, String userId, String manageKey, String deviceId,
                                     String cardId, String barcodeKey, String vectorKey, String barCode,
                                     int refVersion) {
        result = new byte[0];
        byte[] head = readBinary(0, 4);
        if (head == null) return 0;
        int total = 4 + (((head[0] & 0xFF) << 8) | (head[1] & 0xFF)) + (((head[2] & 0xFF) << 8) | (head[3] & 0xFF));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(head, 0, 4);
        while (file.size() < total) {
            byte[] piece = readBinary(file.size(), Math.min(PIECE, total - file.size()));
            if (piece == null) return 0;
            file.write(piece, 0, piece.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(file.toByteArray(), 0, total);
        result = out.toByteArray();
        return result.length;
    }

    @Implementation
    protected byte[] NfcPROsecondprocess(int length, int type) {
        byte[] r = new byte[Math.min(length, result.length)];
        System.arraycopy(result, 0, r, 0, r.length);
        return r;
    }

    /** The read's record for the decoding server: there is none to send it to. */
    @Implementation
    protected int callCDROut(String remoteIP, int photoFlag, String userId, String cdrType) {
        return 0;
    }

    /** READ BINARY through the reader's callback: the data, or null unless the card answered 90 00. */
    private byte[] readBinary(int offset, int length) {
        byte[] frame = {0x00, 0x00, 0x00, 0x05, 0x00, (byte) 0xB0, (byte) (offset >> 8), (byte) offset, (byte) length};
        byte[] reply = ReflectionHelpers.callInstanceMethod(reader, "NfccallbacksousbWrite",
                ClassParameter.from(byte[].class, frame));
        // the reader appends a zero byte to an answer ending in 90 00
        int n = reply == null ? 0 : reply.length;
        if (n < 3 || reply[n - 3] != (byte) 0x90 || reply[n - 2] != 0x00 || reply[n - 1] != 0x00) return null;
        byte[] data = new byte[n - 3];
        System.arraycopy(reply, 0, data, 0, data.length);
        return data;
    }
}
