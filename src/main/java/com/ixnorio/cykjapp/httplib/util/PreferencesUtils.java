/*
 * Reads and writes one private SharedPreferences file through the application context, choosing
 * the call from the runtime type of the stored value or of the default passed to get. Every write
 * uses commit, so each call blocks until the file is written. The type used with put must match
 * the default later given to get; on a mismatch get returns the default.
 */
package com.ixnorio.cykjapp.httplib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 网络层使用的本地存储（如 LoginToken、fileCookie），按默认值/存入值的类型读写。
 */
public class PreferencesUtils {

    public static final String FILE_NAME = "share_data";

    private PreferencesUtils() {
    }

    private static SharedPreferences getSp(Context context) {
        // Going through the application context makes any Context passed in resolve to the same
        // file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按 value 的类型选择存储方法；null 删除该键。
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored as their toString text, e.g. a Double 1.5 becomes "1.5", and
            // must be read back with a String default.
            editor.putString(key, value.toString());
        }
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    /**
     * 读取数据，按 defaultObject 的类型选择读取方法；默认值为 null 时按字符串读取。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // A missing key returns the default unchanged, so a null default gives null.
        if (!sp.contains(key)) {
            return defaultObject;
        }
        try {
            // A null default is read as a String, since casting null to String is allowed.
            if (defaultObject == null || defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
        // Defaults of other types, e.g. a Double, are returned unchanged even when the key exists.
        return defaultObject;
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }

    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().commit();
    }
}
