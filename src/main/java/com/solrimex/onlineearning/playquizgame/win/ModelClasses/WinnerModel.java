/*
 * Holds one winner entry: a user name, coins as text, an integer amount, a date string and an
 * image URL, built in code or by Firebase mapping.
 */
package com.solrimex.onlineearning.playquizgame.win.ModelClasses;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class WinnerModel {

    private String userName;
    private String coins;
    private String date;
    private int amount;
    private String imageUrl;

    /**
     * Firebase Realtime Database needs this no-argument constructor to create instances before
     * filling their fields.
     */
    public WinnerModel() {
    }

    /**
     * The arguments run name, coins, amount, date and image URL, an order that differs from the
     * field declarations.
     */
    public WinnerModel(String userName, String coins, int amount, String date, String imageUrl) {
        this.userName = userName;
        this.coins = coins;
        this.amount = amount;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    public int getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserName() {
        return userName;
    }


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
