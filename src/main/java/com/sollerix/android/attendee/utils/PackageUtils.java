package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @doc The app's own package information.
 */
public class PackageUtils {

    /**
     * The version name (e.g. "5.2.0"); "" when the package cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
