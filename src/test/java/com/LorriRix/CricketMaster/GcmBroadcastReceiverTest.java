/*
 * Sends a broadcast with the GCM RECEIVE action and checks what notifications the app posts. A
 * JSON message must give one notification showing its type and message, whose tap opens
 * SplashActivity; plain text must give none.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GcmBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Notification> push(String message) {
        // The payload travels in the message extra; Robolectric delivers it to receivers the
        // manifest registers for this action.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
        // Delivery is posted to the main looper, so idling runs the receiver before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageShowsNotificationWhoseTapOpensTheApp() throws PendingIntent.CanceledException {
        List<Notification> shown = push("{\"type\":\"Match tip\",\"message\":\"India to win\"}");
        assertEquals(1, shown.size());
        // contentView is a RemoteViews; apply inflates it so its TextViews can be read.
        View view = shown.get(0).contentView.apply(app, null);
        assertEquals("Match tip", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("India to win", ((TextView) view.findViewById(R.id.text)).getText().toString());

        shown.get(0).contentIntent.send();
        // Idling runs whatever send posted, such as a receiver that starts the activity, before
        // the started screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageThatIsNotJsonShowsNone() {
        // A message that is not JSON must post nothing, not even an empty notification.
        assertTrue(push("India to win").isEmpty());
    }
}
