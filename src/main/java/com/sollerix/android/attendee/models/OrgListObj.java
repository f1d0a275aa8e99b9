/*
 * List entry holding a title, an Organization and an objectType set by the constructor.
 */
package com.sollerix.android.attendee.models;

public class OrgListObj {
    public String title;
    public Organization org;

    public int objectType;

    public OrgListObj(int objectType) {
        this.objectType = objectType;
    }
}
