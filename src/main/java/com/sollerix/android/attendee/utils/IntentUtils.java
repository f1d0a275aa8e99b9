package com.sollerix.android.attendee.utils;

/**
 * @doc Intent actions of the app's own screens.
 */
public class IntentUtils {

    /** Opens the screen that lists a fixed set of choices (industry, country, business role ...). */
    public static final String READ_UNIFORMED = "com.sollerix.android.attendee.READ_UNIFORMED";
}
