// Stands in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable 1.0.1, not served by the registry: it
// lived on JCenter). A shape (rectangle or oval) filled with a colour, the text drawn centred on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Locale;

/**
 * Fills a rectangle or oval with the builder's colour and draws its text centred over it, sized to
 * the builder's width and height or, where those stay -1, to the drawable's bounds, with the text
 * half the smaller side unless a font size is set; this builder offers no border, custom font or
 * rounded rectangle, which the library's builder has.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        text = builder.toUpperCase ? builder.text.toUpperCase(Locale.getDefault()) : builder.text;
        width = builder.width;
        height = builder.height;
        fontSize = builder.fontSize;
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int w = width < 0 ? r.width() : width;
        int h = height < 0 ? r.height() : height;
        textPaint.setTextSize(fontSize < 0 ? Math.min(w, h) / 2f : fontSize);
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, w / 2f, baseline, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /** The chain the callers use: builder().beginConfig()...endConfig().buildRect/buildRound(text, colour). */
    public static class Builder {
        private String text = "";
        private int color;
        private Shape shape = new RectShape();
        private int width = -1;
        private int height = -1;
        private int textColor = 0xffffffff;
        private int fontSize = -1;
        private boolean bold;
        private boolean toUpperCase;

        public Builder beginConfig() { return this; }
        public Builder endConfig() { return this; }
        public Builder width(int width) { this.width = width; return this; }
        public Builder height(int height) { this.height = height; return this; }
        public Builder textColor(int color) { this.textColor = color; return this; }
        public Builder fontSize(int size) { this.fontSize = size; return this; }
        public Builder bold() { this.bold = true; return this; }
        public Builder toUpperCase() { this.toUpperCase = true; return this; }

        public TextDrawable buildRect(String text, int color) {
            return build(new RectShape(), text, color);
        }

        public TextDrawable buildRound(String text, int color) {
            return build(new OvalShape(), text, color);
        }

        private TextDrawable build(Shape shape, String text, int color) {
            this.shape = shape;
            this.text = text == null ? "" : text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}
