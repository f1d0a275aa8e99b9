/*
 * Plain holder for an organisation's notification and grace period values.
 */
package com.sollerix.android.attendee.models;

public class MembershipOrgSettings {
    public int expiredNotificationPeriod;
    public int gracePeriod;
}
