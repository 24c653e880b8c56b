/*
 * Lays out its children in a square whose side is taken from the width measure spec, so the view's
 * height always follows its width, whatever height the parent offers.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout
{
    public SquareFrameLayout(Context context)
    {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int width, int height)
    {
        // The width spec is used for both dimensions to keep the layout square
        super.onMeasure(width, width);
        int measuredWidth = getMeasuredWidth();

        // The height produced by the parent measurement can still differ from the width, for
        // example 300 wide and 320 high. In that case the height is overwritten with the width,
        // giving 300 by 300.
        if (measuredWidth != getMeasuredHeight())
            setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
