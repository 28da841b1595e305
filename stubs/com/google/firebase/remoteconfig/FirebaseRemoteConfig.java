// Stand-in for Firebase Remote Config, which is not served: nothing is fetched, and the values are
// those given to setDefaultsAsync, standing in for what the console would publish.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * Replaces the values once the task completes, on the main looper.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        final Map<String, String> texts = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            texts.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                values.clear();
                values.putAll(texts);
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
