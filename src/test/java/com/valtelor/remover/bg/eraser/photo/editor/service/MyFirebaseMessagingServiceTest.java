/*
 * Robolectric tests for MyFirebaseMessagingService.onMessageReceived, fed RemoteMessage objects
 * built from bundles shaped like delivered messages. When the message's data holds a picture URL,
 * the service downloads it, here from a local MockWebServer, and posts a big-picture notification
 * on a channel named after the app whose tap opens DashboardActivity with the URL under FCM_PARAM.
 * Without a picture, or when the download fails, a plain notification is posted under the same id,
 * so it replaces the last one. A message with data only and no notification part posts nothing.
 */
package com.valtelor.remover.bg.eraser.photo.editor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseMessagingServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * A new server per test instance, started in start() and shut down in stop(), so queued
     * responses never carry over.
     */
    private final MockWebServer server = new MockWebServer();
    private MyFirebaseMessagingService service;

    @Before
    public void start() throws Exception {
        // Bound to loopback on a free port; the service is created after it so tests can hand it
        // the server's URLs.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** A notification message as FCM delivers it, with the picture in its data. */
    private static RemoteMessage message(String picture) {
        // The gcm.n. keys make up the message's notification part with its title and body; the
        // picture URL rides in the data part.
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/com.valtelor.remover.bg.eraser.photo.editor");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "New backgrounds");
        bundle.putString("gcm.n.body", "Fresh ones are in");
        if (picture != null) bundle.putString("picture", picture);
        return new RemoteMessage(bundle);
    }

    private static Buffer png() {
        // A white 40x20 picture with a red circle of radius 6 at its centre, so (20, 10) is red
        // and (2, 2) is white.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawCircle(20, 10, 6, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Buffer().write(out.toByteArray());
    }

    private static String text(Notification notification, String key) {
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void pictureMessagePostsABigPictureNotificationOpeningTheDashboard() throws Exception {
        // One queued PNG answers the single download the service makes.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(png()));
        String url = server.url("/push.png").toString();
        service.onMessageReceived(message(url));

        // The notification is looked up by id 0.
        Notification notification = shadowOf(notifications).getNotification(0);
        String channel = app.getString(R.string.app_name);
        assertEquals(channel, notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel(channel));
        assertEquals("New backgrounds", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Fresh ones are in", text(notification, Notification.EXTRA_TEXT));
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(40, picture.getWidth());
        assertEquals(Color.RED, picture.getPixel(20, 10));
        assertEquals(Color.WHITE, picture.getPixel(2, 2));
        // Confirms the service fetched exactly the URL given in the message.
        assertEquals("/push.png", server.takeRequest().getPath());

        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(url, opens.getStringExtra(MyFirebaseMessagingService.FCM_PARAM));
    }

    @Test
    public void noPictureOrAFailedDownloadPostsAPlainNotificationInPlaceOfTheLast() {
        service.onMessageReceived(message(null));
        Notification plain = shadowOf(notifications).getNotification(0);
        assertEquals("Fresh ones are in", text(plain, Notification.EXTRA_TEXT));
        assertNull(plain.extras.get(Notification.EXTRA_PICTURE));
        // With no picture in the message, the content intent carries no picture extra either.
        assertNull(shadowOf(plain.contentIntent).getSavedIntent().getStringExtra("picture"));

        // The 404 makes the download fail, so the service falls back to a plain notification.
        server.enqueue(new MockResponse().setResponseCode(404));
        service.onMessageReceived(message(server.url("/gone.png").toString()));
        // Still one notification: the second replaced the first, and its number counts the two
        // messages posted so far.
        assertEquals(1, shadowOf(notifications).size());
        Notification failed = shadowOf(notifications).getNotification(0);
        assertEquals("New backgrounds", text(failed, Notification.EXTRA_TITLE));
        assertNull(failed.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(2, failed.number);
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // Only the sender and data are set, with no gcm.n. keys, so the message has no
        // notification part.
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/com.valtelor.remover.bg.eraser.photo.editor");
        bundle.putString("picture", server.url("/push.png").toString());
        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals(0, shadowOf(notifications).size());
    }
}
