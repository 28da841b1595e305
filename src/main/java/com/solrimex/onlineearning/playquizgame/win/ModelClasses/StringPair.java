/*
 * Holds two strings set at construction and exposes them only through getters, with no setters.
 */
package com.solrimex.onlineearning.playquizgame.win.ModelClasses;

public class StringPair {
    String first;
    String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
