/*
 * Shows the two saved settings as switches and writes every toggle straight back through
 * SoundPreferences. SoundPlayer reads the same preferences on each tone or vibration call, so a
 * change takes effect on the next sound with no restart.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.solrimex.onlineearning.playquizgame.win.R;
import com.solrimex.onlineearning.playquizgame.win.SoundPreferences;

/**
 * The sound and vibration switches. Each change is saved at once.
 */
public class SettingActivity extends AppCompatActivity {

    private SwitchCompat soundSwitch;
    private SwitchCompat vibrationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Both ids must exist in activity_setting, or the setChecked calls below fail on a null
        // view.
        soundSwitch = findViewById(R.id.sound_switch);
        vibrationSwitch = findViewById(R.id.vibration_switch);

        // Set before the listeners, so showing the saved values writes nothing.
        soundSwitch.setChecked(SoundPreferences.isSoundEnabled(this));
        vibrationSwitch.setChecked(SoundPreferences.isVibrationEnabled(this));

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // SettingActivity.this, not this, because inside the anonymous listener this is
                // the listener itself; isChecked is the switch's new state.
                SoundPreferences.setSoundEnabled(SettingActivity.this, isChecked);
            }
        });

        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SoundPreferences.setVibrationEnabled(SettingActivity.this, isChecked);
            }
        });
    }
}
