/*
 * Robolectric tests for the splash screen. Its continue button stays hidden for 7 s of real time,
 * and a tap is then routed by two first-run flags in Settings. flags sets those flags before a
 * launch, splashDone launches and waits out the timer, and next takes the next started activity's
 * class name. The first test follows the route for a policy not yet accepted to the privacy
 * policy, then the set-up route through a loading dialog to the dashboard. The second covers the
 * policy-accepted route and a double tap.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.di.SettingsProviderKt;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions.PermissionsActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.settings.use_case.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Returns the Settings object so a test can change the flags after launch; policyAccepted goes
     * into the privacy-policy flag and permissionsAsked into the permission flag.
     */
    private static Settings flags(boolean policyAccepted, boolean permissionsAsked) {
        Settings settings = SettingsProviderKt.getSettings(ApplicationProvider.getApplicationContext());
        settings.setFirstRunMoveToPrivacyPolicy(policyAccepted);
        settings.setFirstRunPerm(permissionsAsked);
        return settings;
    }

    /** Starts the splash and waits out its 7 s (kotlinx' real-time timer under launchWhenCreated). */
    private static WelcomeActivity splashDone() throws InterruptedException {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 7500 ms leaves 500 ms beyond the 7 s timer, and the idle then runs the work that timer
        // posted to the main looper.
        Thread.sleep(7500);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(WelcomeActivity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees a
        // later start, and null means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void continueAppearsAfterSevenSecondsAndRoutesFirstRunToPolicyThenDashboard() throws Exception {
        Settings settings = flags(false, false);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View button = activity.findViewById(R.id.moveToActivity);
        // At 4 s the button must still be hidden; 3.5 s more brings the total to 7.5 s, past the
        // timer.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress).getVisibility());

        button.performClick();
        assertEquals(PrivacyPolicyCheckActivity.class.getName(), next(activity));

        // These flags are changed after launch and still steer the second tap, so the screen reads
        // them when the button is clicked.
        settings.setFirstRunMoveToPrivacyPolicy(true);
        settings.setFirstRunPerm(true);
        Thread.sleep(1100); // past the click cool-down
        button.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The dashboard starts 2 s after the tap: at 1900 ms nothing has started, and another 100
        // ms reaches the 2000 ms mark, which starts it and closes the dialog.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(next(activity));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(DashboardActivity.class.getName(), next(activity));
        assertFalse(loading.isShowing());
    }

    @Test
    public void policyAcceptedGoesToPermissionsAndADoubleTapStartsOnce() throws Exception {
        flags(true, false);
        WelcomeActivity activity = splashDone();
        View button = activity.findViewById(R.id.moveToActivity);
        button.performClick();
        // The second tap falls inside the cool-down, so only one PermissionsActivity start is
        // queued and the next pop returns null.
        button.performClick();
        assertEquals(PermissionsActivity.class.getName(), next(activity));
        assertNull(next(activity));
    }
}
