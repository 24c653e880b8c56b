/*
 * Shows the privacy policy page in a WebView and, in agreement mode, makes the user tick a
 * checkbox and press the agree button before moving on to PermissionsActivity. onCreate sets the
 * content view and then calls initViews, webViewSettings and setOnClickListeners in that order,
 * because the later two use the view fields that initViews fills. The companion flag
 * comingFromSettingsActivity switches to read-only mode: the agreement controls are hidden and
 * back navigation is allowed. PolicyWebViewClient shows the progress bar while a page loads and
 * reports load errors only when the device is offline.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityPrivacyPolicyCheckBinding
import com.valtelor.remover.bg.eraser.photo.editor.di.settings
import com.valtelor.remover.bg.eraser.photo.editor.helpers.NetworkHelper
import com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions.PermissionsActivity
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.toastError
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible

import kotlin.LazyThreadSafetyMode

class PrivacyPolicyCheckActivity : BaseActivity() {

    /**
     * Inflated without synchronization on first access, which is the setContentView call on the
     * main thread.
     */
    private val binding: ActivityPrivacyPolicyCheckBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrivacyPolicyCheckBinding.inflate(layoutInflater)
    }
    var acceptBtn: Button? = null
    var cancelBtn: ImageView? = null
    private var privacyPolicyWebView: WebView? = null
    var progressBar: ProgressBar? = null
    var checkboxlayout: LinearLayout? = null
    var checkboxaccept: CheckBox? = null

    companion object {
        /**
         * Companion state shared by every instance of this activity; the default false means
         * agreement mode.
         */
        var comingFromSettingsActivity = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.apps_bg_color)
        setContentView(binding.root)

        initViews()
        webViewSettings()
        setOnClickListeners()

    }


    private fun setOnClickListeners() {
        acceptBtn?.setOnClickListener(
            object : View.OnClickListener {
                // Time of the last tap that was handled, kept per listener; it starts at 0, so the
                // first tap always passes.
                var lastTime = 0L

                override fun onClick(v: View) {
                    // Example: a tap handled at 5000 ms blocks a tap at 5800 ms (gap 800) but not
                    // one at 6200 ms (gap 1200).
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore taps within one second of the last handled one
                    if (currentTimeMillis - lastTime > 1000L) {
                        // With the box unchecked the tap does nothing visible, but lastTime is
                        // still updated and the one-second window starts.
                        if (checkboxaccept?.isChecked == true) {
                            // The flag is stored before PermissionsActivity starts, and this
                            // activity is not finished.
                            settings.isFirstRunMoveToPrivacyPolicy = true
                            startActivity(Intent(this@PrivacyPolicyCheckActivity, PermissionsActivity::class.java))
                        }
                        lastTime = currentTimeMillis
                    }
                }
            }
        )
    }

    private fun webViewSettings() {
        val webSettings: WebSettings? = privacyPolicyWebView?.settings
        privacyPolicyWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webSettings?.javaScriptEnabled = true
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // The client is set before loadUrl so that its callbacks see the first page load.
        privacyPolicyWebView?.webViewClient = PolicyWebViewClient()
        // The URL comes from a string resource rather than a constant in code.
        privacyPolicyWebView?.loadUrl(getString(R.string.apps_privacy_policy))
    }


    private fun initViews() {
        acceptBtn = binding.btnAgree
        privacyPolicyWebView = binding.privacyWebview
        progressBar = binding.progressbarWebview
        checkboxlayout = binding.checkboxContainer
        checkboxaccept = binding.acceptCheck
        // In settings mode the checkbox row and agree button are hidden, so the page can only be
        // read.
        if (comingFromSettingsActivity) {

            acceptBtn?.gone()
            cancelBtn?.gone()
            checkboxlayout?.gone()
        }
    }

    override fun onBackPressed() {
        // Back works only in settings mode; otherwise super is not called and the press is
        // ignored. The flag is cleared so that the next launch defaults to agreement mode.
        if (comingFromSettingsActivity) {
            comingFromSettingsActivity = false
            super.onBackPressed()
        }
    }

    inner class PolicyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar?.visible()
        }

        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.gone()
            // The web view is shown only when loading ends, and the progress bar is hidden at the
            // same time.
            privacyPolicyWebView?.visible()
            super.onPageFinished(view, url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Errors are shown only when there is no connection; other load failures are silent,
            // and a failing toast only prints its stack trace.
            if (!NetworkHelper.hasInternetConnection(this@PrivacyPolicyCheckActivity)) {
                try {
                    this@PrivacyPolicyCheckActivity.toastError(R.string.check_internet)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
