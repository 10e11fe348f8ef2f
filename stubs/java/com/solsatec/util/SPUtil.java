/*
 * Stand-in for the settings helper of the Solsatec ID-card reader library (com.solsatec), which no
 * registry serves: the reader's decoding server (address and port) and the last Bluetooth reader it
 * connected to, kept in the app's shared preferences ("solsatec").
 */
package com.solsatec.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private final SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences("solsatec", Context.MODE_PRIVATE);
    }

    public void putRemoteServer(String ip, int port) {
        sp.edit().putString("remoteIp", ip).putInt("remotePort", port).apply();
    }

    public String getRemoteIp() {
        return sp.getString("remoteIp", "");
    }

    public int getRemotePort() {
        return sp.getInt("remotePort", 0);
    }

    public void putConnBtDevice(String address) {
        sp.edit().putString("btDevice", address).apply();
    }

    public String getBtDeviceAddress() {
        return sp.getString("btDevice", "");
    }
}
