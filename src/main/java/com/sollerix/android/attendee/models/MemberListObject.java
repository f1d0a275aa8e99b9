/*
 * One member-list row carrying a title or a member, with objectType fixed at construction.
 */
package com.sollerix.android.attendee.models;

public class MemberListObject {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_MEMBER = 1;


    public String title;
    public MembershipMember member;
    public int objectType;

    public MemberListObject(int objectType) {
        this.objectType = objectType;
    }
}
