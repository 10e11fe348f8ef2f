/*
 * Reads the hardware address of the wlan0 network interface and formats it as colon-separated
 * uppercase hex. When the interface is missing, has no address, or enumeration throws, it falls
 * back to DEFAULT_MAC.
 */
package com.pritator.base.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备的 MAC 地址 (终端编号)
 */
public class MacAddressUtils {

    /**
     * 系统不给出真实地址时的值
     */
    public static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * wlan0 网卡的 MAC 地址, 如 "AA:BB:CC:DD:EE:FF"; 取不到时为 02:00:00:00:00:00
     */
    public static String getAdresseMAC(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces are matched by name, ignoring case; every other interface is skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // wlan0 is unique, so an empty address ends the search and the default is
                    // returned.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Two uppercase digits per byte, so byte 10 becomes "0A".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any exception is only logged; the caller still gets DEFAULT_MAC.
            LogUtils.e("getAdresseMAC " + e);
        }
        return DEFAULT_MAC;
    }
}
