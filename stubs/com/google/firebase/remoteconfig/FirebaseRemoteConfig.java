// Stand-in for Firebase Remote Config, which is not served: nothing goes to the network. If the
// system property firebase.remoteconfig.json names a file, it stands for the template the console
// publishes (its parameters' default values; conditions are not evaluated), and fetchAndActivate
// makes those values active. A key with no active value reads the value given to setDefaultsAsync.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String JSON_FILE_PROPERTY = "firebase.remoteconfig.json";

    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    // Those given to setDefaultsAsync.
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        String file = System.getProperty(JSON_FILE_PROPERTY);
        if (file != null) {
            try {
                String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                JSONObject parameters = new JSONObject(text).getJSONObject("parameters");
                Iterator<String> keys = parameters.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // A parameter that uses the in-app default has no value here.
                    JSONObject value = parameters.getJSONObject(key).getJSONObject("defaultValue");
                    if (value.has("value")) {
                        published.put(key, value.getString("value"));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * Replaces the defaults once the task completes, on the main looper.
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

    /**
     * Makes the published values the active ones, on the main looper; the task's result is
     * whether that changed them.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean changed = !activated.equals(published);
                activated.clear();
                activated.putAll(published);
                source.setResult(changed);
            }
        });
        return source.getTask();
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    public String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : value;
    }
}
