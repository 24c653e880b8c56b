/*
 * Builds colour filters from 4x5 colour matrices. Each call returns a new filter, and none of them
 * changes alpha.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Each adjust method takes a value from -100 to 100, where 0 leaves the colours unchanged.
 */
public class ColorFilterGenerator {

    /**
     * Adds value to red, green and blue on the 0 to 255 scale. For example, value 40 turns a grey
     * of 100 into 140, and results clamp at either end.
     */
    public static ColorFilter adjustBrightness(int value) {
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
    }

    /**
     * Scales each channel around 128, from 0 (flat grey) to 2 times.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1 + value / 100f;
        // The offset keeps 128 fixed. For example, value 50 gives scale 1.5 and offset -64, so 200
        // becomes 236 while 128 stays 128.
        float offset = 128 * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /**
     * -100 gives greyscale, 100 doubles the saturation.
     */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + value / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Multiplies the channels by 2 to the power value / 100, so from half to twice as bright.
     */
    public static ColorFilter adjustExposure(int value) {
        // For example, value 50 gives a factor of about 1.41, so a channel of 100 becomes about
        // 141.
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Rotates the hue by value * 1.8 degrees, keeping luminance.
     */
    public static ColorFilter adjustHue(int value) {
        // Value 100 turns the hue 180 degrees and -100 turns it the same amount the other way. At
        // 0, cos is 1 and sin is 0, and the matrix reduces to the identity.
        double angle = Math.toRadians(value * 1.8);
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + c * (1 - lr) - s * lr, lg - c * lg - s * lg, lb - c * lb + s * (1 - lb), 0, 0,
                lr - c * lr + s * 0.143f, lg + c * (1 - lg) + s * 0.14f, lb - c * lb - s * 0.283f, 0, 0,
                lr - c * lr - s * (1 - lr), lg - c * lg + s * lg, lb + c * (1 - lb) + s * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Scales red, green and blue by the given colour's channels (0..255), so white changes nothing.
     */
    public static ColorFilter adjustTemperature(int red, int green, int blue) {
        ColorMatrix matrix = new ColorMatrix();
        // For example, a colour of (255, 200, 150) gives factors of 1, about 0.78 and about 0.59,
        // shifting the image towards red.
        matrix.setScale(red / 255f, green / 255f, blue / 255f, 1);
        return new ColorMatrixColorFilter(matrix);
    }
}
