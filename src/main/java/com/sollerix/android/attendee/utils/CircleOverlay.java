/*
 * Darkens everything except a centred transparent circle. The overlay is drawn once into a
 * view-sized bitmap: black at alpha 153 of 255, with the circle erased by a CLEAR-mode paint. That
 * bitmap is then copied to the canvas on each draw.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the camera preview except for a clear circle in the middle, where the code is to be
 * held.
 */
public class CircleOverlay extends View {

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public CircleOverlay(Context context) {
        this(context, null);
    }

    public CircleOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR sets every pixel it paints to fully transparent, which is what cuts the hole in
        // the dark fill.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the size is 0, and Bitmap.createBitmap throws for a zero width or height.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The bitmap is rebuilt only when missing or when the view's size changed.
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlay = new Canvas(bitmap);
            overlay.drawColor(Color.argb(153, 0, 0, 0));
            // A 1080 by 1920 view gives radius 378, a circle 756 px across.
            float radius = Math.min(getWidth(), getHeight()) * 0.35f;
            overlay.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, clearPaint);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
