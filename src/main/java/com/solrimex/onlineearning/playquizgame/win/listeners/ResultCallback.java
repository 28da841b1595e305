/*
 * A single-method callback that delivers one string result back to its caller.
 */
package com.solrimex.onlineearning.playquizgame.win.listeners;

public interface ResultCallback {
    void onResult(String result);
}
