/*
 * Shows the image captured by FirstPhaseEditingActivity, lets the user flip it and tint it with
 * colour adjustments, and saves the composed layout as a PNG. onCreate binds the views, shows the
 * shared bitmap and calls setAdjustment, which attaches the adjustment-panel listeners. The single
 * visible indicator view is the shared state: the seekbar listeners, cancel, saveEffect and
 * adjustSeekbarMaxAndProgress all read it to tell which adjustment is active. Adjustments stay a
 * live ColorFilter on imgMain until saveEffect bakes them into the pixels. Tapping Done captures
 * rlMain and passes it to saveBitmap, which writes the file on a worker thread and then opens the
 * gallery screen.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.EditedImagesGalleryActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ColorFilterGenerator;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ColorSeekBar;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FinalPhaseEditingOrShowFinalImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Type codes for flip; any other value makes flip return null instead of a bitmap.
     */
    static final int FLIP_VERTICAL = 1;
    static final int FLIP_HORIZONTAL = 2;
    /**
     * Set to this in onCreate and used as the Context for Glide and for the slide animations, so
     * it must be assigned before either runs.
     */
    public Activity activity;
    private ImageView imgDone, imgStickers, imgText, imgAdjustment, imgFlipPhoto, imgCloseSticker, imgCloseAdjustment;
    public ImageView imgMain;
    private ImageView imgEffects;
    public LinearLayout llEffectData;
    private LinearLayout llStickerData, bottom_view_color;
    public LinearLayout llAdjustmentData, ll_adjustSeekbar;
    public TabLayout tlSticker;
    public RelativeLayout rlMain;
    public HorizontalScrollView horizontal_scroll_view;

    public RecyclerView rvSticker;

    private ImageView img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp, img_cancel, img_saveEffect;
    public SeekBar seekbar_adjust_color;
    public ColorSeekBar seekbar_adjustTemp;
    public LinearLayout ll_img_brightness;
    private LinearLayout ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp;
    public View indicator_brightness, indicator_contrast, indicator_saturation, indicator_exposure, indicator_hue, indicator_temp;

    /**
     * bitmap holds the image received from the first phase; bitmap_save keeps the last capture of
     * rlMain taken when Done is tapped.
     */
    public Bitmap bitmap_save, bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_phase_editing_or_show_final_image);
        activity = this;
        Methods.toolbar(FinalPhaseEditingOrShowFinalImageActivity.this, "Image Editor");


        imgDone = findViewById(R.id.imgDone);
        rlMain = findViewById(R.id.rlMain);
        imgMain = findViewById(R.id.imgMain);
        imgEffects = findViewById(R.id.imgEffects);
        imgStickers = findViewById(R.id.imgStickers);
        imgText = findViewById(R.id.imgText);
        imgAdjustment = findViewById(R.id.imgAdjustment);

        imgFlipPhoto = findViewById(R.id.imgFlipPhoto);

        llStickerData = findViewById(R.id.llStickerData);
        llEffectData = findViewById(R.id.llEffectData);
        llAdjustmentData = findViewById(R.id.llAdjustmentData);
        tlSticker = findViewById(R.id.tlSticker);
        imgCloseSticker = findViewById(R.id.imgCloseSticker);
        rvSticker = findViewById(R.id.rvSticker);

        imgDone.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgEffects.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgStickers.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgText.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgAdjustment.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgFlipPhoto.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);
        imgCloseSticker.setOnClickListener(FinalPhaseEditingOrShowFinalImageActivity.this);

        // The image comes from a static field of FirstPhaseEditingActivity, not from an Intent
        // extra, so whatever that field holds when this screen is created is what gets shown and
        // edited.
        bitmap = FirstPhaseEditingActivity.viewToBitmap;
        imgMain.setImageBitmap(FirstPhaseEditingActivity.viewToBitmap);
        // The same bitmap then goes through Glide, which shows a loading thumbnail first and the
        // launcher icon on error; the result replaces the direct setImageBitmap above once it
        // arrives.
        Glide.with(activity)
                .load(bitmap)
                .apply((new RequestOptions().error(R.drawable.ic_launcher)))
                .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                .into(imgMain);

        // Runs after setContentView because it binds the adjustment views with findViewById and
        // attaches every adjustment listener.
        setAdjustment();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imgDone:
                // Captures the whole rlMain container rather than the bitmap alone, so what is
                // saved is imgMain as drawn, including any live colour filter, together with the
                // other children of that layout.
                Bitmap bitmap = viewToBitmap(rlMain);
                bitmap_save = bitmap;
                saveBitmap(FinalPhaseEditingOrShowFinalImageActivity.this, bitmap);
                break;
            case R.id.imgStickers:
                setMenuVisibility(llStickerData);
                break;
            case R.id.imgEffects:
                setMenuVisibility(llEffectData);
                break;
            case R.id.imgText:
                Methods.enterAnimation(activity);
                break;
            case R.id.imgAdjustment:
                setMenuVisibility(llAdjustmentData);
                break;
            case R.id.imgFlipPhoto:
                // Reads the bitmap currently shown, so each tap mirrors the previous result: two
                // taps bring back the original orientation. The live colour filter sits on the
                // view, not the bitmap, so it is kept and applies to the flipped image.
                Bitmap bitmapCurrent = ((BitmapDrawable) imgMain.getDrawable()).getBitmap();
                Bitmap flip = flip(bitmapCurrent, FLIP_HORIZONTAL);
                imgMain.setImageBitmap(flip);
                break;

            case R.id.imgCloseSticker:
                // The sticker panel stays visible while it slides, and slideDownAnimation sets it
                // to GONE only when the animation ends.
                slideDownAnimation(llStickerData);
                break;

        }


    }

    /**
     * Builds a mirror matrix and lets createBitmap apply it with filtering on; createBitmap shifts
     * the mirrored result back into positive coordinates, so the output matches the source size,
     * for example 300x200 in and 300x200 out. The source bitmap is left as it is, and unknown type
     * codes give null.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // if vertical
        if (type == FLIP_VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizontal
        else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Shows exactly one of the three bottom panels and sets the other two to GONE, then plays the
     * slide-up animation on the requested view. If view_call is not one of the three, all of them
     * end up hidden, but the animation still starts on it.
     */
    public void setMenuVisibility(View view_call) {
        View[] view = {llStickerData, llEffectData, llAdjustmentData};
        for (int i = 0; i < 3; i++) {
            if (view[i] == view_call)
                view[i].setVisibility(View.VISIBLE);
            else
                view[i].setVisibility(View.GONE);
        }
        Animation slideup = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        view_call.startAnimation(slideup);
    }


    // Adjusting img
    public void setAdjustment() {
        // All adjustment views are bound here rather than in onCreate, so every listener below
        // depends on this method having run first.
        imgCloseAdjustment = findViewById(R.id.imgCloseAdjustment);
        horizontal_scroll_view = findViewById(R.id.horizontal_scroll_view);
        img_brightness = findViewById(R.id.img_brightness);
        img_contrast = findViewById(R.id.img_contrast);
        img_saturation = findViewById(R.id.img_saturation);
        img_exposure = findViewById(R.id.img_exposure);
        img_hue = findViewById(R.id.img_hue);
        img_temp = findViewById(R.id.img_temp);
        img_cancel = findViewById(R.id.img_cancel);
        img_saveEffect = findViewById(R.id.img_saveEffect);
        seekbar_adjust_color = findViewById(R.id.seekbar_adjust);
        seekbar_adjustTemp = findViewById(R.id.seekbar_adjustTemp);
        ll_img_brightness = findViewById(R.id.ll_img_brightness);
        ll_img_contrast = findViewById(R.id.ll_img_contrast);
        ll_img_saturation = findViewById(R.id.ll_img_saturation);
        ll_img_exposure = findViewById(R.id.ll_img_exposure);
        ll_img_hue = findViewById(R.id.ll_img_hue);
        ll_img_temp = findViewById(R.id.ll_img_temp);
        indicator_brightness = findViewById(R.id.indicator_brightness);
        indicator_contrast = findViewById(R.id.indicator_contrast);
        indicator_saturation = findViewById(R.id.indicator_saturation);
        indicator_exposure = findViewById(R.id.indicator_exposure);
        indicator_hue = findViewById(R.id.indicator_hue);
        indicator_temp = findViewById(R.id.indicator_temp);
        ll_adjustSeekbar = findViewById(R.id.ll_adjustSeekbar);
        bottom_view_color = findViewById(R.id.bottom_view_color);

        imgCloseAdjustment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is made INVISIBLE at once, and the end callback of slideDownAnimation
                // then sets it to GONE, so it ends up GONE.
                slideDownAnimation(llAdjustmentData);
                llAdjustmentData.setVisibility(View.INVISIBLE);

            }
        });

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only removes the live, unbaked filter and hides the seekbar row. Anything
                // saveEffect has already baked into imgMain's bitmap stays. The control is then
                // returned to its neutral position for whichever adjustment is selected.
                imgMain.setColorFilter(0);
                ll_adjustSeekbar.setVisibility(View.GONE);
                if (indicator_brightness.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_temp.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(null);
                    // Temperature uses the colour bar instead of the numeric seekbar, so its
                    // neutral point is bar position 50 rather than progress 100.
                    seekbar_adjustTemp.setColorBarPosition(50);
                }
            }
        });

        img_saveEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick button bakes the current adjustment so that it survives when the next
                // one is chosen.
                saveEffect();
            }
        });

        //Adjust Color
        seekbar_adjust_color.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (indicator_brightness.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(ColorFilterGenerator.adjustBrightness((progress == 100) ? 0 : progress - 100));
                } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(ColorFilterGenerator.adjustContrast((progress == 100) ? 0 : progress - 100));
                } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(ColorFilterGenerator.adjustSaturation((progress == 100) ? 0 : progress - 100));
                } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(ColorFilterGenerator.adjustExposure((progress == 100) ? 0 : progress - 100));
                } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                    imgMain.setColorFilter(ColorFilterGenerator.adjustHue((progress == 100) ? 0 : progress - 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbar_adjustTemp
                .setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
                    @Override
                    public void onColorChangeListener(int colorBarPosition,
                                                      int alphaBarPosition, int color) {
                        // The packed ARGB colour is split into its red (bits 16-23), green (bits
                        // 8-15) and blue (bits 0-7) channels; for example 0xFFFF8000 gives 255,
                        // 128, 0. The filter changes only while the temperature tab is selected.
                        if (indicator_temp.getVisibility() == View.VISIBLE) {
                            imgMain.setColorFilter(ColorFilterGenerator
                                    .adjustTemperature(color >> 16 & 255,
                                            color >> 8 & 255, color & 255));
                        }

                    }
                });

        //Brightness
        ll_img_brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveEffect must run before resetMainIndicatorView. It finds the active
                // adjustment by its visible indicator, and once every indicator is hidden it would
                // find none, leaving the old filter live to be replaced by the next adjustment
                // instead of baked.
                saveEffect();
                resetMainIndicatorView();
                indicator_brightness.setVisibility(View.VISIBLE);
                // Scrolls the tab strip so the chosen tab is in view.
                horizontal_scroll_view.requestChildFocus(
                        ll_img_brightness,
                        ll_img_brightness);
                // Must follow the setVisibility call above, because the method picks the range
                // from whichever indicator is visible.
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                // The seekbar row may have been hidden by saveEffect or cancel, so each tab shows
                // it again.
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });

        //Contrast
        ll_img_contrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the brightness tab: bake, clear the indicators, select
                // contrast, reset the range and show the numeric seekbar.
                saveEffect();
                resetMainIndicatorView();
                indicator_contrast.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(
                        indicator_contrast,
                        indicator_contrast);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });

        //Saturation
        ll_img_saturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the brightness tab, selecting saturation.
                saveEffect();
                resetMainIndicatorView();
                indicator_saturation.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(
                        indicator_saturation,
                        indicator_saturation);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });

        //Exposure
        ll_img_exposure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the brightness tab, selecting exposure.
                saveEffect();
                resetMainIndicatorView();
                indicator_exposure.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(
                        indicator_exposure,
                        indicator_exposure);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });

        //Hue
        ll_img_hue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the brightness tab, selecting hue.
                saveEffect();
                resetMainIndicatorView();
                indicator_hue.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(
                        indicator_hue,
                        indicator_hue);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });

        //Temp
        ll_img_temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveEffect();
                resetMainIndicatorView();
                indicator_temp.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(
                        indicator_temp,
                        indicator_temp);
                adjustSeekbarMaxAndProgress();
                // Temperature swaps the visible control: the colour bar is shown, the numeric
                // seekbar is hidden, and adjustSeekbarMaxAndProgress has already centred the bar
                // at 50.
                seekbar_adjustTemp.setVisibility(View.VISIBLE);
                seekbar_adjust_color.setVisibility(View.GONE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Bakes the live colour filter into imgMain's pixels, then clears the filter. This lets the
     * next adjustment build on the result instead of replacing it. It only acts while
     * bottom_view_color is visible and one indicator is showing; if the view cannot be captured,
     * the live filter stays as it is.
     */
    public void saveEffect() {
        // The six branches do the same thing and differ only in which indicator they test. The
        // capture is taken at the view's on-screen size, not at the source bitmap's size, so a
        // large photo shown in a smaller view is replaced by a bitmap of the view's dimensions.
        if (bottom_view_color.getVisibility() == View.VISIBLE) {
            if (indicator_brightness.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                // On a failed capture it returns before clearing anything, so the filter, the
                // image and the seekbar row stay as they were.
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            } else if (indicator_temp.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getCacheBitMap(imgMain);
                if (bitmap == null) return;
                imgMain.setColorFilter(null);
                imgMain.setImageBitmap(bitmap);
                ll_adjustSeekbar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Uses INVISIBLE rather than GONE so the tab layout keeps its spacing. Afterwards no indicator
     * is VISIBLE, so every chained indicator check in this class falls through until a tab shows
     * one again.
     */
    public void resetMainIndicatorView() {
        indicator_brightness.setVisibility(View.INVISIBLE);
        indicator_contrast.setVisibility(View.INVISIBLE);
        indicator_exposure.setVisibility(View.INVISIBLE);
        indicator_hue.setVisibility(View.INVISIBLE);
        indicator_saturation.setVisibility(View.INVISIBLE);
        indicator_temp.setVisibility(View.INVISIBLE);
    }

    /**
     * For the five numeric adjustments the bar spans 0 to 200 with progress 100, giving offsets
     * from -100 to +100 around zero. The seekbar listener ignores fromUser, so if setProgress
     * changes the value it immediately installs the zero-offset filter for the newly selected
     * adjustment.
     */
    public void adjustSeekbarMaxAndProgress() {
        if (indicator_brightness.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_hue.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_temp.getVisibility() == View.VISIBLE) {
            seekbar_adjustTemp.setColorBarPosition(50);
        }
    }

    /**
     * Copies the drawing cache with createBitmap so the copy survives destroyDrawingCache below.
     * If getDrawingCache returns null, for example for a view with zero size, createBitmap throws,
     * and the catch turns that and any other exception into null. saveEffect treats null as a
     * reason to leave the filter in place.
     */
    public static Bitmap getCacheBitMap(ImageView view) {
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap at the layout's current size, 4 bytes per pixel, so a
     * 1080x1200 layout needs 5,184,000 bytes, and draws the view tree into it. A width or height
     * of zero makes createBitmap throw, and only the finally block runs before that exception
     * propagates, so this needs a laid-out view.
     */
    public Bitmap viewToBitmap(RelativeLayout view) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } finally {
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    public void saveBitmap(Context context, Bitmap bitmapImage) {
        // The dialog is made non-cancelable so the user cannot dismiss it, and so trigger the
        // listener below, while the write is still running.
        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Processing image...", true);
        progressDialog.setCancelable(false);

        // A one-element array lets the worker thread store its result in a variable the anonymous
        // class can write; the dismiss listener reads it afterwards.
        final boolean[] saved = new boolean[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saved[0] = saveBitmapToFile(bitmapImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissal runs even when the save throws, because the catch comes first.
                progressDialog.dismiss();
            }
        }).start();
        // Leaving the screen is tied to dismissal, not to the thread finishing, so this listener
        // is what moves the user to EditedImagesGalleryActivity once a file was written; after a
        // failed save the user stays on this screen.
        progressDialog.setOnDismissListener(dialog -> {
            if (!saved[0]) return;
            startActivity(new Intent(context, EditedImagesGalleryActivity.class));
            finish();
        });
    }

    /**
     * Runs on the worker thread, so anything that touches the UI must go through runOnUiThread.
     * Returns whether the file was written.
     */
    public boolean saveBitmapToFile(Bitmap bitmapImage) {
        // The target folder comes from Methods.getDirectory, and it is created here with any
        // missing parent folders.
        File directory = new File(Methods.getDirectory("Image"));
        // Create imageDir
        if (!directory.exists() && !directory.mkdirs()) {
            Log.d("", "Can't create directory to save image.");
            // called from a worker thread, so the toast has to be posted to the UI thread
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Can't create directory to save image.", Toast.LENGTH_SHORT).show());
            return false;
        }
        // The name is a timestamp to the second plus .png. Two saves in the same second share a
        // name, and the second writes over the first, because createNewFile is skipped and
        // FileOutputStream truncates the existing file.
        File imageFile = new File(directory.getPath() + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try {
            if (!imageFile.exists()) imageFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            // Asks the media scanner to index the new file so other apps can see it in their
            // listings.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            return true;
        } catch (Exception error) {
            error.printStackTrace();
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Can't save image.", Toast.LENGTH_SHORT).show());
            return false;
        }
    }

    /**
     * The listener is attached after startAnimation, which still works because the end callback is
     * delivered later on the UI thread. The view stays visible during the slide and becomes GONE
     * only when the animation ends.
     */
    public void slideDownAnimation(View view) {
        Animation slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        view.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, then Methods.exitAnimation runs for the screen that is
        // closing.
        super.onBackPressed();
        Methods.exitAnimation(activity);
    }
}
