package com.sollerix.android.attendee.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @doc The date-time forms the membership server reads and writes ("2024-03-05T09:30:00").
 */
public class DateTimeUtils {

    private static final String SERVER_FORMAT_WITH_T = "yyyy-MM-dd'T'HH:mm:ss";

    public static String getStringLongFormatForServerWithT() {
        return SERVER_FORMAT_WITH_T;
    }

    public static SimpleDateFormat getDateTimeFormatForServerWithT() {
        return new SimpleDateFormat(SERVER_FORMAT_WITH_T, Locale.ENGLISH);
    }

    /**
     * ISO 8601 with the zone offset, e.g. "2024-03-05T09:30:00+0800"; the server form reads it
     * back, ignoring the offset.
     */
    public static SimpleDateFormat getISO8601DateFormat() {
        return new SimpleDateFormat(SERVER_FORMAT_WITH_T + "Z", Locale.ENGLISH);
    }
}
