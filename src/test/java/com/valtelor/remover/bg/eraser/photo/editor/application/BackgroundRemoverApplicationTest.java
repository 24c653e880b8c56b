/*
 * Checks what the application sets up once Robolectric creates it from the manifest. That covers
 * the static context fields, analytics, four non-empty ad ids, and the preferences library writing
 * to the default shared preferences. The second test builds a dashboard and waits for its screen
 * event on the measurement SDK. It polls because the event does not arrive before setup returns.
 */
package com.valtelor.remover.bg.eraser.photo.editor.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.pixplicity.easyprefs.library.Prefs;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRemoverApplicationTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void onCreateSetsUpPrefsAnalyticsAndAdIds() {
        assertTrue(app instanceof BackgroundRemoverApplication);
        // These statics hold the application instance Robolectric created for this test.
        assertSame(app, BackgroundRemoverApplication.context);
        assertSame(app, BackgroundRemoverApplication.cw.getBaseContext());
        assertNotNull(BackgroundRemoverApplication.mFirebaseAnalytics);
        BackgroundRemoverApplication.Companion ids = BackgroundRemoverApplication.Companion;
        for (String id : new String[]{ids.getInterstitialAdId(), ids.getNativeAdId(),
                ids.getBannerAdId(), ids.getAppOpenAdId()}) {
            assertFalse(id.isEmpty());
        }
        Prefs.putString("start", "ok");
        // Reading the value back from the default shared preferences shows that Prefs was
        // initialised on that file.
        assertEquals("ok", PreferenceManager.getDefaultSharedPreferences(app).getString("start", null));
    }

    @Test
    public void screenEventsReachAnalytics() throws Exception {
        // Normal permissions, granted at install on a device; analytics checks them again once a
        // second has passed.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // A concurrent list is used because the listener may run off the test thread while the
        // loop below reads the list.
        List<String> events = new CopyOnWriteArrayList<>();
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener(
                (origin, name, params, timestamp) -> events.add(origin + ":" + name + ":" + params.getString(name)));

        Robolectric.buildActivity(DashboardActivity.class).setup();
        String expected = "app:DashboardActivity:DashboardActivity";
        // Runs up to 100 rounds of 50 ms, about five seconds in all, idling the main looper each
        // round so posted work runs.
        for (int i = 0; i < 100 && !events.contains(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure, the message lists every event seen.
        assertTrue(events.toString(), events.contains(expected));
    }
}
