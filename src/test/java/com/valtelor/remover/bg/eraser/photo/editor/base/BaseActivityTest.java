/*
 * Compares the banner area of the permissions screen with and without a network. Only the
 * connectivity shadow differs between the two tests. Each test inspects the shimmer placeholder
 * and the banner container right after setup, with no further idling.
 */
package com.valtelor.remover.bg.eraser.photo.editor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** showBanner, through the permissions screen that calls it from onCreate. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void offlineHidesTheBannerContainerAndLeavesTheShimmer() {
        Context app = ApplicationProvider.getApplicationContext();
        // A null active network info is how the connectivity manager reports having no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void onlineUnfilledBannerStopsTheShimmerAndHidesTheContainer() {
        // The shadow's default active network is left in place, so the screen treats itself as
        // online. The banner request then comes back unfilled.
        Activity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_view_container);
        // The shimmer must be stopped, not merely hidden.
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
    }
}
