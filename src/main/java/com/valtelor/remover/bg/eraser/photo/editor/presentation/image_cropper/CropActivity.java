/*
 * Shows the bitmap picked on the dashboard in a crop view, lets the user turn it in quarter steps
 * and crop it, then passes the crop on to background removal. The rotation state is the static
 * ROTATE, which each rotate tap raises by ROTATE_NEW_ANGLE and which is reset when the screen
 * opens and after a crop. The crop button registers a completion listener and then starts an
 * asynchronous crop. That listener stores the result in static fields of other screens before
 * starting the next activity and closing this one.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.BackgroundRemovingActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.ImageFiltersActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropActivity extends BaseActivity {

    /**
     * Degrees added per rotate tap; it is static, so changing it affects every instance of this
     * screen.
     */
    public static int ROTATE_NEW_ANGLE = 90;
    public static int ROTATE = 0;
    public ImageView crop_extra_image_view;
    public ImageView crop;
    public CropImageView cropImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.apps_bg_color));

        setContentView(R.layout.activity_crop);

        logEvent("CropActivity");

        // A failure while showing the banner is only printed, so the crop screen still loads
        // without it.
        try {
            ShimmerFrameLayout shimmerViewContainer = findViewById(R.id.shimmer_view_container);
            showBanner(shimmerViewContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        crop_extra_image_view = findViewById(R.id.crop_extra_image_view);

        crop = findViewById(R.id.crop);

        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setBackgroundResource(R.drawable.backdrop);
        cropImageView.setImageBitmap(DashboardActivity.pickedBitmap);
        // The photo is shown upright, so the static rotation starts again from 0 however the last
        // crop screen was left.
        ROTATE = 0;

        crop.setOnClickListener(view -> {
            // The listener is set before the crop is requested so that the result reaches it; each
            // tap sets it again, replacing the previous one.
            cropImageView.setOnCropImageCompleteListener((view1, result) -> {
                // The same cropped bitmap goes into both static fields that the following editing
                // screens read.
                ImageFiltersActivity.auto_remove_bitmap = result.getBitmap();
                DashboardActivity.croppedBitmap = result.getBitmap();
                startActivity(new Intent(CropActivity.this, BackgroundRemovingActivity.class));

                ROTATE=0;
                finish();
            });
            cropImageView.getCroppedImageAsync();
        });

        // Each tap adds another step to the total rotation applied to the original image
        findViewById(R.id.rotate_btn).setOnClickListener(view -> {
            Matrix matrix = new Matrix();
            // The angle is never wrapped: four taps give 360, which draws the same as 0, and the
            // total keeps growing after that.
            ROTATE += ROTATE_NEW_ANGLE;
            findViewById(R.id.rotate_btn).setRotation(ROTATE);
            matrix.postRotate(ROTATE);
            Bitmap bitmap = Bitmap.createScaledBitmap(DashboardActivity.pickedBitmap, DashboardActivity.pickedBitmap != null ? DashboardActivity.pickedBitmap.getWidth() : 0, DashboardActivity.pickedBitmap != null ? DashboardActivity.pickedBitmap.getHeight() : 0, true);
            // The rotation is applied to a fresh copy of the original, not to the image on screen,
            // so the third tap turns the original by 270 degrees in one step.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropImageView.setImageBitmap(rotatedBitmap);

        });


    }


}
