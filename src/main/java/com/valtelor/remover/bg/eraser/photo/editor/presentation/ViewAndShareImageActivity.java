/*
 * Shows one saved image, whose path is in the static saved_image, and lets the user share or
 * delete it. Three share icons go through onClick and the fourth through its own listener; each
 * sets selectedPackage and then calls shareImage. shareImage builds a FileProvider URI and either
 * opens a system chooser or targets one package. Delete asks for confirmation, removes the file,
 * and then leaves the screen. A banner is requested inside the shimmer container, and any failure
 * there is only printed.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;

public class ViewAndShareImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * File path set before this activity starts. It must not be null, because new File(null)
     * throws NullPointerException in shareImage and in delete; it is kept in the saved state so a
     * screen restored after the process was killed gets it back.
     */
    public static String saved_image;
    private Intent intent;
    private ImageView imgWhatsapp, imgInstagram, imgOther, imgPhoto,imgFacebook;
    /**
     * Starts empty and is set by each share handler before shareImage reads it; the value "Other"
     * selects the chooser, and any other value is used as the target package.
     */
    private String selectedPackage = "";
    private Activity activity;

    Dialog alertDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path before any view uses it. With no saved state, the static value set
        // before launch is used.
        if (savedInstanceState != null) saved_image = savedInstanceState.getString("saved_image");

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.apps_bg_color));
        setContentView(R.layout.activity_share_image);
        activity = this;
        Methods.toolbar(this, "Share Image");

        imgPhoto = findViewById(R.id.imgPhoto);
        imgWhatsapp = findViewById(R.id.imgWhatsapp);
        imgInstagram = findViewById(R.id.imgInstagram);
        imgFacebook = findViewById(R.id.imgFacebook);
        imgOther = findViewById(R.id.imgOther);

        // Loads the file path into the preview, showing a loading image as a thumbnail and the
        // launcher icon if loading fails.
        Glide.with(activity).load(saved_image)
                .apply(new RequestOptions().error(R.drawable.ic_launcher))
                .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                .into(imgPhoto);

        imgWhatsapp.setOnClickListener(this);
        imgInstagram.setOnClickListener(this);

        try {
            ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
            showBanner(mShimmerViewContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the confirmation dialog on each tap, replacing the previous alertDialog
        // reference.
        findViewById(R.id.delete_iv).setOnClickListener(view -> {
            // The theme is chosen by API level: the device-default dialog theme from
            // ICE_CREAM_SANDWICH on, the older dialog theme below that.
            alertDialog=new AlertDialog.Builder(this,(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH)? android.R.style.Theme_DeviceDefault_Dialog:android.R.style.Theme_Dialog).
                    setTitle("Deletion").
                    setIcon(R.drawable.ic_launcher).
                    setMessage("Do you want to delete Image?").
                    setNegativeButton("Yes", (dialogInterface, i) -> {
                        // Deletes only a file that exists; the result of delete is not checked,
                        // and the screen closes either way.
                        if (new File(saved_image).exists()) new File(saved_image).delete();
                        // Calls the inherited back handling directly from inside the lambda, then
                        // runs the exit animation and the interstitial check.
                        super.onBackPressed();
                        Methods.exitAnimation(this);
                        showConditionalInterstitial();
                    }).
                    setPositiveButton("No", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                    }).
                    create();
            // Sets the window animation before show so it applies when the dialog opens.
            alertDialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation_;
            alertDialog.show();
        });

        // Unlike the other icons, this one also changes its own image and background before
        // sharing.
        imgFacebook.setOnClickListener(view -> {
            selectedPackage = "com.facebook.katana";
            imgFacebook.setImageResource(R.drawable.ic_fab_share);
            imgFacebook.setBackground(getResources().getDrawable(R.drawable.rounded_border_text_view));
            shareImage();
        });

        imgOther.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, using the same "saved_image" key.
        outState.putString("saved_image", saved_image);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view ID; a view whose ID matches none of the three cases does nothing.
        int id = view.getId();
        if (id == R.id.imgWhatsapp) {
            selectedPackage = "com.whatsapp";
            shareImage();
        } else if (id == R.id.imgInstagram) {
            selectedPackage = "com.instagram.android";
            shareImage();
        } else if (id == R.id.imgOther) {
            selectedPackage = "Other";
            shareImage();
        }
    }

    /**
     * Gives the matching view the resource and full opacity; every other view gets a bordered
     * background at half opacity. imgFacebook is not in the array, so it is never changed here.
     */
    public void checkImage(ImageView imageView, int resource) {
        ImageView[] imageViews = {imgWhatsapp, imgInstagram, imgOther};

        for (int i = 0; i < imageViews.length; i++) {
            if (imageViews[i] == imageView) {
                imageViews[i].setImageResource(resource);
                imageViews[i].setAlpha(1f);
            } else {
                imageViews[i].setBackground(getResources().getDrawable(R.drawable.rounded_border_text_view));
                imageViews[i].setAlpha(0.5f);
            }
        }
    }

    public void shareImage() {

        // A path whose file is missing makes the method do nothing, with no message.
        if (new File(saved_image).exists()) {
            // FileProvider only grants access to files under the paths configured for this
            // authority; any other file makes getUriForFile throw IllegalArgumentException.
            Uri bmpUri = FileProvider.getUriForFile(this, "com.valtelor.remover.bg.eraser.photo.editor.provider", new File(saved_image));
            String extraText = "Download " + getResources().getString(R.string.app_name) + "*\n\nfor awesome image edits and to make image background transparent \n\nhttps://play.google.com/store/apps/details?id=com.valtelor.remover.bg.eraser.photo.editor";
            if (selectedPackage.equals("Other")) {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                intent.putExtra(Intent.EXTRA_TEXT, extraText);
                startActivity(Intent.createChooser(intent, "Share to"));
            } else {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");

                // Limits the send to one package; if that app is missing, startActivity throws
                // ActivityNotFoundException, which becomes the toast below.
                intent.setPackage(selectedPackage);
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                intent.putExtra(Intent.EXTRA_TEXT, extraText);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "This app is not installed.", Toast.LENGTH_LONG)   .show();

                }
            }

        }
    }
}
