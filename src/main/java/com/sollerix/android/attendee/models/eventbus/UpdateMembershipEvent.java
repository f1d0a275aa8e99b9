/*
 * Event object that carries a Membership instance to receivers after a membership update.
 */
package com.sollerix.android.attendee.models.eventbus;

import com.sollerix.android.attendee.models.Membership;

public class UpdateMembershipEvent {

    public Membership membership;


    public UpdateMembershipEvent(Membership membership) {
        this.membership = membership;
    }
}
