// Stands in for Huawei ML Kit's segmentation model: pixels near the border colour become transparent.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.util.Arrays;

public class MLImageSegmentationAnalyzer {

    // Largest RGB distance from the border colour still counted as background.
    private static final int TOLERANCE = 60;

    /**
     * The setting is stored but never read, so the analyzer type and exactness change nothing
     * here, while the ML Kit analyzer segments according to them.
     */
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /** Segments on the main looper after the caller returns, so listeners added now are called. */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Task<MLImageSegmentation> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            MLImageSegmentation segmentation;
            try {
                segmentation = new MLImageSegmentation(foreground(frame.getBitmap()));
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(segmentation);
        });
        return task;
    }

    /** Releases the analyzer; this stand-in holds nothing that needs releasing. */
    public void stop() throws IOException {
    }

    private static Bitmap foreground(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] border = new int[2 * (width + height)];
        int n = 0;
        for (int x = 0; x < width; x++) {
            border[n++] = pixels[x];
            border[n++] = pixels[(height - 1) * width + x];
        }
        for (int y = 0; y < height; y++) {
            border[n++] = pixels[y * width];
            border[n++] = pixels[y * width + width - 1];
        }
        // The background colour is the median of each channel over the border pixels, taken
        // separately, so it need not match any single border pixel. The ML Kit model works from
        // the image content instead.
        int red = median(border, n, 16);
        int green = median(border, n, 8);
        int blue = median(border, n, 0);

        for (int i = 0; i < pixels.length; i++) {
            int dr = Color.red(pixels[i]) - red;
            int dg = Color.green(pixels[i]) - green;
            int db = Color.blue(pixels[i]) - blue;
            if (dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        Bitmap foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return foreground;
    }

    private static int median(int[] colors, int count, int shift) {
        int[] channel = new int[count];
        for (int i = 0; i < count; i++) {
            channel[i] = (colors[i] >> shift) & 0xFF;
        }
        Arrays.sort(channel);
        return channel[count / 2];
    }
}
