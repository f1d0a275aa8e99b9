/*
 * Lists the possible GDPR consent states, including NA and FORCED besides YES and NO.
 */
package com.sollerix.android.attendee.enums;

public enum GdprStatus {
    NA,YES,NO,FORCED
}
