/*
 * Shows each path in a list of image paths as a thumbnail and passes taps to an ItemClickListener
 * along with the item's position. Glide loads each image, showing a loading GIF while it loads and
 * the launcher icon if the load fails. getItemViewType returns the same type for every position,
 * so onCreateViewHolder builds an ItemHolder each time and onBindViewHolder can safely cast to it.
 * The adapter keeps the caller's list by reference, so the item count and paths always match that
 * list's current contents.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CutOutBitmapsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int ITEM_DATA = 0;
    private ArrayList<String> list;
    private Activity activity;
    public ItemClickListener itemClickListener;

    public CutOutBitmapsAdapter(Activity activity, ArrayList<String> list, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ITEM_DATA (0), so every position, such as 0 or 5, gets view type 0.
        if (position == ITEM_DATA) {
            return ITEM_DATA;
        } else {
            return ITEM_DATA;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ItemHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_DATA) {
            return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cut_out, viewGroup, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        String path = list.get(position);
        if (itemViewType == ITEM_DATA) {
            RequestOptions options = new RequestOptions().error(R.drawable.ic_launcher);
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // The thumbnail request shows the loading GIF until the full image arrives, and Glide
            // clears the old request on this ImageView when a recycled holder is bound again.
            Glide.with(activity).load(path)
                    .apply(options)
                    .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                    .into(itemHolder.imageView);

            itemHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the one this holder was bound with, captured as a
                    // final parameter.
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so the caller must notify the adapter
        // after changing the list.
        return this.list.size();
    }
}
