/*
 * Wraps Android SharedPreferences behind static typed put and get methods, plus a small instance
 * API for four message settings. Everything shares the static pref field. getPref loads the
 * default shared preferences from AppUtility.getContext() only while pref is still null, but the
 * first getInstance call always replaces it with the private file named by PREFERENCE_NAME. So
 * which file the static methods use depends on whether getInstance has run yet. Every write
 * commits synchronously, and putEnum and clearEnum store enum constants by name under their class
 * name.
 */
package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class PrefUtility {

    private static PrefUtility mPreferenceUtils;
    public static final String PREFERENCE_NAME = "saveInfo";
    /**
     * Null until getPref or the constructor loads it; the constructor assigns it unconditionally,
     * while getPref assigns it only when it is null.
     */
    private static SharedPreferences pref;
    /**
     * Replaced with a fresh editor on every getPref and getInstance call and used only by the
     * instance setters; the static put methods open their own editor.
     */
    private static SharedPreferences.Editor editor;
    private String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
    private String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";
    /**
     * Keeps each enum constant passed to putEnum in memory, under the same class-name key used in
     * the preference file.
     */
    private static Map<String, Object> enums = new HashMap<String, Object>();

    private PrefUtility(Context cxt) {
        pref = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPref() {
        if (pref == null) {
            Context context=AppUtility.getContext();
            pref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        editor = pref.edit();
        return pref;
    }

    public static PrefUtility getInstance(Context cxt) {
        if (mPreferenceUtils == null) {
            mPreferenceUtils = new PrefUtility(cxt);
        }
        editor = pref.edit();
        return mPreferenceUtils;
    }


    /**
     * Relies on the static editor prepared by getInstance, which is the only way to obtain an
     * instance because the constructor is private.
     */
    public void setSettingMsgNotification(boolean is) {
        editor.putBoolean(SHARED_KEY_SETTING_NOTIFICATION, is);
        editor.commit();
    }

    /**
     * An absent key reads as true, so notification, sound, vibrate and speaker all default to on.
     */
    public boolean getSettingMsgNotification() {
        return getBoolean(SHARED_KEY_SETTING_NOTIFICATION, true);
    }

    /**
     * 设置是否声音提示
     */
    public void setSettingMsgSound(boolean is) {
        editor.putBoolean(SHARED_KEY_SETTING_SOUND, is);
        editor.commit();
    }

    public boolean getSettingMsgSound() {
        return getBoolean(SHARED_KEY_SETTING_SOUND, true);
    }

    /**
     * 设置是否震动提示
     */
    public void setSettingMsgVibrate(boolean is) {
        editor.putBoolean(SHARED_KEY_SETTING_VIBRATE, is);
        editor.commit();
    }

    /**
     * 获取是否震动提示
     */
    public boolean getSettingMsgVibrate() {
        return getBoolean(SHARED_KEY_SETTING_VIBRATE, true);
    }

    /**
     * 设置是否扬声器开启
     */
    public void setSettingMsgSpeaker(boolean is) {
        editor.putBoolean(SHARED_KEY_SETTING_SPEAKER, is);
        editor.commit();
    }

    /**
     * 获取是否扬声器开启
     */
    public boolean getSettingMsgSpeaker() {
        return getBoolean(SHARED_KEY_SETTING_SPEAKER, true);
    }



    /**
     * commit writes synchronously and its boolean result is dropped.
     */
    public static void put(String key, String value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void put(String key, int value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A null Long is unboxed by putLong and throws NullPointerException; getLong has the same rule
     * for a null default.
     */
    public static void put(String key, Long value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void put(String key, Boolean value) {
        SharedPreferences.Editor editor = getPref().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean contains(String key) {
        return getPref().contains(key);
    }

    public static int getInt(String key, int defValue) {
        return getPref().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPref().getBoolean(key, defValue);
    }

    public static Long getLong(String key, Long defValue) {
        return getPref().getLong(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getPref().getString(key, defValue);
    }

    /**
     * Stores the name of the {@link Enum} value under its class name
     *
     * @param enumValue
     */
    public static <T extends Enum<T>> void putEnum(Enum<T> enumValue) {
        // For a constant FAST of enum com.x.Mode this stores key "com.x.Mode" with value "FAST". A
        // constant with its own class body reports its anonymous subclass, such as "com.x.Mode$1",
        // as the key.
        String name = enumValue.getClass().getName();
        put(name, enumValue.name());
        enums.put(name, enumValue);
    }

    /**
     * Clear the stored state of the {@link Enum} class
     *
     * @param cls
     */
    public static void clearEnum(Class<?> cls) {
        // Writing a null string value through the editor removes the key from the preference file.
        put(cls.getName(), (String) null);
    }

}
