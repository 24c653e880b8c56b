// Stands in for StickerView's TextSticker: a block of styled text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private final int maxHeight;
    private final float maxTextSize;
    private final float minTextSize;
    private String text = "";
    private StaticLayout layout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels * 3 / 4;
        maxHeight = maxWidth / 2;
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, metrics);
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, metrics);
        paint.setTextSize(maxTextSize);
    }

    public TextSticker setText(String text) {
        this.text = text;
        layout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
        return this;
    }

    /** Shrinks the text from the largest size until it fits the sticker's box or reaches the smallest. */
    public TextSticker resizeText() {
        float size = maxTextSize;
        paint.setTextSize(size);
        layout = null;
        while (getLayout().getHeight() > maxHeight && size > minTextSize) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
            layout = null;
        }
        return this;
    }

    private StaticLayout getLayout() {
        if (layout == null) {
            int width = Math.min(maxWidth, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
            layout = new StaticLayout(text, paint, Math.max(1, width), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        }
        return layout;
    }

    @Override
    public int getWidth() {
        // Width and height come from the laid-out text here, whereas the library's TextSticker
        // takes them from its background drawable.
        return getLayout().getWidth();
    }

    @Override
    public int getHeight() {
        return getLayout().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        getLayout().draw(canvas);
    }
}
