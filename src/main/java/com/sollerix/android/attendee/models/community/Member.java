/*
 * Read-only view of one member: the private fields are filled from outside and exposed by getters
 * only, with the image and the email each wrapped in a small nested holder of one string.
 */
package com.sollerix.android.attendee.models.community;

/**
 * One member of a membership; status is "Pending" until the member accepts.
 */
public class Member {
    private long id;
    private String givenName;
    private String familyName;
    private String positionTitle;
    private String status;
    /**
     * Unset primitives read as false here and 0 for id.
     */
    private boolean primary;
    /**
     * Image and EmailAddress are nested classes of Member, distinct from models.Image, each
     * holding one string; either holder may be null, so callers check it before reading.
     */
    private Image image;
    private EmailAddress emailAddress;

    public long getId() {
        return id;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPrimary() {
        return primary;
    }

    public Image getImage() {
        return image;
    }

    public EmailAddress getEmailAddress() {
        return emailAddress;
    }

    public static class Image {
        private String uri;

        public String getUri() {
            return uri;
        }
    }

    public static class EmailAddress {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
