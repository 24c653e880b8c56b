/*
 * Keeps one loaded interstitial in a slot shared by the whole process. loadAdInterstitial fills
 * the slot. showInterstitialAd takes the ad out, shows it, and refills the slot when the user
 * closes the ad.
 */
package com.valtelor.remover.bg.eraser.photo.editor.ads_helper

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication
import com.valtelor.remover.bg.eraser.photo.editor.utils.log

object InterstitialImplementation {

    /**
     * At most one loaded ad waits here; it is dropped once shown.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Each call starts its own request, even when one is already pending or an ad is loaded;
     * whichever callback runs last decides what the slot holds.
     */
    fun loadAdInterstitial(context: Context) {
        InterstitialAd.load(
            context,
            BackgroundRemoverApplication.interstitialAdId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    "Interstitial failed: ${error.code} ${error.message}".log()
                    interstitialAd = null
                }
            })
    }

    /**
     * With no ad loaded yet nothing shows and a new load starts. After an ad is closed the next
     * one is loaded.
     */
    fun showInterstitialAd(activity: Activity) {
        val ad = interstitialAd
        if (ad == null) {
            // Nothing is shown on this call and the caller simply carries on; a later call may
            // find the ad.
            loadAdInterstitial(activity.applicationContext)
            return
        }
        // The slot is cleared before showing, so a call made during this ad cannot show the same
        // ad again; it starts a new load instead.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAdInterstitial(activity.applicationContext)
            }
        })
        ad.show(activity)
    }
}
