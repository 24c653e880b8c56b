/*
 * Holds a mutable 2D vector built on PointF, with unit-length normalization and the signed angle
 * in degrees from one vector to another.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.graphics.PointF;

public class Vector2D extends PointF
{
    public Vector2D(float x, float y)
    {
        super(x, y);
    }

    public Vector2D()
    {
    }

    /**
     * Both arguments are normalized in place, so callers see their vectors changed. Scaling does
     * not alter atan2, so the angle is the same either way. Example: first (1,0) and second (0,1)
     * give 90 - 0 = 90. The result lies strictly between -360 and 360.
     */
    public static float getAngle(Vector2D first, Vector2D second)
    {
        first.normalize();
        second.normalize();
        // Angle between the two vectors in degrees
        return (float) Math.toDegrees(Math.atan2(second.y, second.x) - Math.atan2(first.y, first.x));
    }

    public void normalize()
    {
        // For a zero vector the length is 0, and both components become NaN.
        float length = (float)Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= length;
        this.y /= length;
    }
}
