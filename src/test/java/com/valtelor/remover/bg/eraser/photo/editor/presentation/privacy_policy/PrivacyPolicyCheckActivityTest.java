/*
 * Robolectric tests for the privacy policy screen, whose behaviour depends on the companion flag
 * comingFromSettingsActivity set before the screen is built. From a first run the agree button
 * only acts once the checkbox is ticked; it then saves the first-run flag in Settings and starts
 * PermissionsActivity, while back does not leave the screen. With the flag set, the agree button
 * and checkbox are hidden and back finishes the screen and clears the flag.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.di.SettingsProviderKt;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions.PermissionsActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.settings.use_case.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyCheckActivityTest {

    private static PrivacyPolicyCheckActivity open(boolean fromDashboard) {
        // The flag is set before the activity is built, so its creation already sees it.
        PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(fromDashboard);
        return Robolectric.buildActivity(PrivacyPolicyCheckActivity.class).setup().get();
    }

    @Test
    public void agreeNeedsTheTickThenSavesAndOpensPermissions() throws Exception {
        Settings settings = SettingsProviderKt.getSettings(ApplicationProvider.getApplicationContext());
        // Starting from false makes the save by the agree button observable.
        settings.setFirstRunMoveToPrivacyPolicy(false);
        PrivacyPolicyCheckActivity activity = open(false);
        View agree = activity.findViewById(R.id.btn_agree);

        // An unticked tap neither starts anything nor saves the flag.
        agree.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(settings.isFirstRunMoveToPrivacyPolicy());

        activity.findViewById(R.id.accept_check).performClick();
        Thread.sleep(1100); // the unticked tap started the one-second cool-down
        agree.performClick();
        // The ticked tap saves the flag before opening the permissions screen.
        assertTrue(settings.isFirstRunMoveToPrivacyPolicy());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fromDashboardHidesAcceptingAndBackReturnsButFirstRunBackStays() {
        PrivacyPolicyCheckActivity fromDashboard = open(true);
        assertEquals(View.GONE, fromDashboard.findViewById(R.id.btn_agree).getVisibility());
        assertEquals(View.GONE, fromDashboard.findViewById(R.id.checkbox_container).getVisibility());
        fromDashboard.onBackPressed();
        assertTrue(fromDashboard.isFinishing());
        // Leaving with back resets the flag, so a later opening counts as a first run again.
        assertFalse(PrivacyPolicyCheckActivity.Companion.getComingFromSettingsActivity());

        PrivacyPolicyCheckActivity firstRun = open(false);
        assertEquals(View.VISIBLE, firstRun.findViewById(R.id.btn_agree).getVisibility());
        firstRun.onBackPressed();
        // From a first run, back leaves the screen open.
        assertFalse(firstRun.isFinishing());
    }
}
