package com.example.fangxinya.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings in the "fangxinya_sp" preferences file: flags such as "isFirstEntry",
 * "isShangHai", "Offline", and cached paths under "groupFace" + group ID.
 */
public class SPUtil {
    private static final SPUtil instance = new SPUtil();

    public static SPUtil getInstance() {
        return instance;
    }

    // The framework caches the file per name, so it is looked up on each call.
    private SharedPreferences sp() {
        return CommonUtil.getContext().getSharedPreferences("fangxinya_sp", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * Null when the key was never stored.
     */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    /**
     * Booleans keep their type; any other value is stored as text, and null removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Removes every key that starts with the prefix, e.g. all "groupFace" + group ID entries.
     */
    public void removeStartingWith(String prefix) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : sp().getAll().keySet()) {
            if (key.startsWith(prefix)) editor.remove(key);
        }
        editor.apply();
    }
}
