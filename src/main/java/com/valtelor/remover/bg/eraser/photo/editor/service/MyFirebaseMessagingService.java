/*
 * For each FCM message that has a notification part, builds and posts a system notification.
 * Tapping the notification opens DashboardActivity, which receives the "picture" data value as an
 * extra. If that value is a URL, the image is downloaded and shown in the big-picture style. Every
 * notification is posted with id 0, so a new one replaces the one before it. The channel id is the
 * app_name string and must be the same in the builder and in the channel created on Android 8.0
 * and above.
 */
package com.valtelor.remover.bg.eraser.photo.editor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Turns each incoming FCM message with a notification part into a system notification that opens
 * DashboardActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";
    /**
     * Counts the notifications posted by this service instance, starting at 1. It resets when the
     * service object is recreated.
     */
    private int numMessages = 0;
    /**
     * This data key holds the image URL. It is also the extra name under which the URL is passed
     * to DashboardActivity.
     */
    public static final String FCM_PARAM = "picture";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Get message sent by server
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        Log.d("FROM", remoteMessage.getFrom());

        // Send Notification; a data-only message has no notification part to show.
        if (notification != null) sendNotification(notification, data);

    }
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Bundle bundle = new Bundle();
        // If the message has no "picture" key, get returns null and the extra is stored as null.
        bundle.putString(FCM_PARAM, data.get(FCM_PARAM));

        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtras(bundle);

        // With request code 0 and FLAG_UPDATE_CURRENT, each message reuses the same PendingIntent
        // and replaces its extras with the latest message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id here must equal the id of the channel created below, or the notification
        // will not show on Android 8.0 and above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setColor(getColor(R.color.apps_bg_color))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setSmallIcon(R.drawable.ic_launcher);

        try {
            String picture = data.get(FCM_PARAM);
            // If the picture value is missing or empty, no download is made and the notification
            // keeps the default style.
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                Bitmap bigPicture;
                // The download blocks this thread until done. decodeStream returns null if the
                // bytes are not an image.
                try (InputStream input = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(input);
                }
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(notification.getBody())
                );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are needed from API 26. Creating one with an id that already exists does not
        // make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //set the notification channel for android 8.0 and above
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name), CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(CHANNEL_DESC);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A fixed id of 0 means each new notification replaces the previous one, while setNumber
        // still shows the running count.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
