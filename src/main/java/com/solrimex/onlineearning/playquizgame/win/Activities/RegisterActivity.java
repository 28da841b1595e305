/*
 * Only inflates the activity_register layout; no views are bound and no listeners are set here.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrimex.onlineearning.playquizgame.win.R;

public class RegisterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }
}
