// Stand-in for Firebase Authentication, which is not served: anonymous sign-in only, with nothing
// sent anywhere. The signed-in user's uid is kept in the application's SharedPreferences, so the
// user lasts across restarts until signOut.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseAuth {

    private static final String PREFERENCES = "com.google.firebase.auth";
    private static final String KEY_UID = "uid";

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = preferences().getString(KEY_UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /**
     * Completes on the main looper; a user already signed in stays the user.
     */
    public Task<AuthResult> signInAnonymously() {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentUser() == null) {
                    String uid = UUID.randomUUID().toString().replace("-", "");
                    preferences().edit().putString(KEY_UID, uid).apply();
                }
                source.setResult(new AuthResult() {
                });
            }
        });
        return source.getTask();
    }

    public void signOut() {
        preferences().edit().remove(KEY_UID).apply();
    }

    private static SharedPreferences preferences() {
        return FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
