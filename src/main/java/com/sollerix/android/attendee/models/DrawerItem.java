/*
 * Plain holder for a drawer entry: a drawable resource id stored as icon, a title and its
 * Constants.EventSection.
 */
package com.sollerix.android.attendee.models;

import com.sollerix.android.attendee.Constants;

public class DrawerItem {

    public int icon;
    public String title;
    public Constants.EventSection section;

    public DrawerItem() {
    }

    public DrawerItem(int drawableId, String title, Constants.EventSection section) {
        this.icon = drawableId;
        this.title = title;
        this.section = section;

    }

}
