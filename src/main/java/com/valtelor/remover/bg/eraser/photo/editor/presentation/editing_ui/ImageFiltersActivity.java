/*
 * Sets up the photo effect screen: it inflates its layout, sets the toolbar title through
 * Methods.toolbar, and prepares a RecyclerView with a linear layout manager.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;

public class ImageFiltersActivity extends AppCompatActivity
{
    public static Bitmap auto_remove_bitmap;
    private Activity activity;
    ImageView img;
    Intent intent;
    public static int num;
    public static Bitmap originalBitmap_back;
    public static Bitmap originalBitmap_front;
    public RecyclerView stickers_recycler_subcat_list;

    int LAUNCH_SECOND_ACTIVITY = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect_);
        this.activity = this;
        Methods.toolbar(this, "Photo Effect");
        initView();
    }

    private void initView()
    {
        stickers_recycler_subcat_list = findViewById(R.id.stickers_recycler_subcat_list);
        // LinearLayoutManager built this way lists items vertically. The application context is
        // used so that the layout manager holds no reference to the activity.
        stickers_recycler_subcat_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip a relayout when items change.
        stickers_recycler_subcat_list.setHasFixedSize(true);
    }
}
