/*
 * Shows BackgroundRemovingActivity.editedBitmap over a tiled transparency background and lets a
 * seek bar soften the cut-out edges. Above 5, the seek bar value becomes a blur radius. A worker
 * thread then blurs the alpha mask, builds shrunk and grown copies of it, and redraws pixels from
 * BackgroundRemovingActivity.orgBitmap through them. The result is shown when the progress dialog
 * is dismissed. The done button saves the static bitmap as a PNG on another worker thread, and the
 * dialog's dismissal then opens FirstPhaseEditingActivity and shows an interstitial. The static
 * bitmaps are shared with the listeners and threads, and they survive the activity.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ImageUtils;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EdgesSmoothingActivity extends BaseActivity implements View.OnClickListener {

    public ImageView main_img;

    private static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    public Activity activity;

    private SeekBar seekBar;
    /**
     * Static fields are shared by every instance and outlive the activity; both start as the same
     * editedBitmap reference in onCreate.
     */
    public static Bitmap bitmap = null;
    public static Bitmap originalBitmap = null;

    ImageView tbg_img;

    private ImageView imgDone;

    /**
     * Builds the file name from the current time down to the second, so two saves within the same
     * second target the same file and the later one overwrites it. Any I/O failure is only
     * printed, and the media-scan broadcast is then skipped.
     */
    public void saveBitmap(Bitmap bitmap) {

        File newfile;
        File dir = new File(Methods.getDirectory(".CutOut"));

        // mkdirs runs only when the directory is missing; if creating it fails, nothing is
        // written.
        if (dir.exists() || dir.mkdirs()) {
            newfile = new File(dir.getPath() + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            try {
                if (!newfile.exists()) {
                    newfile.createNewFile();
                }
                try (FileOutputStream fos = new FileOutputStream(newfile)) {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
                // Asks the media scanner to index the new file so that gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newfile)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("", "Can't create directory to save image.");
            // Called from the worker thread in saveNewBitmap, so the toast is posted to the UI thread.
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Can't create directory to save image.", Toast.LENGTH_SHORT).show());
        }
    }

    public void saveNewBitmap() {
        // The modal, non-cancelable dialog blocks input while the worker runs. Its dismissal is
        // what triggers navigation through DismissDialog.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Processing image...", true);
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed even if saving threw, so the app moves on to the next
                // screen either way.
                progressDialog.dismiss();
            }
        }).start();
        progressDialog.setOnDismissListener(new DismissDialog());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(EdgesSmoothingActivity.this, R.color.apps_bg_color));

        setContentView(R.layout.activity_smoothening_image);

        logEvent("EdgesSmoothingActivity");

        // A failure while showing the banner is caught, so the editor still opens without it.
        try {
            ShimmerFrameLayout layout = findViewById(R.id.shimmer_view_container);
            showBanner(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity = EdgesSmoothingActivity.this;
        Methods.toolbar(activity, "Smoothening");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The tiled background is sized to the screen width and to the screen height minus 50 dp.
        int heightPixels = metrics.heightPixels - ImageUtils.dpToPx(EdgesSmoothingActivity.this, 50);
        int widthPixels = metrics.widthPixels;

        tbg_img = findViewById(R.id.tbg_img);
        main_img = findViewById(R.id.main_img);

        seekBar = findViewById(R.id.seekbar);

        imgDone = findViewById(R.id.imgDone);
        imgDone.setOnClickListener(this);

        tbg_img.setImageBitmap(null);
        Bitmap tiled_bitmap = ImageUtils.getTiledBitmap(this, R.drawable.transparent_bg, widthPixels, heightPixels);
        tbg_img.setImageBitmap(tiled_bitmap);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Both statics point to the same bitmap. Blurring always starts from originalBitmap, so
        // moving the seek bar repeatedly never stacks one blur on another.
        bitmap = BackgroundRemovingActivity.editedBitmap;
        originalBitmap = BackgroundRemovingActivity.editedBitmap;

        main_img.setImageBitmap(bitmap);

        // The range is 0 to 15, starting at 5. Progress is set before the listener is attached, so
        // this initial value triggers no processing.
        seekBar.setMax(15);
        seekBar.setProgress(5);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // At 5 or below, the unblurred edited bitmap comes back at once with no worker
                // thread. Higher values are used directly as the radius: for example, 8 blurs the
                // mask by 8 and moves its edges by 8 pixels per side. Each change starts its own
                // dialog and thread.
                if (progress <= 5) {
                    bitmap = BackgroundRemovingActivity.editedBitmap;
                    main_img.setImageBitmap(bitmap);
                } else {
                    processingBitmap_Blur(originalBitmap, progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Methods.exitAnimation(activity);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgDone) {
            saveNewBitmap();
        }
    }

    public void processingBitmap_Blur(final Bitmap source, final int radius) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Processing Blur...", true);
        progressDialog.setCancelable(false);
        // A one-element array carries the worker's result to the dismiss listener, because the
        // anonymous classes can only capture effectively final locals.
        final Bitmap[] blurResult = new Bitmap[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                blurResult[0] = processBlurEffect(source, radius);
                progressDialog.dismiss();
            }
        }).start();
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // If processBlurEffect failed, this is null and the image view is cleared.
                bitmap = blurResult[0];
                main_img.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * getBlurAlpha returns the shrunk mask at index 0 and the grown mask at index 1. The grown
     * mask is drawn first, and SRC_IN then keeps orgBitmap pixels only where that mask has alpha.
     * Next the shrunk mask is drawn into the result, and SRC_IN multiplies its alpha with the
     * grown cut-out. The colours come from orgBitmap, while the edges fade out along the blurred,
     * shrunk boundary.
     */
    public Bitmap processBlurEffect(Bitmap bitmap, int radius) {
        try {
            // Fill the enlarged blurred mask with the original image, then clip it with the shrunk mask
            Bitmap grownCutOut = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            // The original is resized to the edited bitmap's size without filtering, so each pixel
            // lines up with the mask.
            Bitmap scaledOriginal = Bitmap.createScaledBitmap(BackgroundRemovingActivity.orgBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            Bitmap[] blurAlpha = getBlurAlpha(bitmap, radius);
            Canvas canvas = new Canvas();
            canvas.setBitmap(grownCutOut);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(blurAlpha[1], 0.0f, 0.0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaledOriginal, 0.0f, 0.0f, paint);
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas2 = new Canvas();
            canvas2.setBitmap(result);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            canvas2.drawBitmap(blurAlpha[0], 0.0f, 0.0f, paint2);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas2.drawBitmap(grownCutOut, 0.0f, 0.0f, paint2);
            return result;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * extractAlpha keeps only the transparency of the source. Drawing it with a BlurMaskFilter
     * softens every edge by the given radius. That radius is always 6 to 15 when called from the
     * seek bar.
     */
    public Bitmap[] getBlurAlpha(Bitmap source, int radius) {
        Bitmap blurredAlpha = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Bitmap alpha = source.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(blurredAlpha);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alpha, 0.0f, 0.0f, paint);
        return new Bitmap[]{getResizedAlpha(blurredAlpha, radius), getResizedAlphaInc(blurredAlpha, radius)};
    }

    /**
     * Scales the mask down by twice the offset and centers it, pulling every edge inward. Example:
     * a 1000 by 800 mask with offset 8 becomes 984 by 784, drawn at (8,8), which leaves an 8-pixel
     * transparent border. If twice the offset reaches the width or height, createScaledBitmap
     * throws, and processBlurEffect catches it.
     */
    public Bitmap getResizedAlpha(Bitmap blurAlpha_Bitmap, int offset) {
        Bitmap scaledBitmap;
        Bitmap result = Bitmap.createBitmap(blurAlpha_Bitmap.getWidth(), blurAlpha_Bitmap.getHeight(), blurAlpha_Bitmap.getConfig());
        int doubleOffset = offset * 2;
        scaledBitmap = Bitmap.createScaledBitmap(blurAlpha_Bitmap, blurAlpha_Bitmap.getWidth() - doubleOffset, blurAlpha_Bitmap.getHeight() - doubleOffset, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        canvas.drawBitmap(scaledBitmap, offset, offset, null);

        return result;
    }

    /**
     * Scales the mask up by twice the offset and draws it shifted back by the offset, pushing
     * every edge outward. Example: 1000 by 800 with offset 8 becomes 1016 by 816, drawn at
     * (-8,-8), so 8 pixels are cropped on each side.
     */
    public Bitmap getResizedAlphaInc(Bitmap blurAlpha_Bitmap, int offset) {
        Bitmap scaledBitmap;
        Bitmap result = Bitmap.createBitmap(blurAlpha_Bitmap.getWidth(), blurAlpha_Bitmap.getHeight(), blurAlpha_Bitmap.getConfig());
        int doubleOffset = offset * 2;
        scaledBitmap = Bitmap.createScaledBitmap(blurAlpha_Bitmap, blurAlpha_Bitmap.getWidth() + doubleOffset, blurAlpha_Bitmap.getHeight() + doubleOffset, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        canvas.drawBitmap(scaledBitmap, -offset, -offset, null);
        return result;
    }

    /**
     * Runs after the save dialog closes, whether or not the save succeeded. It opens
     * FirstPhaseEditingActivity and then asks the base activity to show an interstitial.
     */
    public class DismissDialog implements DialogInterface.OnDismissListener {
        DismissDialog() {
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            startActivity(new Intent(EdgesSmoothingActivity.this, FirstPhaseEditingActivity.class));
            showConditionalInterstitial();
        }
    }

}
