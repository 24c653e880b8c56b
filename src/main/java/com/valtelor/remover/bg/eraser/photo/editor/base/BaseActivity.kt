/*
 * Base activity for screens that show ads and log analytics events. The banner and native helpers
 * first check connectivity; offline, they hide the ad containers instead. That means the subclass
 * layout must contain the view ids they look up. Interstitials are shown either directly, again
 * only when online, or through a per-activity counter that fires on every Nth call.
 */
package com.valtelor.remover.bg.eraser.photo.editor.base

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.ads_helper.BannersImplementation
import com.valtelor.remover.bg.eraser.photo.editor.ads_helper.InterstitialImplementation
import com.valtelor.remover.bg.eraser.photo.editor.ads_helper.NativeImplementation
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication
import com.valtelor.remover.bg.eraser.photo.editor.helpers.NetworkHelper
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.log
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Counts calls to showConditionalInterstitial for this activity instance only, and resets to 0
     * after each ad.
     */
    var intersAdNumber = 0

    /**
     * Interval N for showConditionalInterstitial; a value of 0 would make the modulo throw
     * ArithmeticException.
     */
    var conditionForInterstitial = 2
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }

    /**
     * The event name is put in the bundle as both key and value, and nothing is logged if
     * analytics is still null.
     */
    open fun logEvent(name: String) {
        val params = Bundle()
        params.putString(name, name)
        BackgroundRemoverApplication.mFirebaseAnalytics?.logEvent(name, params)
    }


    /**
     * The layout needs R.id.banner_container; offline, that container is hidden and no load is
     * attempted.
     */
    fun showBanner(shimmerFrameLayout: ShimmerFrameLayout) {

        if (NetworkHelper.hasInternetConnection(this)) {
            BannersImplementation.showBannerAd(
                this,
                findViewById(R.id.banner_container),
                shimmerFrameLayout,
                1
            )
        } else {

            findViewById<View>(R.id.banner_container).gone()
        }
    }


    /**
     * Needs loading_tv, native_container and shimmer_view_container; offline, it hides
     * native_container_holder instead.
     */
    fun showNative() {

        if (NetworkHelper.hasInternetConnection(this)) {
            try {
                NativeImplementation.showNativeAd(
                    findViewById<TextView>(R.id.loading_tv),
                    findViewById(R.id.native_container), findViewById<ShimmerFrameLayout>(
                        R.id.shimmer_view_container
                    ), this
                )
            }catch (e:Exception){
                // native ad failures are ignored
            }
        } else {

            findViewById<View>(R.id.native_container_holder).gone()
        }
    }

    fun showInterstitial() {
        if (NetworkHelper.hasInternetConnection(this)) {
            InterstitialImplementation.showInterstitialAd(this)
        }
    }

    /**
     * With the interval at 2, the first call only raises the count to 1, and the second call shows
     * the ad and resets the count to 0. There is no connectivity check here.
     */
    fun showConditionalInterstitial() {

        intersAdNumber++

        if (intersAdNumber % conditionForInterstitial == 0) {
           "Meet $intersAdNumber".log()
            InterstitialImplementation.showInterstitialAd(this)
            intersAdNumber = 0
        }
    }


}
