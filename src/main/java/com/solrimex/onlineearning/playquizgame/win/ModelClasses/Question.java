/*
 * A plain holder that Firebase fills by reflection from a database row. It has getters only, so
 * other code reads these values but does not set them. A row of one kind leaves the other kind's
 * fields null.
 */
package com.solrimex.onlineearning.playquizgame.win.ModelClasses;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Filled by getValue(Question.class) both for a user's row under UsersCoins (and DailyToday's
 * count) and for a question row. Every value is kept as text, so callers parse the numbers.
 */
@IgnoreExtraProperties
@Keep
public class Question {

    /**
     * Stored as text even when numeric: the tests write coins as "200" and amount as "1.5".
     */
    private String amount;
    private String coins;
    private String count;
    private String userName;
    private String imageUrl;
    private String phoneNo;
    private String dob;
    private String gander;

    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String answer;

    /**
     * The no-argument constructor is what getValue(Question.class) instantiates before mapping the
     * row's keys.
     */
    public Question() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public String getCount() {
        return count;
    }

    public String getUserName() {
        return userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getDob() {
        return dob;
    }

    public String getGander() {
        return gander;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    /**
     * In the daily question rows the tests seed, answer holds the right option's own text, equal
     * to option1.
     */
    public String getAnswer() {
        return answer;
    }
}
