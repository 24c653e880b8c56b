// Stands in for StickerView's Sticker: something drawn at a position over a StickerView.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Sticker {

    // Top-left corner in StickerView coordinates.
    float x;
    float y;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws with the sticker's top-left corner at the canvas origin. */
    public abstract void draw(Canvas canvas);

    public RectF getBound() {
        // Offset by x and y here, unlike the library's getBound, which gives the unmoved box from
        // 0,0.
        return new RectF(x, y, x + getWidth(), y + getHeight());
    }
}
