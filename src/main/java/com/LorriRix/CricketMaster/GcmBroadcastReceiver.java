/*
 * Turns an incoming push broadcast into a status-bar notification with a custom layout. onReceive
 * parses the "message" extra as JSON and passes its "type" as the title and its "message" as the
 * body to setNotiFication. setNotiFication builds the notification, makes a tap send a broadcast
 * to NotClickerBroadCastreceiver, posts it under a random id and vibrates. Missing extras, bad
 * JSON or absent keys throw, and the exception is caught and printed, so no notification appears.
 */
package com.LorriRix.CricketMaster;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.widget.RemoteViews;

import java.util.Random;

import org.json.JSONObject;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    Context context;
    public static int controllertype;
    NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The returned preferences are discarded.
        PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;

        System.out.println("AAAA******  GcmBroadcastReceiver  ******AAAAA");


        try {
            // For an extra of {"type":"Alert","message":"Rain delay"}, the title is Alert and the
            // body is Rain delay.
            JSONObject obj = new JSONObject(intent.getExtras().getString("message"));
            setNotiFication(context, obj.getString("type"), obj.getString("message"), R.drawable.logo, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setNotiFication(Context context, String title, String content, int id, NotificationManager notificationManager) {

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        //basic notification controller
        int icon = R.drawable.logo;
        CharSequence tickerText = title;
        long when = System.currentTimeMillis();

        Notification notification = new Notification(icon, tickerText, when);

        //custom notification controller
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        contentView.setImageViewResource(R.id.image, R.drawable.logo);
        contentView.setTextViewText(R.id.title, title);
        contentView.setTextViewText(R.id.text, content);
        // This overrides the image set two lines above with the id argument; onReceive passes the
        // same logo, so the result is unchanged.
        contentView.setImageViewResource(R.id.image, id);

        notification.contentView = contentView;

        Intent notificationIntent = new Intent(context, NotClickerBroadCastreceiver.class);
        // Request code 0 and flags 0 mean every notification shares one matching PendingIntent,
        // which is reused rather than created anew.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, 0);

        notification.contentIntent = contentIntent;

        // Auto-cancel removes the notification from the status bar once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        //used for Flashlight
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;

        //sending notification to manager

        notificationManager.notify(new Random().nextInt(), notification);

        // This one-second vibration comes on top of the DEFAULT_VIBRATE pattern set above.
        v.vibrate(1000);

    }
}
