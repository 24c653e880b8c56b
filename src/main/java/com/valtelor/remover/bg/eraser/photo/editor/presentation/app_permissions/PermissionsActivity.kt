/*
 * Requests storage and camera permissions through PermissionsViewModel and observes the outcome on
 * its LiveData. Each observed outcome leaves the screen: if the static comingFromSettingsActivity
 * flag on PrivacyPolicyCheckActivity is set, the flag is cleared and the activity goes back;
 * otherwise the dashboard is opened and this activity finishes. The request button is disabled for
 * the first two seconds and ignores taps within one second of an accepted tap. The isFirstRunPerm
 * setting is shared with the welcome screen's routing and is set here.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityPermissionHandlingBinding
import com.valtelor.remover.bg.eraser.photo.editor.di.getSettings
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.facebook.shimmer.ShimmerFrameLayout
import com.markodevcic.peko.PermissionResult
import kotlinx.coroutines.delay

class PermissionsActivity : BaseActivity() {

    private lateinit var viewModel: PermissionsViewModel
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPermissionHandlingBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = ContextCompat.getColor(this@PermissionsActivity, R.color.apps_bg_color)
        }
        setContentView(binding.root)
        // Initialize the ViewModel
        viewModel = ViewModelProvider(this)[PermissionsViewModel::class.java]
        binding.buttonFirst.setOnClickListener(object : View.OnClickListener {
            // A tap is accepted only when more than 1000 ms have passed since the last accepted
            // tap; lastTime starts at 0, so the first tap always passes.
            private var lastTime = 0L
            private val coolDown = 1000L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastTime > coolDown) {
                    togglePermissionDialog(
                        getSettings(this@PermissionsActivity).isFirstRunPerm
                    )
                    lastTime = now
                }
            }
        })

        // When opened from settings the request button is hidden, leaving the back press as the
        // way out, which also clears the flag.
        if (PrivacyPolicyCheckActivity.comingFromSettingsActivity) {
            binding.buttonFirst.gone()
        }

        subscribeToPermissionObserver()

        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).apply {
            showBanner(this)
        }

        // Keeps the button disabled and dimmed to 70% alpha for the first 2000 ms after creation.
        lifecycleScope.launchWhenCreated {
            binding.buttonFirst.isEnabled = false
            binding.buttonFirst.alpha = 0.7f
            delay(2000)
            binding.buttonFirst.isEnabled = true
            binding.buttonFirst.alpha = 1.0f
        }

    }

    /**
     * Both branches make the same request; the first also sets isFirstRunPerm to true before
     * asking, so the flag becomes true on the first tap whatever the user answers.
     */
    fun togglePermissionDialog(isFirstRunPerm: Boolean) {
        if (!isFirstRunPerm) {
            getSettings(this).isFirstRunPerm = true
            permissionManagementDialogOnFirstTimeRun()
        } else {
            permissionManagementDialogOnFirstTimeRun()
        }
    }

    /**
     * The three permissions are requested together, and the outcome arrives through
     * permissionLiveData rather than as a return value.
     */
    private fun permissionManagementDialogOnFirstTimeRun() {
        viewModel.checkPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }


    private fun subscribeToPermissionObserver() {
        // The observer is bound to this activity's lifecycle, so a result posted while it is
        // stopped is delivered when it starts again. Denied and Cancelled continue without
        // touching the setting, while Granted records it first.
        viewModel.permissionLiveData.observe(this) {
            when (it) {
                is PermissionResult.Denied -> {
                    btnContinueLogic()
                }

                is PermissionResult.Cancelled -> {
                    btnContinueLogic()
                }

                is PermissionResult.Granted -> {
                    getSettings(this).isFirstRunPerm = true
                    btnContinueLogic()
                }

                else -> {
                    if (it is PermissionResult.Denied) {
                        if (it.deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && it.deniedPermissions.contains(
                                Manifest.permission.CAMERA
                            ) && it.deniedPermissions.contains(Manifest.permission.CAMERA)
                        ) {
                            btnContinueLogic()
                        }
                    }
                }
            }
        }
    }

    /**
     * The static flag is reset before going back so that later openings take the dashboard path.
     * On the dashboard path this activity finishes, so back from the dashboard does not return
     * here.
     */
    private fun btnContinueLogic() {
        if (PrivacyPolicyCheckActivity.comingFromSettingsActivity) {
            PrivacyPolicyCheckActivity.comingFromSettingsActivity = false
            super.onBackPressed()
        } else {
            val intent = Intent(
                this@PermissionsActivity,
                DashboardActivity::class.java
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Back is ignored unless the screen was opened from settings; in that case the flag is cleared
     * and the normal back handling runs.
     */
    override fun onBackPressed() {
        if (PrivacyPolicyCheckActivity.comingFromSettingsActivity) {
            PrivacyPolicyCheckActivity.comingFromSettingsActivity = false
            super.onBackPressed()
        }
    }
}
