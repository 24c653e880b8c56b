/*
 * Shows the saved images as a two-column grid. At creation it sets the status-bar color and
 * toolbar, then lists the image files under the "Image" directory returned by
 * Methods.getDirectory. An empty result shows an empty-state text and hides the banner container.
 * Otherwise EditedImagesAdapter gets the paths and a banner is requested inside the shimmer
 * container. Back goes to DashboardActivity and closes this screen.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ImageUtils;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.lists.EditedImagesAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

public class EditedImagesGalleryActivity extends Hilt_EditedImagesGalleryActivity {

    private Activity activity;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Both list fields start empty and are replaced in setupRecyclerView by the same list object
     * from ImageUtils.
     */
    private ArrayList<String> list=new ArrayList<>();
    private ArrayList<String> listAllImages=new ArrayList<>();
    private EditedImagesAdapter editedImagesAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.apps_bg_color));
        setContentView(R.layout.activity_my_creation);
        activity = this;
        Methods.toolbar(this, "My Creations");
        setupRecyclerView();

    }

    private void setupRecyclerView() {
        recyclerView=findViewById(R.id.recyclerView);
        gridLayoutManager=new GridLayoutManager(activity,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        listAllImages= ImageUtils.listAllImages(new File(Methods.getDirectory("Image")));
        // Assigns the reference, not a copy, so list and listAllImages name one list.
        list = listAllImages;

        if (list.isEmpty()) {
            // With no images, the text shows, the banner area is removed from layout, and the grid
            // stays invisible while still keeping its space.
            findViewById(R.id.empty_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else
        {
            findViewById(R.id.empty_tv).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            editedImagesAdapter = new EditedImagesAdapter(activity,listAllImages);
            recyclerView.setAdapter(editedImagesAdapter);

            // Any exception from finding the container or from showBanner is printed and dropped,
            // so the grid still appears when the banner fails.
            try {
                ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                showBanner(mShimmerViewContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Starts DashboardActivity explicitly and does not call super, so going back leads to the
        // dashboard however this screen was reached.
        startActivity(new Intent(EditedImagesGalleryActivity.this, DashboardActivity.class));
        finish();
        Methods.exitAnimation(activity);
    }
}
