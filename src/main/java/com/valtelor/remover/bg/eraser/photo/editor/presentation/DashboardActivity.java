/*
 * Home screen that passes a picked photo on to cropping and offers the gallery, privacy policy,
 * store page and sharing. The image picker is registered as a field, and its result goes through
 * openCropper. openCropper decodes the photo, turns it upright with ExifUtils and stores it in the
 * static pickedBitmap before opening CropActivity. The static bitmaps outlive this activity and
 * hold whatever image was set last. Back does not close the activity; it opens an exit prompt.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityExitBinding;
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityMainBinding;
import com.valtelor.remover.bg.eraser.photo.editor.helpers.ExifUtils;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper.CropActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Home screen: picks a photo for background removal, opens the creations gallery, the privacy
 * policy, the store page and sharing. Back asks before leaving the app.
 */
public class DashboardActivity extends Hilt_DashboardActivity {

    /**
     * The picked photo, upright after its EXIF rotation; CropActivity shows and rotates it.
     */
    public static Bitmap pickedBitmap;

    /**
     * The cropped photo, set by CropActivity and read by BackgroundRemovingActivity.
     */
    public static Bitmap croppedBitmap;

    private ActivityMainBinding binding;

    // A null uri means the pick was cancelled, which leaves everything as it was.
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) openCropper(uri);
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.apps_bg_color));
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        logEvent("DashboardActivity");

        showNative();

        // Both buttons open the same system picker, limited to image MIME types; the result comes
        // back to pickImage.
        binding.removeBgBtnIv.setOnClickListener(view -> pickImage.launch("image/*"));
        binding.addBackgroundImage.setOnClickListener(view -> pickImage.launch("image/*"));

        binding.creationsImage.setOnClickListener(view ->
                startActivity(new Intent(this, EditedImagesGalleryActivity.class)));

        binding.policyIv.setOnClickListener(view -> {
            PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(true);
            startActivity(new Intent(this, PrivacyPolicyCheckActivity.class));
        });

        binding.rateIv.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
            }
        });

        binding.shareIv.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, storeLink());
            // The chooser asks for the target app every time; "Share via" is its title.
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    /**
     * The link is built from the package name, so it follows the app id of the running build.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /**
     * Decodes the picked image, turns it upright from its EXIF orientation and hands it to the
     * crop screen. A stream that does not decode as an image opens nothing.
     */
    private void openCropper(Uri uri) {
        Bitmap bitmap;
        // try-with-resources closes the stream whether or not decoding succeeds; a uri that cannot
        // be opened lands in the catch and opens nothing.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // A null result leaves the previous pickedBitmap untouched.
        if (bitmap == null) return;
        // getRotation opens the uri a second time, because the stream above is already consumed
        // and closed.
        pickedBitmap = ExifUtils.rotateBitmap(bitmap, ExifUtils.getRotation(this, uri));
        // CropActivity takes its input from pickedBitmap, so pickedBitmap has to be set before
        // this start.
        startActivity(new Intent(this, CropActivity.class));
    }

    /**
     * Shows the full-screen exit prompt instead of leaving straight away.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back only opens this prompt and the activity
        // stays until Exit is tapped.
        ActivityExitBinding exitBinding = ActivityExitBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(exitBinding.getRoot());
        // No ad is loaded into the prompt, so its empty native slot is hidden.
        exitBinding.nativeContainerHolder.setVisibility(View.GONE);
        exitBinding.exitBtn.setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the task, so the app is
            // left, not just this screen.
            finishAffinity();
        });
        // Cancel only closes the prompt and returns to the dashboard.
        exitBinding.cancelBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
