/*
 * Reads and writes two on/off flags in one private SharedPreferences file. SettingActivity writes
 * them, and SoundPlayer checks them before each tone or vibration.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether sounds and vibration are on. Both are on until SettingActivity turns them off.
 */
public class SoundPreferences {

    private static final String PREFS_NAME = "SoundSettings";
    private static final String KEY_SOUND = "SoundEnabled";
    private static final String KEY_VIBRATION = "VibrationEnabled";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isSoundEnabled(Context context) {
        // A missing key reads as true, so a fresh install has sound on.
        return getPreferences(context).getBoolean(KEY_SOUND, true);
    }

    public static boolean isVibrationEnabled(Context context) {
        return getPreferences(context).getBoolean(KEY_VIBRATION, true);
    }

    public static void setSoundEnabled(Context context, boolean enabled) {
        // apply updates the in-memory copy at once and writes to disk in the background, so the
        // next read already sees the new value.
        getPreferences(context).edit().putBoolean(KEY_SOUND, enabled).apply();
    }

    public static void setVibrationEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(KEY_VIBRATION, enabled).apply();
    }
}
