/*
 * Returns the SHA-1 of the device's Wi-Fi MAC address, or null when no address is obtained, and
 * the value is not cached. getWifiMac first reads WifiManager connection info when
 * ACCESS_WIFI_STATE is granted. If that yields the fixed placeholder, it scans the network
 * interfaces for wlan0. Any exception during the lookup sets error code 101.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

class ParameterSha1WifiMac implements NativeParameter {
    private final Context context;
    private int errorStatus = 0;

    public ParameterSha1WifiMac(Context context) {
        this.context = context;
    }

    // Reads the MAC of the "wlan0" interface, falling back to the given default.
    private String getMacAddressFromNetworkInterfaces(String macDefaultValue) {
        try {
            for(NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the first interface whose name matches "wlan0" ignoring case is used, and
                // the method returns from inside the loop.
                if(!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = networkInterface.getHardwareAddress();
                if(macBytes == null) {
                    return macDefaultValue;
                }

                StringBuilder res1 = new StringBuilder();
                for(byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon. Formatter adds 256
                    // to negative bytes, so 0xAB gives "AB". For example, bytes {0x1A, 0xAB} build
                    // "1A:AB:", and the trailing colon is removed below.
                    res1.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                }

                // An empty hardware address skips the deletion and returns an empty string.
                if(res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }

                return res1.toString();
            }
        } catch (SocketException e) {
        }

        // This is reached when no wlan0 interface exists or the enumeration throws
        // SocketException.
        return macDefaultValue;
    }

    @SuppressLint({"HardwareIds"})
    private String getWifiMac(Context context) {
        String ret = null;
        // Without this permission ret stays null. Null is returned directly, and no interface scan
        // is done.
        if(context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
            WifiManager wifiManager = null;
            wifiManager = (WifiManager) context.getSystemService("wifi");
            if(wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if(info != null) {
                    ret = info.getMacAddress();
                }
            }
        }

        // Newer Android versions report this fixed placeholder MAC through WifiInfo.
        if(ret == null || !ret.equals("02:00:00:00:00:00")) {
            return ret;
        } else {
            // If no wlan0 address is found, the placeholder itself is returned and is hashed in
            // get().
            String final_value = this.getMacAddressFromNetworkInterfaces("02:00:00:00:00:00");
            return final_value;
        }
    }

    @Override
    public Integer error() {
        return this.errorStatus != 0?Integer.valueOf(this.errorStatus):null;
    }

    @Override
    public String get() {
        String ret = null;

        try {
            String wifiMac = this.getWifiMac(this.context);
            if(wifiMac != null) {
                ret = CollectorUtils.sha1(wifiMac);
            }
        } catch (Exception e) {
            this.errorStatus = 101;
        }

        return ret;
    }

    @Override
    public int index() {
        return 88;
    }
}
