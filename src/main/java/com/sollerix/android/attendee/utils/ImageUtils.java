/*
 * Turns image URLs that carry a "::size::" placeholder into sized URLs. getShownUrl first resolves
 * the URL through CommonUtil.buildWWWFullUrl and guards against a null or empty result.
 * translateUrl then fills the placeholder from the caller's constraint, or from a default picked
 * by the kind of image the URL names.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;

import org.jsoup.internal.StringUtil;

public class ImageUtils {

    /**
     * translateUrl matches these segments with its own inline literals, so editing a constant here
     * does not change the matching.
     */
    public static final String FIXED_WIDTH = "fixed_width";
    public static final String FIXED_WIDTH_BANNER = "fixed-width";
    public static final String SQUARE = "square";
    public static final String LOGO = "logo";
    public static final String IMAGE_SIZE_HOLDER = "::size::";

    public static final String SQUARE50 = "50";
    public static final String SQUARE100 = "100";
    public static final String SQUARE150 = "150";
    public static final String SQUARE300 = "300";
    public static final String SQUARE500 = "500";

    public static final String SQ50 = "sq50";
    public static final String SQ100 = "sq100";
    public static final String SQ150 = "sq150";

    public static final String FIX300 = "300";
    public static final String FIX600 = "600";
    public static final String FIX1000 = "1000";
    public static final String FIX1080 = "1080";
    public static final String FIX1920 = "1920";

    public static final String LOGO50 = "100x50";
    public static final String LOGO100 = "200x100";
    public static final String LOGO200 = "max-200";

    public ImageUtils() {
    }

    /**
     * A non-blank constraint is inserted as is. Otherwise the first match wins, in this order:
     * "square" gives "100", "fixed_width" "300", "logo" "max-200", "fixed-width" "600", and
     * anything else "sq150". For example, ".../logo/::size::/a.png" becomes
     * ".../logo/max-200/a.png". A URL without the placeholder comes back unchanged.
     */
    public static String translateUrl(String url, String constraints) {
        String imageSize = "sq150";
        if (!StringUtil.isBlank(constraints)) {
            String sizedUrl = url.replace("::size::", constraints);
            return sizedUrl;
        } else {
            if (url.contains("square")) {
                String sizedUrl = url.replace("::size::", "100");
                return sizedUrl;
            } else if (url.contains("fixed_width")) {
                String sizedUrl = url.replace("::size::", "300");
                return sizedUrl;
            } else if (url.contains("logo")) {
                String sizedUrl = url.replace("::size::", "max-200");
                return sizedUrl;
            } else if (url.contains("fixed-width")) {
                url = url.replace("::size::", "600");
                return url;
            } else {
                imageSize = url.replace("::size::", "sq150");
                return imageSize;
            }
        }
    }

    public static String getShownUrl(Context context, String url, String constraints) {
        url = CommonUtil.buildWWWFullUrl(context, url);
        // Swaps a null or empty result for a fixed non-empty string, so translateUrl never
        // receives null.
        url = "" + (url != null && !url.equals("") ? url : "aaa");
        return translateUrl(url, constraints);
    }

    public static String getShownUrl(Context context, String url) {
        return getShownUrl(context, url, null);
    }
}
