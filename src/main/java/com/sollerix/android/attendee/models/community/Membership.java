package com.sollerix.android.attendee.models.community;

import java.util.List;

/**
 * A membership with its members, as the member list screen receives it in JSON.
 */
public class Membership {
    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }
}
