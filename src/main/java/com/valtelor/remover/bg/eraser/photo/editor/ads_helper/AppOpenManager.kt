/*
 * Shows an app open ad when the app returns to the foreground. It counts started activities
 * through the lifecycle callbacks it registers when constructed. loadAd keeps at most one ad in
 * appOpenAd and at most one request in flight. showAdIfAvailable spends that ad; on dismissal or
 * failure to show, it clears the ad and loads the next. A new activity starts before the old one
 * stops, so moving between screens never lets the count reach 0; only a return from the background
 * can show an ad.
 */
package com.valtelor.remover.bg.eraser.photo.editor.ads_helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication
import com.valtelor.remover.bg.eraser.photo.editor.utils.log

/**
 * Shows an app open ad each time the app comes to the foreground, that is when the count of
 * started activities goes from 0 to 1, provided one has been loaded by then.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Each ad is used once: a finished load sets it, and dismissal or a failure to show clears it.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowing = false
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // A second request is skipped while one is pending or an ad already waits, so repeated
        // calls cost nothing.
        if (isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(
            application,
            BackgroundRemoverApplication.appOpenAdId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    "App open failed: ${error.code} ${error.message}".log()
                    isLoading = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // While an ad is on screen, a new foreground event neither shows nor loads anything.
        if (isShowing) return
        if (ad == null) {
            // There is nothing to show yet; starting a load here lets a later foreground event
            // find an ad.
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowing = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                isShowing = false
                loadAd()
            }
        })
        // This is set before show, so any call that arrives while the ad is up returns early.
        isShowing = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the count before this start. Going from 0 to 1 shows an ad;
        // going from 1 to 2 (a new screen opened over a visible one) does not.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
