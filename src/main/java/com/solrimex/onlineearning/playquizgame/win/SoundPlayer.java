package com.solrimex.onlineearning.playquizgame.win;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short generated tones, so no sound file is needed, and a one-shot vibration. A new tone cuts
 * off the one still playing.
 */
public class SoundPlayer {

    private static ToneGenerator toneGenerator;

    private static void playTone(int tone, int durationMs) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        toneGenerator.startTone(tone, durationMs);
    }

    /**
     * A tap on a button. The context is not needed for a generated tone; callers pass it anyway.
     */
    public static void play(Context context) {
        playTone(ToneGenerator.TONE_PROP_BEEP, 100);
    }

    public static void playRight(Context context) {
        playTone(ToneGenerator.TONE_PROP_ACK, 200);
    }

    public static void playWrong(Context context) {
        playTone(ToneGenerator.TONE_PROP_NACK, 400);
    }

    public static void vibrate(Context context, long ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
