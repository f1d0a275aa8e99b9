package com.sollerix.android.attendee.models;

/**
 * The person who bought a registration's tickets.
 */
public class Purchaser {
    public String givenName;
    public String familyName;
    public String emailAddress;
    public String phoneNumber;
    public String companyName;
    public String positionTitle;
    public String preferredLanguage;
}
