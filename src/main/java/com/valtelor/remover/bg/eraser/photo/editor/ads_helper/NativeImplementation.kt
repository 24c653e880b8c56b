/*
 * Loads one native ad per call with AdLoader. When the ad arrives, it inflates the ad layout,
 * fills it through populateNativeAd and puts it in the container in place of the shimmer. A failed
 * load hides the placeholder, its text and the container, so the slot takes no space. Nothing is
 * kept between calls.
 */
package com.valtelor.remover.bg.eraser.photo.editor.ads_helper

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication
import com.valtelor.remover.bg.eraser.photo.editor.databinding.LayoutNativeAdDesignBinding
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.log

object NativeImplementation {

    /**
     * The loaded ad replaces the shimmer placeholder inside container. When no ad comes, the
     * placeholder, its loading text and the container are hidden.
     */
    fun showNativeAd(
        loadingText: TextView,
        container: FrameLayout,
        shimmer: ShimmerFrameLayout,
        activity: Activity
    ) {
        AdLoader.Builder(activity, BackgroundRemoverApplication.nativeAdId)
            .forNativeAd { nativeAd ->
                // An ad arriving after the screen is gone is only released.
                if (activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // The layout is inflated without being attached, so container only supplies layout
                // params; addView below attaches it once the old children are gone.
                val binding = LayoutNativeAdDesignBinding.inflate(activity.layoutInflater, container, false)
                populateNativeAd(nativeAd, binding)
                shimmer.stopShimmer()
                loadingText.gone()
                // This removes the shimmer placeholder, so only the ad layout remains.
                container.removeAllViews()
                container.addView(binding.root)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    "Native failed: ${error.code} ${error.message}".log()
                    shimmer.stopShimmer()
                    shimmer.gone()
                    loadingText.gone()
                    container.gone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populateNativeAd(nativeAd: NativeAd, binding: LayoutNativeAdDesignBinding) {
        // binding.root is the NativeAdView; the set*View calls below tell it which child shows
        // which asset.
        val adView = binding.root
        binding.adHeadline.text = nativeAd.headline
        binding.adBody.text = nativeAd.body
        binding.adCallToAction.text = nativeAd.callToAction
        // A missing icon gives a null drawable, which leaves the image view empty.
        binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
        adView.setHeadlineView(binding.adHeadline)
        adView.setBodyView(binding.adBody)
        adView.setCallToActionView(binding.adCallToAction)
        adView.setIconView(binding.adAppIcon)
        // adMedia gets no content set here; it is only registered with the view.
        adView.setMediaView(binding.adMedia)
        // This call comes last, after every asset view is registered, so the ad is bound to a
        // fully wired view.
        adView.setNativeAd(nativeAd)
    }
}
