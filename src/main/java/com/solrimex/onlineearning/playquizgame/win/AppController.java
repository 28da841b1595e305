package com.solrimex.onlineearning.playquizgame.win;

import android.app.Application;

import com.google.firebase.FirebaseApp;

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
    }
}
