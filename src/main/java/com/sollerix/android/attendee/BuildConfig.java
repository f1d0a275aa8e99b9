package com.sollerix.android.attendee;

/**
 * The build constants that the Android build generates for this app's variant (flavor saskatoon,
 * build type release); there is no Android Gradle build here to generate them.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
