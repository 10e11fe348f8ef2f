/*
 * Stand-in for the native library of the Solsatec NFC ID-card reader (libnewnfcjni), which can't be
 * had: under Robolectric (the host) it implements NfcCardReader's native methods that the reader
 * calls. The library opens each read at the remote decoding server, which authenticates the reader's
 * licence data (DataUtil.getTempInput, the auth file, the user id) before it decodes a card. That
 * licence server can't be had and is not rebuilt: its stand-in always refuses (-1000, which the
 * reader reports as 认证失败), so no card is ever read past it. Registered in
 * src/test/resources/robolectric.properties (shadows).
 */
package stubnative;

import com.solsatec.YSNfcCardReader.NfcCardReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NfcCardReader.class)
public class ShadowNfcCardReader {

    /** Opens a read at the decoding server: the licence is refused. */
    @Implementation
    protected int NfccallJNIconnectprocess(String remoteIP, int remotePort, byte[] serverServer,
                                           String authfile, String userId, String manageKey) {
        return -1000;
    }
}
