/*
 * Maps each event template to the drawable resource used as its banner image, which getBanner
 * returns.
 */
package com.sollerix.android.attendee.enums;

import android.os.Parcel;

import com.sollerix.android.attendee.R;

public enum EventTemplateID {
    defaultTemplate(R.drawable.default_banner), cardif(R.drawable.cardif_banner), pool(R.drawable.pool_banner),
    eventify(R.drawable.eventify_banner), chamber(R.drawable.chamber_banner), conference(R.drawable.conference_banner), webinar (R.drawable.webinar_banner);

    private int banner;
    /**
     * Returns a drawable resource id, to be resolved through Android resources rather than shown
     * as a number.
     */
    public int getBanner() {
        return banner;
    }
    EventTemplateID(int banner) {
        this.banner = banner;
    }
    EventTemplateID(Parcel in ) {
        this.banner = in.readInt();
    }
}
