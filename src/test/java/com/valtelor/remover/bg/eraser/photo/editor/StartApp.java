/*
 * Runs the whole app under Robolectric against a local backgrounds server and records what the
 * launch screen ends up showing. It resolves the launcher activity from the manifest and creates
 * it. It then waits out the splash in real time and on the main looper, and lays the window out at
 * 1080x1920. Finally it draws the window into screen.png and writes texts.txt: the activity's
 * name, then every visible non-empty text in tree order.
 */
package com.valtelor.remover.bg.eraser.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import backgrounds_server.BackgroundsServer;

/**
 * The app's start command (see README), not part of the test suite: boots the app from its
 * manifest, lets the splash finish and writes a screenshot and the visible texts to target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackgroundsServer server = BackgroundsServer.start(new File("stubs/backgrounds_server/data"), 0);
        // Set before the activity is built, so any code that reads this property during startup
        // sees this server.
        System.setProperty("backgrounds.base_url", server.baseUrl());
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the launch intent gives the activity class the manifest declares, so no
        // activity class is named here.
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The splash's launchWhenCreated delay runs on the coroutines' own timer, in real time.
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        // 7.5 s of real time lets that timer fire. The idle after it runs whatever the timer
        // posted to the main looper.
        Thread.sleep(7500);
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // Exact specs make the capture 1080x1920, whatever display the emulation reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(dir, "texts.txt"))) {
            // The first line names the activity on top, which shows whether the splash moved on.
            texts.println(activity.getClass().getSimpleName());
            writeTexts(root, texts);
        }
        server.stop();
    }

    private static void writeTexts(View view, PrintWriter out) {
        // isShown is false when this view or any ancestor is hidden, so a hidden group is skipped
        // together with all its children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
