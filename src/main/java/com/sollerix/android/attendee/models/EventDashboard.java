/*
 * Plain holder tying a dashboard tile's section number, color string, image resource, section name
 * and page id together, all set at construction.
 */
package com.sollerix.android.attendee.models;

public class EventDashboard {

    public int section;
    public String color;
    public int imageResource;
    public String sectionName;
    public String pageId;

    public EventDashboard(int section, String color, int imageResource, String sectionName, String pageId) {
        this.section = section;
        this.color = color;
        this.imageResource = imageResource;
        this.sectionName = sectionName;
        this.pageId = pageId;
    }

}
