/*
 * Checks that a messaging event addressed to the app resolves to NotificationService alone, and
 * that starting the service with that event posts a notification and stops the service. The
 * notification's title and content intent, which targets LoginActivity, are read from
 * Robolectric's NotificationManager shadow.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.solrimex.onlineearning.playquizgame.win.Activities.LoginActivity;
import com.solrimex.onlineearning.playquizgame.win.JavaClasses.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message reaches the app's messaging service, which shows its notification, takes it and stops. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void aDeliveredMessageIsHandledAndTheServiceStops() {
        Context context = RuntimeEnvironment.getApplication();
        // The action and the gcm.n.title and gcm.n.body extras are the form in which Firebase
        // Cloud Messaging delivers a notification message.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                .putExtra("gcm.n.title", "Daily challenge").putExtra("gcm.n.body", "A new challenge is open");
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(message, 0);
        // The manifest must declare exactly one service in this package for the action.
        assertEquals(1, services.size());
        assertEquals(NotificationService.class.getName(), services.get(0).serviceInfo.name);

        NotificationService service = Robolectric.buildService(NotificationService.class, message)
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // get(0) fails if nothing was posted.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Daily challenge", shadowOf(shown).getContentTitle());
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
