// Stand-in for Firebase Cloud Messaging's service, which is not served. Nothing pushes messages
// here: a message comes as an intent with the action com.google.firebase.MESSAGING_EVENT whose
// extras are the message, the way the real service is started. A notification part (extras
// gcm.n.title, gcm.n.body) is shown in the notification tray, opening the launcher activity; then
// the message goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            showNotification(extras.getString("gcm.n.title"), extras.getString("gcm.n.body"));
            onMessageReceived(new RemoteMessage(extras));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String title, String body) {
        if (title == null && body == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent open = PendingIntent.getActivity(this, 0, launch,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify("FCM-Notification:" + SystemClock.uptimeMillis(), 0,
                new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(getApplicationInfo().icon)
                        .setContentTitle(title).setContentText(body).setContentIntent(open).setAutoCancel(true).build());
    }

    /**
     * Does nothing; a subclass handles the message.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
