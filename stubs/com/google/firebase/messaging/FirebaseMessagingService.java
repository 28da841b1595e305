// Stand-in for Firebase Cloud Messaging's service, which is not served. Nothing pushes messages
// here: a message comes as an intent with the action com.google.firebase.MESSAGING_EVENT whose
// extras are the message, the way the real service is started, and goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    /**
     * Does nothing; a subclass handles the message.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
