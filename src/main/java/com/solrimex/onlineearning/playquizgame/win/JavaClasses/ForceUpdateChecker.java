/*
 * Decides from Firebase Remote Config whether the installed app must be updated, and if so passes
 * the configured store URL to a listener. Callers usually go through the nested Builder, whose
 * buildAndCheck creates a checker and runs check at once. check reads the flag, the required
 * version and the URL. It then compares the installed version name, with letters and hyphens
 * removed, against the required version using isOlder, which reads each dotted part as a number
 * through part.
 */
package com.solrimex.onlineearning.playquizgame.win.JavaClasses;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * IgnoreExtraProperties lets Firebase Database mapping skip unknown fields, and Keep stops code
 * shrinking from removing or renaming the class.
 */
@IgnoreExtraProperties
@Keep
public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();
    /**
     * These keys name Remote Config parameters; unset parameters read as false or an empty string,
     * so by default no update is required.
     */
    public static final String KEY_UPDATE_REQUIRED = "update_required";
    public static final String KEY_CURRENT_VERSION = "update_current_version";
    public static final String KEY_UPDATE_URL = "update_store_url";

    private Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Reads only values already activated in Remote Config and fetches nothing; AppController
     * fetches and activates them when the app starts.
     */
    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String _currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = this.getAppVersion(context);
            String _url = remoteConfig.getString(KEY_UPDATE_URL);

            // Only an installed version older than the configured one triggers the callback, and
            // nothing is called when the listener is null.
            if (isOlder(appVersion, _currentVersion) && onUpdateNeededListener != null)
                onUpdateNeededListener.onUpdateNeeded(_url);
        }
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.10" is newer than "1.9". A missing
     * part, or one with no digits, counts as 0.
     */
    private static boolean isOlder(String version, String than) {
        String[] mine = version.split("\\."), theirs = than.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            long a = part(mine, i), b = part(theirs, i);
            // For "1.9" against "1.10", index 0 gives 1 and 1, then index 1 gives 9 and 10, so it
            // returns true; equal versions return false.
            if (a != b) return a < b;
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        // Non-digits are stripped first, so a part like "2rc" reads as 2.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // For example "2.3.1-beta" becomes "2.3.1".
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the result stays empty, which isOlder reads as zeros, so any required
            // version with a nonzero part counts as newer.
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    public static class Builder {

        private Context context;
        private OnUpdateNeededListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnUpdateNeededListener(OnUpdateNeededListener onUpdateNeededListener) {
            this.listener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, listener);
        }

        public ForceUpdateChecker buildAndCheck() {
            final ForceUpdateChecker forceUpdateChecker = build();
            // check runs synchronously, so the listener may already have been called before this
            // returns.
            forceUpdateChecker.check();
            return forceUpdateChecker;
        }
    }
}
