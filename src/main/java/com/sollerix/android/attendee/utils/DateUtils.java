package com.sollerix.android.attendee.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @doc Date and time conversions for the custom form fields: the stored "HH:mm" and "yyyy-MM-dd"
 * values and the device's display formats.
 */
public class DateUtils {

    /**
     * Milliseconds of the text read with the pattern; the fields the pattern lacks take the
     * defaults of SimpleDateFormat (1 January 1970, device time zone).
     */
    public static long stringToLong(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
    }

    public static String dateToStr(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static boolean isTime24(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    /**
     * A time shown in the device's time format (as android.text.format.DateUtils.formatDateTime
     * writes it, e.g. "9:05 PM") back in "HH:mm" form ("21:05"). Text already in "HH:mm" form is
     * returned as it is.
     */
    public static String getTime(String shownTime, Context context) {
        DateFormat deviceFormat = android.text.format.DateFormat.getTimeFormat(context);
        SimpleDateFormat serverFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        try {
            return serverFormat.format(deviceFormat.parse(shownTime));
        } catch (ParseException e) {
            try {
                return serverFormat.format(serverFormat.parse(shownTime));
            } catch (ParseException ignored) {
                return shownTime;
            }
        }
    }
}
