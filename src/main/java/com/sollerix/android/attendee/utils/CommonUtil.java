package com.sollerix.android.attendee.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.model.UserPreference;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.net.NetConstants;

import org.joda.time.DateTime;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * @doc Checks and formats shared by the forms and lists: names, dates, money, addresses, links to
 * the web site, the language of localized server texts.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /** The time zone the server writes its dates in (as DateTimeFormatterLocale reads them). */
    private static final String SERVER_TIMEZONE = "Asia/Shanghai";

    /** Set when the user answers "later" to the update dialog; kept for the running process only. */
    private static boolean laterValue = false;

    public static void setLaterValue(boolean later) {
        laterValue = later;
    }

    public static boolean getLaterValue() {
        return laterValue;
    }

    // ---- names ----
    // The same rules as buildName, getNameInitial, isChinese and isValidEventDate in UtilsKt, which
    // the Kotlin files call; that file cannot be built before the screens it starts.

    /**
     * A Chinese family name goes first with no space, e.g. ("明", "李") gives "李明"; other names
     * give "first last", trimmed so a missing part leaves no stray space.
     */
    public static String buildName(String firstName, String lastName) {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        return (isChinese(last) ? last + first : first + " " + last).trim();
    }

    /**
     * First letters of both names ("Ann", "Lee" gives "AL"); a Chinese family name is shown whole.
     */
    public static String getNameInitial(String firstName, String lastName) {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        if (isChinese(last)) {
            return last;
        }
        String initial = "";
        if (!first.trim().isEmpty()) initial += first.charAt(0);
        if (!last.trim().isEmpty()) initial += last.charAt(0);
        return initial;
    }

    /**
     * Only the first character is tested, so "李Smith" counts as Chinese; null or "" gives false.
     */
    public static boolean isChinese(String str) {
        return str != null && !str.isEmpty() && str.substring(0, 1).matches("^[\\p{IsHan}]+$");
    }

    /**
     * True when the first character is an English letter, a to z in either case.
     */
    public static boolean isEnLetter(String str) {
        return str != null && !str.isEmpty() && str.substring(0, 1).matches("[a-zA-Z]");
    }

    /**
     * Joins the non-empty parts with ", ", e.g. ("CEO", "Acme") gives "CEO, Acme" and (null, "Acme")
     * gives "Acme".
     */
    public static String getStringWithComma(Context context, String first, String second) {
        List<String> parts = new ArrayList<>();
        if (first != null && !first.trim().isEmpty()) parts.add(first);
        if (second != null && !second.trim().isEmpty()) parts.add(second);
        return join(parts, ", ");
    }

    /**
     * One entry a line, in list order.
     */
    public static String getStringWithNewLine(List<String> list) {
        return list == null ? "" : join(list, "\n");
    }

    private static String join(List<String> parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) builder.append(separator);
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Street, city, province, country and zip code of the location, blank parts left out; "" for
     * no location.
     */
    public static String getFullAddress(Location location) {
        if (location == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        String countryName = location.country != null ? location.country.name : null;
        for (String part : new String[]{location.streetAddress, location.cityName, location.province, countryName, location.zipCode}) {
            if (part != null && !part.trim().isEmpty()) parts.add(part);
        }
        return join(parts, ", ");
    }

    // ---- checks ----

    public static boolean isEmail(String email) {
        return email != null && StringExtKt.isValidEmail(email);
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }

    /**
     * Digits only, e.g. "13800000000"; spaces, "+" or "-" make it false.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * The whole text must match the given pattern.
     */
    public static boolean isValidUrl(String regex, String url) {
        return url != null && Pattern.compile(regex).matcher(url).matches();
    }

    /** Dates at or before this one (1 January 2012) count as unset, as UtilsKt.magicDate. */
    private static final long MAGIC_DATE = 1325376000000L;

    /**
     * A server date counts as set only after the app's cut-off date; 0 and the "no date" value
     * (57601000, Constants.DATETIME_NULL) are before it.
     */
    public static boolean isValidEventDate(long date) {
        return date > MAGIC_DATE;
    }

    public static boolean isValidEventDate(DateTime dateTime) {
        return dateTime != null && isValidEventDate(dateTime.getMillis());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // ---- formats ----

    /**
     * Two decimals with thousands separators, e.g. 1234.5 gives "1,234.50".
     */
    public static String getMoney(double value) {
        return new DecimalFormat("#,##0.00", new java.text.DecimalFormatSymbols(Locale.ENGLISH)).format(value);
    }

    /**
     * A membership duration given in months: "Lifetime" for 0, else the month count.
     */
    public static String getYear(Context context, int duration) {
        if (duration == 0) {
            return context.getString(R.string.lifetime);
        }
        return context.getResources().getQuantityString(R.plurals.tag_months, duration, duration);
    }

    /**
     * The device's long date pattern (e.g. "MMMM d, y"), used both to show a date and to read the
     * shown text back.
     */
    public static String getLongDateFormatPattern(Context context) {
        DateFormat format = android.text.format.DateFormat.getLongDateFormat(context);
        if (format instanceof SimpleDateFormat) {
            return ((SimpleDateFormat) format).toPattern();
        }
        return "MMMM d, yyyy";
    }

    /**
     * Start and end in the user's time zone and date/time format; the "to be announced" text when
     * the start is not set. An unset end shows the start only as the range's end.
     */
    public static String getShownTime(Context context, long startDateTime, long endDateTime) {
        if (!isValidEventDate(startDateTime)) {
            return context.getString(R.string.discover_event_TBA);
        }
        SPInstance spInstance = SPInstance.getInstance(context);
        String userTimezone = spInstance.getUserTimezone();
        DateTime start = DateTimeFormatterLocale.convertLongToDate(startDateTime, SERVER_TIMEZONE, userTimezone);
        DateTime end = isValidEventDate(endDateTime)
                ? DateTimeFormatterLocale.convertLongToDate(endDateTime, SERVER_TIMEZONE, userTimezone)
                : start;
        UserPreference preference = spInstance.getUserPreference();
        return DateTimeFormatterLocale.getDateTimeRange(start, end,
                preference != null ? preference.getDateFormat() : null,
                preference != null ? preference.is24HourFormat() : null,
                true);
    }

    public static int convertDpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ---- language ----

    /**
     * The key of the app's language in the server's localized texts: the language code in lower
     * case ("en", "zh"), with the region only for Taiwan ("zh-tw").
     */
    public static String getLanguageCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        return "tw".equals(country) ? language + "-" + country : language;
    }

    /**
     * The text of a localized server object such as {"en": "Title", "zh": "标题"}: the app's
     * language first, then English, then the first non-empty text; "" for no object.
     */
    public static String getStringByLanguageCode(Context context, JSONObject object) {
        if (object == null) {
            return "";
        }
        String value = object.optString(getLanguageCode(context));
        if (value.isEmpty()) {
            value = object.optString("en");
        }
        Iterator<String> keys = object.keys();
        while (value.isEmpty() && keys.hasNext()) {
            value = object.optString(keys.next());
        }
        return value;
    }

    // ---- server links ----

    private static String getServer(Context context) {
        if (NetConstants.SERVER_IP == null && context != null) {
            NetConstants.SERVER_IP = SPInstance.getInstance(context).getUserLoginSavedServer();
        }
        return NetConstants.SERVER_IP == null ? NetConstants.PUB_SERVER_COM : NetConstants.SERVER_IP;
    }

    /**
     * "https" for the public "api..." servers, "http" for any other (a local server), as the legacy
     * requests do.
     */
    public static String getServerProtocol() {
        return getServerProtocol(NetConstants.SERVER_IP);
    }

    private static String getServerProtocol(String server) {
        return server == null || server.startsWith("api") ? "https" : "http";
    }

    /**
     * The web site that goes with the API server: app.X for api.X, demo.X for apidemo.X, and the
     * server itself (port 9000) for a local server.
     */
    private static String getWWWServer(String server) {
        switch (server) {
            case NetConstants.PUB_SERVER_CN:
                return NetConstants.PUB_SERVER_WWW_CN;
            case NetConstants.PUB_SERVER_RU:
                return NetConstants.PUB_SERVER_WWW_RU;
            case NetConstants.DEMO_CN:
                return "demo.eventapp-cn.example";
            case NetConstants.DEMO_COM:
                return NetConstants.GENERAL_DEMO_COM;
            case NetConstants.DEMO_US:
                return NetConstants.GENERAL_DEMO_US_COM;
            default:
                return server.startsWith("api") ? NetConstants.PUB_SERVER_WWW_COM : server + ":9000";
        }
    }

    /**
     * A path on the web site as a full URL, e.g. "/event/12" gives "https://app.eventapp-com.example/event/12".
     * A full URL is returned as it is, "" gives the site's address and null stays null.
     */
    public static String buildWWWFullUrl(Context context, String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String server = getServer(context);
        String base = getServerProtocol(server) + "://" + getWWWServer(server);
        if (path.isEmpty()) {
            return base;
        }
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * The web site's path of an attendee's check-in QR image, in the form of the other QR images
     * ("/goto/user-<id>.png").
     */
    public static String makeQrCodeUrl(String barcode, long eventId) {
        return "/goto/attendee-" + eventId + "-" + barcode + ".png";
    }

    // ---- account ----

    /**
     * The password as it is sent to the server: its MD5 digest in lower-case hex, the same form the
     * change-password request sends.
     */
    public static String getSignature(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return AlgorithemUtils.printHexString(digest.digest(password.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- downloads ----

    /**
     * Logs how the download named in a DownloadManager completion broadcast ended.
     */
    public static void CheckDownloadManagerStatus(Intent intent, DownloadManager downloadManager) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id == -1 || downloadManager == null) {
            return;
        }
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Log.i(TAG, "download " + id + " successful");
                } else {
                    Log.w(TAG, "download " + id + " status " + status + ", reason " + reason);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
