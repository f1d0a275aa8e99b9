package com.sollerix.android.attendee;

/**
 * Process-wide app status: 0 until a screen has started in this process (a fresh process after the
 * app was killed), then whatever the screens set.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = 0;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
