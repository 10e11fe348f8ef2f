/*
 * Stand-in for a social-security card (a device) in the Topwise terminal's contact slot: the
 * application "sx1.sh.社会保障" with its basic-information file EF05 (record 7: the card number) and
 * its personal file EF06 (record 1: the social-security number, record 2: the name, GBK, padded
 * with zero bytes), read with SELECT and READ RECORD after VERIFY of the card's PIN. Status words:
 * 9000 done, 6A82 no such file, 6A83 no such record, 6C.. wrong length (the record's length
 * follows), 6982 PIN not verified, 63C. wrong PIN (tries left), 6983 PIN blocked, 6986 no file
 * selected, 6D00 unknown instruction.
 */
package com.topwise.cloudpos.service;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SocialSecurityCard {

    private static final byte[] AID = concat("sx1.sh.".getBytes(StandardCharsets.US_ASCII),
            "社会保障".getBytes(Charset.forName("GBK")));
    private static final byte[] ATR = {0x3B, 0x6C, 0x00, 0x00, (byte) 0x86, 0x38, 0x01, 0x00};

    private final byte[][] ef05 = new byte[8][];
    private final byte[][] ef06 = new byte[3][];
    private final String pin;
    private int triesLeft = 3;

    private boolean appSelected;
    private byte[][] currentFile;
    private boolean pinVerified;

    /** A card of this number (9 characters) for this holder, protected by this PIN (digits). */
    public SocialSecurityCard(String cardNo, String idNumber, String name, String pin) {
        ef05[7] = record(0x07, cardNo.getBytes(StandardCharsets.US_ASCII), 9);
        ef06[1] = record(0x08, idNumber.getBytes(StandardCharsets.US_ASCII), 18);
        ef06[2] = record(0x09, name.getBytes(Charset.forName("GBK")), 30);
        this.pin = pin;
    }

    byte[] reset() {
        appSelected = false;
        currentFile = null;
        pinVerified = false;
        return ATR.clone();
    }

    byte[] transmit(byte[] apdu) {
        if (apdu == null || apdu.length < 4) return sw(0x6700);
        int ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)) : new byte[0];
        switch (ins) {
            case 0xA4:
                return select(p1, data);
            case 0x20:
                return verify(data);
            case 0xB2:
                return readRecord(p1, p2, apdu.length > 4 ? apdu[4] & 0xFF : 0);
            default:
                return sw(0x6D00);
        }
    }

    private byte[] select(int p1, byte[] data) {
        if (p1 == 0x04) {
            if (!Arrays.equals(data, AID)) return sw(0x6A82);
            appSelected = true;
            currentFile = null;
            return sw(0x9000);
        }
        if (!appSelected || data.length != 2 || (data[0] & 0xFF) != 0xEF) return sw(0x6A82);
        switch (data[1]) {
            case 0x05:
                currentFile = ef05;
                return sw(0x9000);
            case 0x06:
                currentFile = ef06;
                return sw(0x9000);
            default:
                return sw(0x6A82);
        }
    }

    private byte[] verify(byte[] data) {
        if (triesLeft == 0) return sw(0x6983);
        StringBuilder typed = new StringBuilder();
        for (byte b : data) typed.append(String.format("%02X", b & 0xFF));
        if (typed.toString().equals(pin)) {
            triesLeft = 3;
            pinVerified = true;
            return sw(0x9000);
        }
        triesLeft--;
        pinVerified = false;
        return sw(0x63C0 | triesLeft);
    }

    private byte[] readRecord(int number, int p2, int le) {
        if (currentFile == null) return sw(0x6986);
        if (currentFile == ef06 && !pinVerified) return sw(0x6982);
        if (p2 != 0x04 || number >= currentFile.length || currentFile[number] == null) return sw(0x6A83);
        byte[] rec = currentFile[number];
        if (le != rec.length) return sw(0x6C00 | rec.length);
        return concat(rec, sw(0x9000));
    }

    /** Tag, length, then the value padded with zero bytes to the field's width. */
    private static byte[] record(int tag, byte[] value, int width) {
        byte[] r = new byte[2 + width];
        r[0] = (byte) tag;
        r[1] = (byte) width;
        System.arraycopy(value, 0, r, 2, Math.min(value.length, width));
        return r;
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(a, 0, a.length);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }
}
