/*
 * Receives Firebase Cloud Messaging messages and hands each one to the base service without any
 * handling of its own.
 */
package com.solrimex.onlineearning.playquizgame.win.JavaClasses;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

 public class NotificationService extends FirebaseMessagingService {

   @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
      super.onMessageReceived(remoteMessage);
  }
}
