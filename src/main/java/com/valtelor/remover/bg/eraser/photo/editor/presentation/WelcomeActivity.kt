/*
 * Shows a welcome screen that hides its progress indicator and reveals a continue button seven
 * seconds after creation, and starts an in-app update only when a network connection is present. A
 * tap on the button reads two settings flags each time and opens the privacy-policy screen, the
 * permissions screen or, once both flags are set, the dashboard. The activity is not finished in
 * any branch.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityWelcomeBinding
import com.valtelor.remover.bg.eraser.photo.editor.di.getSettings
import com.valtelor.remover.bg.eraser.photo.editor.helpers.NetworkHelper
import com.valtelor.remover.bg.eraser.photo.editor.helpers.inAppUpdate
import com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions.PermissionsActivity
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity
import com.valtelor.remover.bg.eraser.photo.editor.utils.dismissLoadingDialog
import com.valtelor.remover.bg.eraser.photo.editor.utils.invisible
import com.valtelor.remover.bg.eraser.photo.editor.utils.showLoadingDialog
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : Hilt_WelcomeActivity() {

    /**
     * Inflated once on first access; NONE skips lazy's locking, since the binding is only touched
     * from onCreate and from lifecycleScope coroutines on the main thread.
     */
    private val binding : ActivityWelcomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            statusBarColor = ContextCompat.getColor(this@WelcomeActivity, R.color.apps_bg_color)
        }

        setContentView(binding.root)
        if (NetworkHelper.hasInternetConnection(this)) {
            inAppUpdate(this@WelcomeActivity)
        }
        // launchWhenCreated suspends while the lifecycle is below CREATED and is cancelled on
        // destroy, so the button swap runs only if the activity lives the full 7000 ms.
        lifecycleScope.launchWhenCreated {
            delay(7000)
            binding.progress.invisible()
            binding.moveToActivity.visible()
        }
        binding.moveToActivity.setOnClickListener(object : View.OnClickListener{
            // Per-listener cool-down state: a tap is accepted only when more than 1000 ms have
            // passed since the last accepted one. For an accepted tap at time t, a tap at t+800 is
            // dropped and a tap at t+1001 goes through. The first tap always passes, because
            // lastTime starts at 0.
            private var lastTime = 0L
            private val coolDown  = 1000L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastTime > coolDown) {
                    openActivity()
                    lastTime = now
                }
            }
            private fun openActivity() {
                // Order matters: the privacy-policy flag is checked before the permission flag,
                // and the dashboard is reached only when both are true. Settings are re-read on
                // every tap, so flags set by those screens take effect on return.
                when {
                    !getSettings(this@WelcomeActivity).isFirstRunMoveToPrivacyPolicy -> {
                        val intent = Intent(
                            this@WelcomeActivity,
                            PrivacyPolicyCheckActivity::class.java
                        )
                        startActivity(intent)
                    }
                    !getSettings(this@WelcomeActivity).isFirstRunPerm -> {
                        val intent = Intent(
                            this@WelcomeActivity,
                            PermissionsActivity::class.java
                        )
                        startActivity(intent)
                    }
                    else -> {
                        // The dashboard path shows a loading dialog and waits 2000 ms. It then
                        // starts the dashboard, calls showInterstitial and only afterwards
                        // dismisses the dialog.
                        lifecycleScope.launch {
                            showLoadingDialog(this@WelcomeActivity)
                            delay(2000)
                            val intent = Intent(
                                this@WelcomeActivity,
                                DashboardActivity::class.java
                            )
                            startActivity(intent)
                            showInterstitial()
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        })

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1 are handled, and any result other than RESULT_OK
        // restarts the update flow.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                inAppUpdate(this)
            }
        }
    }

}
