/*
 * Stand-in for a resident ID card (a device) laid on the phone's NFC antenna: the android.nfc.Tag
 * (type B) that the host hands the app in the NFC intent, with the tag service that connects to it
 * and passes each APDU to the card. The card answers READ BINARY (00 B0, offset in P1 P2, length
 * in Le) from its data file: the text and photo lengths (two bytes each, high byte first), the
 * ID card's text block (UCS-2 little-endian fields of fixed width: name 15 characters, sex code 1,
 * nation code 2, birth date 8, address 35, number 18, issuing authority 15, valid from 8, valid
 * to 8) and no photo. Other instructions: 6D 00.
 */
package stubnative;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcB;
import android.nfc.tech.TagTechnology;
import android.os.Binder;
import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class IdCardTag {

    private static final int[] WIDTHS = {15, 1, 2, 8, 35, 18, 15, 8, 8};

    private final byte[] file;

    public IdCardTag(String name, String sexCode, String nationCode, String birthday, String address,
                     String number, String issuer, String validFrom, String validTo) {
        String[] fields = {name, sexCode, nationCode, birthday, address, number, issuer, validFrom, validTo};
        int textLen = 0;
        for (int w : WIDTHS) textLen += w * 2;
        file = new byte[4 + textLen];
        file[0] = (byte) (textLen >> 8);
        file[1] = (byte) textLen;
        int offset = 4;
        for (int i = 0; i < WIDTHS.length; i++) {
            StringBuilder f = new StringBuilder(fields[i]);
            while (f.length() < WIDTHS[i]) f.append(' ');
            byte[] b = f.toString().getBytes(StandardCharsets.UTF_16LE);
            System.arraycopy(b, 0, file, offset, WIDTHS[i] * 2);
            offset += WIDTHS[i] * 2;
        }
    }

    /** The intent the host delivers when the card is laid on the antenna. */
    public Intent intent() {
        Bundle extras = new Bundle();
        extras.putByteArray(NfcB.EXTRA_APPDATA, new byte[4]);
        extras.putByteArray(NfcB.EXTRA_PROTINFO, new byte[3]);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(),
                new Class<?>[]{INfcTag.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "connect":
                        case "reconnect":
                            return 0;
                        case "isPresent":
                        case "isTagUpToDate":
                            return true;
                        case "transceive":
                            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, answer((byte[]) args[1]));
                        case "asBinder":
                            return new Binder();
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "IdCardTag";
                        default:
                            Class<?> t = method.getReturnType();
                            return t == boolean.class ? false : t == int.class ? 0 : null;
                    }
                });
        Tag tag = new Tag(new byte[]{0x01, 0x02, 0x03, 0x04}, new int[]{TagTechnology.NFC_B},
                new Bundle[]{extras}, 1, 0L, service);
        // Robolectric's BasicTagTechnology shadow keeps connect() to itself, so the tag comes
        // already connected over NFC-B, as transceive needs
        tag.setConnectedTechnology(TagTechnology.NFC_B);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    private byte[] answer(byte[] apdu) {
        if (apdu.length != 5 || apdu[1] != (byte) 0xB0) return new byte[]{0x6D, 0x00};
        int offset = ((apdu[2] & 0xFF) << 8) | (apdu[3] & 0xFF);
        int length = apdu[4] & 0xFF;
        if (offset + length > file.length) return new byte[]{0x6B, 0x00};
        byte[] r = Arrays.copyOf(Arrays.copyOfRange(file, offset, offset + length), length + 2);
        r[length] = (byte) 0x90;
        return r;
    }
}
