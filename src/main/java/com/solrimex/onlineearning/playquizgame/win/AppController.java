package com.solrimex.onlineearning.playquizgame.win;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solrimex.onlineearning.playquizgame.win.JavaClasses.ForceUpdateChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * The application class the manifest names. TAG is the log tag the activities write under.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseAuth and FirebaseDatabase take their context from the default app.
        FirebaseApp.initializeApp(this);

        // ForceUpdateChecker reads only activated values: no update unless the console says so.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, false);
        defaults.put(ForceUpdateChecker.KEY_CURRENT_VERSION, version);
        defaults.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=" + getPackageName());
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate();
    }
}
