package com.sollerix.android.attendee.models;

/**
 * Whether an event shows the ticket QR code (e-tickets on) and whether its GDPR consent is on.
 */
public class QrandEventGdprStatus {
    private boolean show;
    private boolean gdprActivated;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isGdprActivated() {
        return gdprActivated;
    }

    public void setGdprActivated(boolean gdprActivated) {
        this.gdprActivated = gdprActivated;
    }
}
