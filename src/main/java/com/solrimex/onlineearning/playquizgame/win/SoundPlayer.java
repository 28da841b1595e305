package com.solrimex.onlineearning.playquizgame.win;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short generated tones, so no sound file is needed, and a one-shot vibration. A new tone cuts
 * off the one still playing. Tones play only while SoundPreferences has sound on, the vibration
 * only while it has vibration on.
 */
public class SoundPlayer {

    private static ToneGenerator toneGenerator;

    private static void playTone(Context context, int tone, int durationMs) {
        if (!SoundPreferences.isSoundEnabled(context)) {
            return;
        }
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        toneGenerator.startTone(tone, durationMs);
    }

    /**
     * A tap on a button.
     */
    public static void play(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_BEEP, 100);
    }

    public static void playRight(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_ACK, 200);
    }

    public static void playWrong(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_NACK, 400);
    }

    public static void vibrate(Context context, long ms) {
        if (!SoundPreferences.isVibrationEnabled(context)) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
