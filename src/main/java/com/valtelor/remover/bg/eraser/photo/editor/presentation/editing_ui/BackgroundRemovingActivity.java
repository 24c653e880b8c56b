/*
 * Cuts the background out of a photo and lets the user refine the cut by hand. The bitmap in
 * ImageFiltersActivity.auto_remove_bitmap goes through an asynchronous image segmentation
 * analyzer. On success a worker thread pads and scales the foreground. When the progress dialog is
 * dismissed, setTransparentAndRestorationBitmap builds the DrawingView, a green restore overlay
 * and a ShaderView. Tool buttons then switch the DrawingView mode, and Done crops the padding off
 * the result, masks it against the original and opens EdgesSmoothingActivity. Until setup succeeds
 * dv stays null, and onClick answers every tap with a toast.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.DrawingView;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ImageUtils;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.MultiTouchListener;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ShaderView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.io.IOException;

/**
 * Result bitmaps and the original's size live in public static fields, so other screens can reach
 * them without intent extras.
 */
public class BackgroundRemovingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Final output of Done: the DrawingView result cropped back to the original size and masked
     * with orgBitmap.
     */
    public static Bitmap bitmap;
    /**
     * DrawingView output as returned by getFinalBitmap, before it is resized, cropped and masked.
     */
    public static Bitmap editedBitmap;
    /**
     * Set to 2 in onCreate; no other read of it appears in this class.
     */
    public static int curBgType = 1;
    /**
     * Height of DashboardActivity.croppedBitmap, recorded on the worker thread in
     * setTransparentBitmap.
     */
    public static int orgBitHeight;
    public static int orgBitWidth;
    /**
     * Mutable copy of DashboardActivity.croppedBitmap, used to draw the overlays and as the mask
     * source on Done.
     */
    public static Bitmap orgBitmap;
    /**
     * Repeating shader over the padded original scaled to the view size, rebuilt by
     * greenLayerBitmapRestoration; if building it throws, the previous value stays.
     */
    public static BitmapShader patternBMPshader;
    /**
     * Request code for EdgesSmoothingActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_FEATHER_ACTIVITY = 224;
    private ImageView imgBackToolbar;
    public static Bitmap bgCircleBit;
    public Activity activity;
    Dialog alertDialog;
    private MLImageSegmentationAnalyzer analyzer;
    /**
     * Tool layouts indexed 0 auto, 1 erase, 2 restore, 3 lasso, 4 zoom, filled in initUI.
     */
    private View[] btnArr = new View[5];

    public DrawingView dv;
    private ImageView greenLayerView;
    /**
     * Drawing area height: screen height less ImageUtils.dpToPx(this, 120).
     */
    public int height;
    private SeekBar offset_seekbar;
    private SeekBar radius_seekbar;
    public RelativeLayout rel_seek_container;
    public RelativeLayout rel_up_btns, lasso_btn_rel;
    public Animation scale_anim;
    private ShaderView shaderView;
    /**
     * Starts as the source bitmap, is replaced by the segmentation foreground, then by its padded
     * and resized form, which is handed to dv and then recycled.
     */
    public Bitmap foregroundBitmap = null;
    public LinearLayout erase_btn_rel, restore_btn_rel, zoom_btn_rel;
    private RelativeLayout main_rel;
    private LinearLayout lay_offset_seek;
    public ImageView tbg_img;
    public int width;
    private ImageView imgDone;
    public ImageButton lasso_btn;
    public ImageButton auto_btn;
    public ImageView erase_btn;

    public ImageView redo_btn;
    public ImageView restore_btn;

    public ImageView undo_btn;

    public ImageView zoom_btn;
    ProgressDialog progressDialog;
    /**
     * Written on the worker thread in setTransparentBitmap and read in the dialog's dismiss
     * listener.
     */
    public boolean failed = false;


    TextView txt_erase, txt_restore, txt_zoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.apps_bg_color));
        setContentView(R.layout.activity_background_remove);
        ShimmerFrameLayout container = findViewById(R.id.shimmer_view_container);
        showBanner(container);
        logEvent("BackgroundRemovingActivity");

        this.activity = this;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // This local height shadows the field, so the field can be assigned the reduced value
        // below.
        int height = displaymetrics.heightPixels;

        this.width = displaymetrics.widthPixels;
        this.height = (height - ImageUtils.dpToPx(this, 120));
        curBgType = 2;
        this.scale_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);
        // initUI has to run before the segmentation starts, because setup later uses the seek bars
        // and main_rel it looks up.
        initUI();

        imgBackToolbar = findViewById(R.id.imgBackToolbar);
        imgDone = findViewById(R.id.imgDone);

        txt_erase = findViewById(R.id.txt_erase);
        txt_restore = findViewById(R.id.txt_restore);
        txt_zoom = findViewById(R.id.txt_zoom);

        imgBackToolbar.setOnClickListener(this);
        imgDone.setOnClickListener(this);

        // Segmentation starts last, once every view and listener it depends on exists.
        createImageTransactor();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initUI() {
        this.rel_seek_container = findViewById(R.id.rel_seek_container);
        this.erase_btn_rel = findViewById(R.id.erase_btn_rel);
        this.restore_btn_rel = findViewById(R.id.restore_btn_rel);
        this.lasso_btn_rel = findViewById(R.id.lasso_btn_rel);
        this.zoom_btn_rel = findViewById(R.id.zoom_btn_rel);
        this.main_rel = findViewById(R.id.main_rel);
        this.lay_offset_seek = findViewById(R.id.lay_offset_seek);
        this.undo_btn = findViewById(R.id.undo_btn);
        this.redo_btn = findViewById(R.id.redo_btn);
        this.rel_up_btns = findViewById(R.id.rel_up_btns);
        this.auto_btn = findViewById(R.id.auto_btn);
        this.erase_btn = findViewById(R.id.erase_btn);
        this.restore_btn = findViewById(R.id.restore_btn);
        this.lasso_btn = findViewById(R.id.lasso_btn);
        this.zoom_btn = findViewById(R.id.zoom_btn);
        this.tbg_img = findViewById(R.id.tbg_img);
        this.undo_btn.setOnClickListener(this);
        this.redo_btn.setOnClickListener(this);
        // Undo and redo stay disabled until the DrawingView's UndoRedoListener enables them
        // through setBGDrawable.
        this.undo_btn.setEnabled(false);
        this.redo_btn.setEnabled(false);
        this.erase_btn.setOnClickListener(this);
        this.auto_btn.setOnClickListener(this);
        this.lasso_btn.setOnClickListener(this);
        this.restore_btn.setOnClickListener(this);
        this.zoom_btn.setOnClickListener(this);
        this.btnArr[0] = findViewById(R.id.auto_btn_lay);
        this.btnArr[1] = findViewById(R.id.erase_btn_lay);
        this.btnArr[2] = findViewById(R.id.restore_btn_lay);
        this.btnArr[3] = findViewById(R.id.lasso_btn_lay);
        this.btnArr[4] = findViewById(R.id.zoom_btn_lay);

        this.offset_seekbar = findViewById(R.id.offset_seekbar);
        // Both seek bar listeners ignore changes while dv is null, so moving them before setup has
        // no effect.
        this.offset_seekbar.setOnSeekBarChangeListener(new OffsetSeekBarListener());
        this.radius_seekbar = findViewById(R.id.radius_seekbar);
        this.radius_seekbar.setOnSeekBarChangeListener(new RadiusSeekBarListener());

        // Returning true consumes every touch on the seek bar panel, so touches there do not reach
        // the views behind it.
        this.lay_offset_seek.setOnTouchListener(new ConsumeTouchListener());
        // The transparent_bg drawable is tiled to the drawing area's width and height as the
        // backdrop behind the edited image.
        this.tbg_img.setImageBitmap(ImageUtils.getTiledBitmap(this.activity, R.drawable.transparent_bg, this.width, this.height));

        bgCircleBit = ImageUtils.getBgCircleBit(this.activity, R.drawable.transparent_bg);
    }

    @Override
    public void onClick(View v) {


        // The guard covers every button, including the toolbar back button, so before setup every
        // tap only shows the toast.
        if (dv != null) {

            switch (v.getId()) {

                case R.id.imgBackToolbar:
                    onBackPressed();
                    break;
                case R.id.imgDone:

                    // Example with orgBitWidth 1000 and px42 126: the view-sized result is resized
                    // to 1252 wide, cut from x 126 with width 1000, then scaled to exactly 1000
                    // and masked.
                    bitmap = this.dv.getFinalBitmap();
                    editedBitmap = bitmap;
                    try {
                        if (bitmap != null) {
                            int px42 = ImageUtils.dpToPx(BackgroundRemovingActivity.this, 42);
                            // The DrawingView bitmap carries px42 of padding on each side, so it
                            // is first brought back to the original size plus that padding.
                            bitmap = ImageUtils.resizeBitmap(bitmap, orgBitWidth + px42 + px42, orgBitHeight + px42 + px42);

                            bitmap = Bitmap.createBitmap(bitmap, px42, px42, bitmap.getWidth() - (px42 + px42), bitmap.getHeight() - (px42 + px42));
                            bitmap = Bitmap.createScaledBitmap(bitmap, orgBitWidth, orgBitHeight, true);
                            bitmap = ImageUtils.bitmapMasking(orgBitmap, bitmap);
                            // The intent carries no extras; the result stays in the static bitmap
                            // field. RESULT_OK from that screen is handled in onActivityResult.
                            startActivityForResult(new Intent(this, EdgesSmoothingActivity.class), REQUEST_FEATHER_ACTIVITY);
                            showInterstitial();
                        } else {
                            // A null final bitmap closes this screen with the exit animation
                            // instead of moving on.
                            BackgroundRemovingActivity.this.finish();

                            Methods.exitAnimation(BackgroundRemovingActivity.this.activity);
                        }

                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.auto_btn:
                case R.id.auto_btn_rel:

                    // Auto mode sets DrawingView mode 2 and removes main_rel's touch listener so
                    // zoom gestures stop. It does not call menuSelector, so the highlighted tool
                    // does not change.
                    setSelected(R.id.auto_btn_lay);
                    dv.enableTouchClear(true);
                    main_rel.setOnTouchListener(null);
                    dv.setMODE(2);
                    dv.invalidate();
                    break;


                case R.id.undo_btn:
                    menuSelector(undo_btn);
                    setSelected(R.id.undo_btn_lay);
                    // The dialog cannot be cancelled. The worker posts undoChange to the UI thread
                    // and waits 500 ms before dismissing, so the dialog shows for about half a
                    // second.
                    final ProgressDialog ring = ProgressDialog.show(BackgroundRemovingActivity.this, "", "Undoing...", true);
                    ring.setCancelable(false);
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                runOnUiThread(new UndoRunnable());
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ring.dismiss();
                        }

                        // dv is only touched on the UI thread; the worker thread only sleeps and
                        // dismisses the dialog.
                        class UndoRunnable implements Runnable {
                            public void run() {
                                BackgroundRemovingActivity.this.dv.undoChange();
                            }
                        }
                    }).start();
                    break;
                case R.id.redo_btn:
                    // redo_btn is not among menuSelector's three icons, so this call turns erase,
                    // restore and zoom all white.
                    menuSelector(redo_btn);
                    setSelected(R.id.redo_btn_lay);
                    final ProgressDialog prog = ProgressDialog.show(BackgroundRemovingActivity.this, "", "Redoing...", true);
                    prog.setCancelable(false);
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                runOnUiThread(new RedoRunnable());
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            prog.dismiss();
                        }

                        class RedoRunnable implements Runnable {
                            public void run() {
                                BackgroundRemovingActivity.this.dv.redoChange();
                            }
                        }
                    }).start();
                    break;
                case R.id.erase_btn:
                case R.id.erase_btn_rel:
                    menuSelector(erase_btn);
                    setSelected(R.id.erase_btn_lay);
                    dv.enableTouchClear(true);
                    main_rel.setOnTouchListener(null);
                    // Erase and restore, modes 1 and 4, also show the offset panel through
                    // setSelected; restore also shows the green overlay.
                    dv.setMODE(1);
                    dv.invalidate();
                    break;
                case R.id.lasso_btn:
                case R.id.lasso_btn_rel:
                    setSelected(R.id.lasso_btn_lay);
                    dv.enableTouchClear(true);
                    main_rel.setOnTouchListener(null);
                    // Lasso sets mode 3 and, like auto, leaves the menu highlight as it was.
                    dv.setMODE(3);
                    dv.invalidate();
                    break;
                case R.id.restore_btn:
                case R.id.restore_btn_rel:
                    menuSelector(restore_btn);
                    setSelected(R.id.restore_btn_lay);
                    dv.enableTouchClear(true);
                    main_rel.setOnTouchListener(null);
                    dv.setMODE(4);
                    dv.invalidate();
                    break;
                case R.id.zoom_btn:
                case R.id.zoom_btn_rel:

                    menuSelector(zoom_btn);
                    // Zoom switches touch clearing off and gives gestures to main_rel through a
                    // MultiTouchListener with rotation and a 0.1 minimum scale. The other tools
                    // detach it again.
                    dv.enableTouchClear(false);
                    MultiTouchListener multiTouchListener = new MultiTouchListener();
                    multiTouchListener.enableRotation(true);
                    multiTouchListener.setHandleTransparency(true);
                    multiTouchListener.setMinScale(0.1f);
                    main_rel.setOnTouchListener(multiTouchListener);
                    setSelected(R.id.zoom_btn_lay);
                    // Mode 0 is also the mode setTransparentAndRestorationBitmap starts the
                    // DrawingView in.
                    dv.setMODE(0);
                    dv.invalidate();
                    break;
            }
        } else
            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
    }

    public void menuSelector(ImageView imageView) {

        // Only erase, restore and zoom are themed here, matched by reference with their labels at
        // the same index. Any other view passed in, such as undo_btn, turns all three white.
        ImageView[] allMenu = new ImageView[]{erase_btn, restore_btn, zoom_btn};
        TextView[] allTxtMenu = new TextView[]{txt_erase, txt_restore, txt_zoom};

        for (int i = 0; i < allMenu.length; i++) {

            if (allMenu[i] == imageView) {
                // SRC_IN tints the icon's opaque pixels with the given colour and keeps their
                // shape.
                allMenu[i].setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                allTxtMenu[i].setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                allMenu[i].setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
                allTxtMenu[i].setTextColor(getResources().getColor(R.color.white));
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the next step finishes with success, this screen passes that result on and closes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FEATHER_ACTIVITY) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // On the dialog, "Yes" is the negative button and closes the screen; "Stay" is the
        // positive button and only cancels the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_Dialog)
                .setTitle("Unsaved work")
                .setIcon(R.mipmap.ic_launcher).setMessage("Do you want to exit without saving?").setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        BackgroundRemovingActivity.this.finish();

                        Methods.exitAnimation(BackgroundRemovingActivity.this.activity);

                    }
                }).setPositiveButton("Stay", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        this.alertDialog = builder.create();
        // Window animations must be set before show() for them to take effect on the dialog's
        // appearance.
        this.alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        this.alertDialog.show();
    }

    public class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        OffsetSeekBarListener() {
        }

        public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
            if (BackgroundRemovingActivity.this.dv != null) {
                // The seek bar's midpoint of 150 maps to offset 0. Setup sets progress 225, which
                // gives offset 75 and matches the explicit setOffset(75).
                BackgroundRemovingActivity.this.dv.setOffset(progress - 150);
                BackgroundRemovingActivity.this.dv.invalidate();
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        RadiusSeekBarListener() {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (BackgroundRemovingActivity.this.dv != null) {
                // Adding 2 keeps the radius at least 2. Setup sets progress 18, which gives radius
                // 20 and matches setRadius(20).
                BackgroundRemovingActivity.this.dv.setRadius(progress + 2);
                BackgroundRemovingActivity.this.dv.invalidate();
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public class ConsumeTouchListener implements View.OnTouchListener {
        ConsumeTouchListener() {
        }

        /**
         * Consuming the event here stops it before any parent listener sees it.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }


    /*ML IMAGE CUTTER*/

    private void createImageTransactor() {
        // Cleared on each run so a failure from an earlier run cannot end this one.
        failed = false;
        // This dialog stays up until the worker in setTransparentBitmap, or a failed segmentation
        // or a missing image, dismisses it; the worker's dismiss listener decides how setup goes
        // on.
        progressDialog = ProgressDialog.show(this, "", "\t\t\t\t" + "Please wait" + "\nRemoving Background...", true);

        // Until segmentation replaces it, foregroundBitmap is the unsegmented source bitmap.
        foregroundBitmap = ImageFiltersActivity.auto_remove_bitmap;
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .setExact(true)
                .create();
        // The analyzer is kept in a field so onDestroy can stop it.
        this.analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        // isChosen only checks for null; a null source skips analysis and goes straight to
        // displayFailure.
        if (isChosen(ImageFiltersActivity.auto_remove_bitmap)) {
            // Create an MLFrame by using the bitmap.
            MLFrame frame = new MLFrame.Creator().setBitmap(ImageFiltersActivity.auto_remove_bitmap).create();

            // Callback listener to be used when the recognition is successful.
            analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(segmentation -> {
                // A successful callback with a null result is handled the same way as an analysis
                // failure.
                if (segmentation != null) {

                    foregroundBitmap = segmentation.getForeground();
                    setTransparentBitmap();

                } else {
                    displayFailure();
                }
            }).addOnFailureListener(e -> {
                // Callback listener to be used when the recognition fails.
                displayFailure();
            });
        } else {
            displayFailure();
        }
    }

    private void displayFailure() {
        // No dismiss listener exists yet on this path, so the screen stays open with dv null. Taps
        // then only show the "Please import image" toast.
        progressDialog.dismiss();
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    /*ML IMAGE CUTTER*/
    public void setTransparentBitmap() {
        // Making the dialog non-cancelable means the user cannot dismiss it early and start setup
        // before the worker has finished.
        progressDialog.setCancelable(false);
        new Thread(() -> {
            try {

                if (foregroundBitmap != null) {

                    // The resample target is the larger of the two dimensions, for example 1640
                    // for a 1080 by 1640 area.
                    int targetWidth = width > height ? width : height;
                    foregroundBitmap = ImageUtils.getResampleImageBitmapValue(foregroundBitmap, BackgroundRemovingActivity.this, targetWidth);

                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append(foregroundBitmap.getWidth()).append(" ").append(width).append(" Resizing Image ");

                    // Inside this branch both sides already fit, so the inner test can only pass
                    // when both sides are strictly smaller.
                    if (foregroundBitmap.getWidth() <= width && foregroundBitmap.getHeight() <= height) {
                        logMessage.append(false).append(" ").append(foregroundBitmap.getHeight()).append(" ").append(height);
                        Log.i("texting", logMessage.toString());
                        if (foregroundBitmap.getWidth() > width || foregroundBitmap.getHeight() > height || (foregroundBitmap.getWidth() < width && foregroundBitmap.getHeight() < height)) {
                            try {
                                foregroundBitmap = ImageUtils.resizeBitmap(foregroundBitmap, width, height);
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    Log.i("texting", logMessage.append(true).append(" ").append(foregroundBitmap.getHeight()).append(" ").append(height).toString());

                    try {
                        // This resize runs whatever the branch above did. If it throws, the
                        // exception is ignored and the earlier bitmap is kept.
                        foregroundBitmap = ImageUtils.resizeBitmap(foregroundBitmap, width, height);
                    } catch (Exception ignored) {
                    }

                } else {

                    Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
                    finish();
                }


                // The failed flag carries the failure to the dismiss listener on the UI thread.
                if (foregroundBitmap == null) {
                    failed = true;
                } else {

                    // The copy uses the foreground's config and is mutable. Its width and height
                    // become orgBitWidth and orgBitHeight, which Done and
                    // greenLayerBitmapRestoration use.
                    orgBitmap = DashboardActivity.croppedBitmap.copy(foregroundBitmap.getConfig(), true);
                    int px42 = ImageUtils.dpToPx(this, 42);

                    orgBitWidth = DashboardActivity.croppedBitmap.getWidth();
                    orgBitHeight = DashboardActivity.croppedBitmap.getHeight();

                    // Pads px42 on every side. A 1080 by 1640 foreground with px42 126 becomes
                    // 1332 by 1892, with the image drawn at (126, 126).
                    Bitmap resultImage = Bitmap.createBitmap(foregroundBitmap.getWidth() + (px42 + px42), foregroundBitmap.getHeight() + (px42 + px42), foregroundBitmap.getConfig());
                    Canvas canvas = new Canvas(resultImage);
                    canvas.drawColor(Color.TRANSPARENT);
                    canvas.drawBitmap(foregroundBitmap, px42, px42, null);
                    foregroundBitmap = resultImage;

                    // The padded bitmap is resized again when it is larger on either side or
                    // smaller on both; 1332 exceeds a width of 1080, so it is resized.
                    if (foregroundBitmap.getWidth() > width || foregroundBitmap.getHeight() > height || (foregroundBitmap.getWidth() < width && foregroundBitmap.getHeight() < height)) {
                        try {
                            foregroundBitmap = ImageUtils.resizeBitmap(foregroundBitmap, width, height);
                        } catch (Exception ignored) {
                        }
                    }
                }


                // The extra second keeps the dialog up before the dismiss below triggers the
                // listener.
                Thread.sleep(1000);
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
                failed = true;
                progressDialog.dismiss();
            }
            progressDialog.dismiss();
        }).start();


        // The listener is attached after the worker starts and before it can finish, since the
        // worker sleeps a second before it dismisses the dialog.
        progressDialog.setOnDismissListener(dialog -> {
            if (failed) {
                Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
                finish();

            } else {

                setTransparentAndRestorationBitmap();

            }
        });
    }


    public void setTransparentAndRestorationBitmap() {

        // A fresh DrawingView and overlay are built on each call and replace everything in
        // main_rel below.
        this.dv = new DrawingView(this);


        this.greenLayerView = new ImageView(this);

        this.dv.setImageBitmap(this.foregroundBitmap);

        // The overlay comes from greenLayerBitmapRestoration; only croppedBitmap's config is taken
        // from the argument.
        this.greenLayerView.setImageBitmap(greenLayerBitmapRestoration(DashboardActivity.croppedBitmap));

        this.dv.enableTouchClear(false);
        this.dv.setMODE(0);
        this.dv.invalidate();

        // Setting the progress values fires the seek bar listeners, which now see a non-null dv.
        // The explicit setters below set the same radius and offset.
        this.offset_seekbar.setProgress(225);
        this.radius_seekbar.setProgress(18);
        this.dv.setRadius(20);
        this.dv.setOffset(75);
        this.dv.invalidate();
        // The ShaderView fills main_rel_parent and is handed to the DrawingView through
        // setShaderView.
        this.shaderView = new ShaderView(this);
        this.shaderView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) findViewById(R.id.main_rel_parent)).addView(this.shaderView);
        this.dv.setShaderView(this.shaderView);

        // Clears any scale and translation main_rel kept from an earlier zoom, so the new views
        // start at 1:1.
        this.main_rel.setScaleX(1.0f);
        this.main_rel.setScaleY(1.0f);
        this.main_rel.setTranslationX(0.0f);
        this.main_rel.setTranslationY(0.0f);

        // The overlay is added first so it lies under dv. It stays hidden until setSelected picks
        // restore.
        this.main_rel.removeAllViews();
        this.main_rel.addView(this.greenLayerView);
        this.main_rel.addView(this.dv);
        this.dv.invalidate();
        this.greenLayerView.setVisibility(View.GONE);


        // Both branches make the same call; only the enabled flag reaches the button.
        this.dv.setUndoRedoListener(new DrawingView.UndoRedoListener() {
            public void enableUndo(boolean enabled, int size) {
                if (enabled) {
                    BackgroundRemovingActivity.this.setBGDrawable(size, BackgroundRemovingActivity.this.undo_btn, R.drawable.ic_redo_undo, enabled);
                } else {
                    BackgroundRemovingActivity.this.setBGDrawable(size, BackgroundRemovingActivity.this.undo_btn, R.drawable.ic_redo_undo, enabled);
                }
            }

            public void enableRedo(boolean enabled, int size) {
                if (enabled) {
                    BackgroundRemovingActivity.this.setBGDrawable(size, BackgroundRemovingActivity.this.redo_btn, R.drawable.ic_redo_undo, enabled);
                } else {
                    BackgroundRemovingActivity.this.setBGDrawable(size, BackgroundRemovingActivity.this.redo_btn, R.drawable.ic_redo_undo, enabled);
                }
            }
        });

        // foregroundBitmap was handed to dv above; the recycle happens after that hand-off.
        this.foregroundBitmap.recycle();
        // Both callbacks post empty tasks, so DrawingView actions cause no UI change here.
        dv.setActionListener(new DrawingView.ActionListener() {
            @Override
            public void onActionCompleted(int type) {

                runOnUiThread(() -> {

                });
            }

            @Override
            public void onAction(int type) {

                runOnUiThread(() -> {

                });
            }
        });

    }

    /**
     * Only enables or disables the button on the UI thread. size and drawableId are not used.
     */
    public void setBGDrawable(int size, ImageView imgView, int drawableId, boolean enabled) {

        runOnUiThread(() -> {
            imgView.setEnabled(enabled);
        });
    }

    /**
     * Both canvases are the original's size plus px42 on every side, with orgBitmap drawn at
     * (px42, px42).
     */
    public Bitmap greenLayerBitmapRestoration(Bitmap originalImage) {

        Paint mPaintGreenLayer = new Paint();
        mPaintGreenLayer.setColor(Color.GREEN);
        // Alpha 80 of 255 draws a faint green only over the image area, not over the padding.
        mPaintGreenLayer.setAlpha(80);
        int px42 = ImageUtils.dpToPx(this, 42);

        Bitmap resultImage = Bitmap.createBitmap(orgBitWidth + px42 + px42, orgBitHeight + px42 + px42, originalImage.getConfig());
        Canvas canvas = new Canvas(resultImage);

        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(orgBitmap, px42, px42, null);

        canvas.drawRect(px42, px42, orgBitWidth + px42, orgBitHeight + px42, mPaintGreenLayer);


        Bitmap resultImage2 = Bitmap.createBitmap(orgBitWidth + px42 + px42, orgBitHeight + px42 + px42, originalImage.getConfig());
        Canvas canvas2 = new Canvas(resultImage2);
        canvas2.drawColor(Color.TRANSPARENT);
        canvas2.drawBitmap(orgBitmap, px42, px42, null);

        try{
            // The second canvas has no green. Scaled to the view size, it becomes the repeating
            // shader stored in patternBMPshader.
            patternBMPshader = new BitmapShader(
                    ImageUtils.resizeBitmap(resultImage2, this.width, this.height),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }catch (Exception ignored){
        }

        // The returned overlay is scaled to the drawing area, for example 1080 by 1640, the same
        // size the foreground was given.
        return ImageUtils.resizeBitmap(resultImage, this.width, this.height);
    }

    private boolean isChosen(Bitmap bitmap) {
        return bitmap != null;
    }

    public void setSelected(int id) {
        int i = 0;
        while (i < this.btnArr.length) {
            i++;
        }

        // The offset panel shows for erase and restore and hides for auto, lasso and zoom. Other
        // ids, such as undo or redo, leave it as it was.
        if (id == R.id.erase_btn_lay) {
            this.lay_offset_seek.setVisibility(View.VISIBLE);
        }
        if (id == R.id.auto_btn_lay) {
            this.lay_offset_seek.setVisibility(View.INVISIBLE);
        }
        if (id == R.id.lasso_btn_lay) {
            this.lay_offset_seek.setVisibility(View.INVISIBLE);
        }
        if (id == R.id.restore_btn_lay) {
            this.lay_offset_seek.setVisibility(View.VISIBLE);
        }
        if (id == R.id.zoom_btn_lay) {
            this.lay_offset_seek.setVisibility(View.INVISIBLE);
        }
        // Only restore shows the green overlay; every other id, undo and redo included, hides it.
        if (id == R.id.restore_btn_lay) {
            this.greenLayerView.setVisibility(View.VISIBLE);
        } else {
            this.greenLayerView.setVisibility(View.GONE);
        }

        if(id != R.id.zoom_btn_lay){
            // Every id except zoom passes main_rel's current X scale to the DrawingView.
            this.dv.updateOnScale(this.main_rel.getScaleX());
        }

    }

    @Override
    public void onDestroy() {
        // Clears the field so a bitmap recycled here is not reached through it later.
        if (this.foregroundBitmap != null) {
            this.foregroundBitmap.recycle();
            this.foregroundBitmap = null;
        }
        // dv.pd is dismissed only while the activity is not finishing, dv and pd exist, and pd is
        // showing.
        if (!(isFinishing() || this.dv == null || this.dv.pd == null || !this.dv.pd.isShowing())) {
            this.dv.pd.dismiss();
        }
        if (this.analyzer != null) {
            try {
                // Stopping the analyzer can throw IOException; it is only logged, so destruction
                // still finishes.
                this.analyzer.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
