package com.solrimex.onlineearning.playquizgame.win;

import android.app.Application;

/**
 * The application class the manifest names. TAG is the log tag the activities write under.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
}
