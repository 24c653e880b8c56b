/*
 * Shows the user's saved edited images as center-cropped thumbnails loaded by Glide, with a
 * loading GIF while they load and the launcher icon on failure. Tapping a thumbnail opens
 * ViewAndShareImageActivity for that image. The path is not sent as an Intent extra; it is written
 * to the activity's static saved_image field. As in the cut-out adapter, one view type covers
 * every position, so each holder is an ItemHolder. The list is kept by reference and sets the item
 * count.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.ViewAndShareImageActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class EditedImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int ITEM_DATA = 0;
    private ArrayList<String> list;
    public Activity activity;

    public EditedImagesAdapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == ITEM_DATA) {
            return ITEM_DATA;
        } else {
            return ITEM_DATA;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout llMain;
        public ImageView imgIcon, deleteImage;

        public ItemHolder(@NonNull View view) {
            super(view);
            this.llMain = view.findViewById(R.id.llMain);
            this.imgIcon = view.findViewById(R.id.imgIcon);
            // The delete icon is looked up here, but this adapter attaches no listener to it.
            deleteImage = view.findViewById(R.id.delete_iv);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_DATA) {
            return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_creation, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);

        String path = list.get(position);
        if (itemViewType == ITEM_DATA) {
            // centerCrop scales the image to fill the view and trims the overflow, so thumbnails
            // with different aspect ratios fill the same cell.
            RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.ic_launcher);
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            Glide.with(activity).load(path)
                    .apply(options)
                    .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                    .into(itemHolder.imgIcon);

            itemHolder.imgIcon.setOnClickListener(view -> {
                // This field must be set before startActivity, because the new activity reads the
                // path from it instead of from the Intent.
                ViewAndShareImageActivity.saved_image = path;
                activity.startActivity(new Intent(activity, ViewAndShareImageActivity.class));
                // The enter animation runs right after startActivity, so it applies to this
                // transition.
                Methods.enterAnimation(activity);
            });

        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
