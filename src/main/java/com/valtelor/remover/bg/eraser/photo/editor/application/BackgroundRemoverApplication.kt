/*
 * Runs the app-wide startup sequence once per process: Firebase and topic subscription, analytics,
 * ad unit ids, the Mobile Ads SDK, the first interstitial load, the app-open manager, the
 * StrictMode policy and the preference store. The companion fields act as global state that other
 * classes read after onCreate has filled them. The ad ids are assigned before the ad calls, and
 * context only after them. The FCM token request finishes asynchronously and only logs its
 * outcome.
 */
package com.valtelor.remover.bg.eraser.photo.editor.application

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import com.valtelor.remover.bg.eraser.photo.editor.ads_helper.AppOpenManager
import com.valtelor.remover.bg.eraser.photo.editor.ads_helper.InterstitialImplementation
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BackgroundRemoverApplication : Hilt_BackgroundRemoverApplication(),
    Application.ActivityLifecycleCallbacks {
    companion object {

        /**
         * Starts false and is not changed in this file.
         */
        var isPurchase = false
        @JvmField
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        @JvmField
        var cw: ContextWrapper? = null
        @JvmField
        var context: BackgroundRemoverApplication? = null

        /**
         * Empty until onCreate assigns them, so anything reading these earlier gets empty strings.
         */
        var interstitialAdId = ""
        var nativeAdId = ""
        var bannerAdId = ""
        var appOpenAdId = ""

    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext);
        FirebaseMessaging.getInstance()
            .subscribeToTopic("com.valtelor.remover.bg.eraser.photo.editor")
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        cw = ContextWrapper(this)
        // Assigned before MobileAds.initialize and the ad loaders below, so those calls can read
        // the ids.
        interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        nativeAdId = "YOUR_NATIVE_AD_UNIT_ID"
        bannerAdId = "YOUR_BANNER_AD_UNIT_ID"
        appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID"

        MobileAds.initialize(this) {}
        InterstitialImplementation.loadAdInterstitial(this)
        AppOpenManager(this)
        // Set after the ad setup calls, so the static context is still null while they run.
        context = this
        // A builder with no detections enabled, so this replaces any VM policy with one that flags
        // nothing.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        registerActivityLifecycleCallbacks(this)
        setupPreferences()

        // fetch FCM token:
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the exception is logged and the listener returns early, so the
                // success line is never written.
                Log.w("ffnet", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // log that the token arrived, without its value:
            Log.w("ffnet", "FCM Token received")
        }


    }

    /**
     * Sets up the Prefs store, so it must run before any Prefs read or write; onCreate calls it
     * before any activity starts.
     */
    private fun setupPreferences() {
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName("com.valtelor.remover.bg.eraser.photo.editor")
            .setUseDefaultSharedPreference(true)
            .build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
