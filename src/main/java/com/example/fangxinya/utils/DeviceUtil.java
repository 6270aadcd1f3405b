/*
 * Reads device identifiers: a persisted ID gated on login, the wlan0 hardware address, the
 * ANDROID_ID setting and the build serial. The persisted ID is looked up in SharedPreferences
 * first, then taken from ANDROID_ID, then from a generated UUID.
 */
package com.example.fangxinya.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.example.fangxinya.UserSessionManager;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceUtil {
    // 获取设备唯一标识
    public static String getUniqueDeviceId(Context context) {
        UserSessionManager session = new UserSessionManager(context);
        if (!session.isLoggedIn()) {
            // Callers get an empty string, not null, when no session is active.
            return ""; // 未登录时返回空
        }

        // 优先获取持久化存储的设备ID
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId != null && !deviceId.isEmpty()) {
            return deviceId;
        }

        // 尝试使用ANDROID_ID
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID or this one rejected value falls through to the UUID; any other
        // ANDROID_ID is stored under device_id, so later calls return it from prefs.
        if (deviceId != null && !deviceId.equals("9774d56d682e549c")) {
            prefs.edit().putString("device_id", deviceId).apply();
            return deviceId;
        }

        // 降级方案：生成并存储UUID
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    //获取mac地址
    public static String getMac() {
        CommonUtil.getContext();
        String macAddress = null;
        try {
            // Null is returned both when no address is found and when the lookup throws.
            macAddress = getMacMoreThanM();
            if (!TextUtils.isEmpty(macAddress)) {
                return macAddress;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String getMacMoreThanM() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface intf = interfaces.nextElement();
                // Only the interface named wlan0 is considered; a missing or empty hardware
                // address on it keeps scanning and ends in null.
                if (!intf.getName().equals("wlan0")) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac != null && mac.length != 0) {
                    return ByteUtil.byteToHex(mac).toUpperCase();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //获取Androidid
    public static String getAndroidId() {
        String AndroidID = Settings.System.getString(CommonUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return AndroidID;
    }

    //获取sn
    public static String getSN() {
        return Build.SERIAL;
    }
}
