/*
 * Builds a fresh banner AdView on each call and loads it. When the ad arrives it takes the
 * placeholder's place; when loading fails, the whole slot is hidden.
 */
package com.valtelor.remover.bg.eraser.photo.editor.ads_helper

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.log

object BannersImplementation {

    /**
     * sizeType 1 asks for a standard banner, any other value for a large one. The shimmer stays
     * in the container until the ad replaces it; when no ad comes, the container is hidden.
     */
    fun showBannerAd(
        activity: Activity,
        container: FrameLayout,
        shimmer: ShimmerFrameLayout,
        sizeType: Int
    ) {
        val adView = AdView(activity)
        // Size and ad unit are both set before loadAd, because the AdView needs them in place
        // before its first request.
        adView.setAdSize(if (sizeType == 1) AdSize.BANNER else AdSize.LARGE_BANNER)
        adView.setAdUnitId(BackgroundRemoverApplication.bannerAdId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                shimmer.stopShimmer()
                // Clearing first removes the shimmer placeholder, so the container ends up holding
                // only the ad.
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                "Banner failed: ${error.code} ${error.message}".log()
                shimmer.stopShimmer()
                shimmer.gone()
                container.gone()
            }
        })
        // Every call makes a new AdView and request; nothing is cached between screens.
        adView.loadAd(AdRequest.Builder().build())
    }
}
