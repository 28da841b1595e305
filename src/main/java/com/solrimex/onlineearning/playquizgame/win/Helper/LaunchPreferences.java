/*
 * Keeps a first-launch flag in the "quizwin" preferences file. The flag reads true until
 * setFirstTimeLaunch stores another value.
 */
package com.solrimex.onlineearning.playquizgame.win.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPreferences {
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int visitCount = 0;


    public LaunchPreferences(Context context) {
        this.context = context;

        preferences = context.getSharedPreferences("quizwin", Context.MODE_PRIVATE);
        // A single editor is kept for this object's life and reused by every write.
        editor = preferences.edit();

    }


    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTimeLaunch);
        // commit writes synchronously, so this call returns only after the value is saved.
        editor.commit();
    }

}
