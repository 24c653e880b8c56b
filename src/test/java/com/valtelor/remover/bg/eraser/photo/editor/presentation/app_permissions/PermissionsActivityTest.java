/*
 * Robolectric tests for the permission screen that follows the privacy policy. @Before sets up a
 * first run with the policy accepted and the permission flag unset. openAndTap opens the screen,
 * waits for its button to enable and taps it. answer feeds one result for every permission back
 * through onRequestPermissionsResult, and assertOpensDashboard checks that the screen moved on and
 * finished. Whether the request is granted, denied or skipped because the permissions are already
 * held, the flow ends on the dashboard; back works only when the screen was opened from the
 * dashboard.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.di.SettingsProviderKt;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.settings.use_case.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    /**
     * Order matters, because answer compares the recorded request with this array element by
     * element.
     */
    private static final String[] ASKED = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};
    private final Application app = ApplicationProvider.getApplicationContext();
    private Settings settings;

    @Before
    public void firstRun() {
        settings = SettingsProviderKt.getSettings(app);
        settings.setFirstRunMoveToPrivacyPolicy(true);
        settings.setFirstRunPerm(false);
        // The companion flag is static and survives across tests in the same JVM, so it is reset
        // here; the last test sets it to true.
        PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(false);
    }

    /** Opens the screen, waits out the 2 s before the button is usable and taps it. */
    private PermissionsActivity openAndTap() throws InterruptedException {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        View button = activity.findViewById(R.id.button_first);
        assertFalse(button.isEnabled());
        // The button enables after 2 s; 2300 ms gives a margin before the idle runs the posted
        // enable.
        Thread.sleep(2300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
        button.performClick();
        return activity;
    }

    private static void answer(PermissionsActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(ASKED, request.requestedPermissions);
        // One result for each requested permission, all the same, for example three
        // PERMISSION_GRANTED values.
        int[] results = {result, result, result};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void assertOpensDashboard(PermissionsActivity activity) {
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the screen closed itself rather than staying under the dashboard.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedSavesTheFlagAndOpensTheDashboard() throws Exception {
        PermissionsActivity activity = openAndTap();
        // Granting on the shadow app as well keeps the app's own permission state in line with the
        // granted results passed to answer.
        shadowOf(app).grantPermissions(ASKED);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // The granted path must record that the permissions have been asked.
        assertTrue(settings.isFirstRunPerm());
        assertOpensDashboard(activity);
    }

    @Test
    public void deniedOpensTheDashboardToo() throws Exception {
        PermissionsActivity activity = openAndTap();
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertOpensDashboard(activity);
    }

    @Test
    public void heldPermissionsSkipTheRequestAndBackOnlyLeavesWhenOpenedFromDashboard() throws Exception {
        shadowOf(app).grantPermissions(ASKED);
        PermissionsActivity held = openAndTap();
        // With the permissions already held, the tap goes to the dashboard without asking, so no
        // request was recorded.
        assertNull(shadowOf(held).getLastRequestedPermission());
        assertOpensDashboard(held);

        PermissionsActivity firstRun = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // On a first run back is ignored, which keeps the user in the set-up flow.
        firstRun.onBackPressed();
        assertFalse(firstRun.isFinishing());

        PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(true);
        PermissionsActivity fromDashboard = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // When the screen is opened from the dashboard, the continue button is hidden and back is
        // the way out; leaving also clears the companion flag.
        assertEquals(View.GONE, fromDashboard.findViewById(R.id.button_first).getVisibility());
        fromDashboard.onBackPressed();
        assertTrue(fromDashboard.isFinishing());
        assertFalse(PrivacyPolicyCheckActivity.Companion.getComingFromSettingsActivity());
    }
}
