/*
 * Draws a column of letters that share the view's height equally, and turns a finger's height on
 * the column into a letter. A touch reports a letter only when it lands in a different cell from
 * the last one, and lifting the finger reports a reset. Subclasses change the column only by
 * overriding getLetters, which drives the drawing and the touch lookup.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter column beside an alphabetical list: touching or sliding over a letter reports it, so
 * the list can jump to that section.
 */
public class QuickIndexBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        /** The finger left the bar. */
        void onReset();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * Cell of the last reported letter, or -1 while no finger is down, so the first touch always
     * reports.
     */
    private int lastIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    protected String[] getLetters() {
        return LETTERS;
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each letter gets an equal slice: a 540-pixel-high bar with 27 letters gives 20-pixel cells.
     */
    private float cellHeight() {
        return (float) getHeight() / getLetters().length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = getLetters();
        float cellHeight = cellHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            // Centres the text in its cell: ascent is negative, so subtracting (ascent + descent)
            // / 2 moves the baseline down by half the glyph height.
            float y = cellHeight * i + cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncates y to a cell: with 20-pixel cells, y = 95 gives index 4, "E"; a slide
                // above or below the bar gives an index that the range check drops.
                int index = (int) (event.getY() / cellHeight());
                if (index >= 0 && index < getLetters().length && index != lastIndex) {
                    lastIndex = index;
                    if (listener != null) {
                        listener.onLetterChange(getLetters()[index]);
                    }
                }
                // Consuming ACTION_DOWN is what makes the view receive the ACTION_MOVE events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                if (listener != null) {
                    listener.onReset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
