/*
 * Blurs an image for Picasso. It copies the pixels into an int array, then three times runs a
 * horizontal box blur into a second buffer and a vertical one back. The result goes into a new
 * ARGB_8888 bitmap and the source is recycled. key carries the radius, so Picasso caches each
 * radius separately.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the image (a box blur of the given radius in pixels, run three
 * times, which comes close to a Gaussian blur).
 */
public class BlurTransformation implements Transformation {

    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so pixels holds the result after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        // Picasso expects the source to be recycled when a transformation returns a different
        // bitmap.
        source.recycle();
        return output;
    }

    /** One box blur pass along rows (horizontal) or columns, from in to out. */
    private void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so fewer pixels are averaged near a border.
                // With radius 2, i = 0 averages positions 0 to 2, so count is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[horizontal ? line * width + k : k * width + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Each channel's integer average is packed back into ARGB. Alpha is averaged too,
                // so transparent edges soften along with the colours.
                out[horizontal ? line * width + i : i * width + line] =
                        ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    @Override
    public String key() {
        return "blur(radius=" + radius + ")";
    }
}
