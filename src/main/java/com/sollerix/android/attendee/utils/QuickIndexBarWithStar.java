package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The index bar with "★" on top, the section of featured entries (see getIndexLetter in UtilsKt).
 */
public class QuickIndexBarWithStar extends QuickIndexBar {

    private static final String[] LETTERS = {"★", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public QuickIndexBarWithStar(Context context) {
        super(context);
    }

    public QuickIndexBarWithStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String[] getLetters() {
        return LETTERS;
    }
}
