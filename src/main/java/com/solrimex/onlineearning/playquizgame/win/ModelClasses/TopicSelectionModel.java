/*
 * Holds a topic's name and photo string, read through getters and mappable from Firebase data.
 */
package com.solrimex.onlineearning.playquizgame.win.ModelClasses;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class TopicSelectionModel {
    String topicName;
    String topicPhoto;

    /**
     * Firebase mapping needs this empty constructor to create instances.
     */
    public TopicSelectionModel() {}

    public TopicSelectionModel(String topicName, String topicPhoto) {
        this.topicName = topicName;
        this.topicPhoto = topicPhoto;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicPhoto() {
        return topicPhoto;
    }
}
