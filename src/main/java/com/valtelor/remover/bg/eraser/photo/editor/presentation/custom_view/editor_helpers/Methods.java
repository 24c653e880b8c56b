/*
 * Shared helpers for the editor screens: static bitmaps and a blur level that screens hand to each
 * other, request codes, toolbar setup, a picture-folder path builder and swipe transitions between
 * activities.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import java.io.File;

public class Methods {

    private Activity activity;
    /**
     * These static bitmaps are shared by every screen in the process and stay held until something
     * reassigns them.
     */
    public static Bitmap bmpOverlay;
    public static Bitmap bmpBackground;
    public static Bitmap bmpCutOut;
    public static Bitmap bmpBlur;
    public static int blurProgress;
    /**
     * The request codes have distinct values, but they are not final, so reassigning one changes
     * it for every caller.
     */
    public static int RC_ADD_BACKGROUND = 1;
    public static int RC_CUT_OUT = 5;
    public static int RC_BLUR_EFFECT = 4;

    public Methods(Activity act) {
        this.activity = act;
    }

    /**
     * The title goes through Html.fromHtml, so any markup in it is rendered. The back icon does
     * the same thing as the system back action.
     */
    public static void toolbar(Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.tvTitleToolbar)).setText(Html.fromHtml(title));

        activity.findViewById(R.id.imgBackToolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }


    /**
     * The returned path ends with a separator, so a file name can be appended directly. For
     * example, "Saved" gives Pictures/<app name>/Saved/. mkdirs also creates any missing parent
     * folders.
     */
    public static String getDirectory(String folderName) {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + BackgroundRemoverApplication.context.getResources().getString(R.string.app_name) + File.separator + folderName + File.separator;
        File dirFile = new File(directory);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        return directory;
    }


    public static void enterAnimation(Activity activity) {
        Animatoo.animateSwipeLeft(activity);
    }

    public static void exitAnimation(Activity activity) {
        Animatoo.animateSwipeRight(activity);
    }

}
