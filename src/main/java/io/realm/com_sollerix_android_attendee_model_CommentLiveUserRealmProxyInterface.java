/*
 * Declares the realmGet$/realmSet$ accessor pairs for a user's stored fields, from id and name
 * strings to contact, messaging and blocking flags. The boxed Long and Boolean types let each of
 * these values be null, unlike a primitive.
 */
package io.realm;

import com.sollerix.android.attendee.model.CommentLiveEmailAddress;
import com.sollerix.android.attendee.model.CommentLiveProfile;

public interface com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface {
    public Long realmGet$userId();

    public void realmSet$userId(Long userId);

    public String realmGet$givenName();

    public void realmSet$givenName(String givenName);

    public String realmGet$familyName();

    public void realmSet$familyName(String familyName);

    public String realmGet$firebaseUid();

    public void realmSet$firebaseUid(String firebaseUid);

    public String realmGet$positionTitle();

    public void realmSet$positionTitle(String positionTitle);

    public String realmGet$companyName();

    public void realmSet$companyName(String companyName);

    public Boolean realmGet$inContactList();

    public void realmSet$inContactList(Boolean inContactList);

    public Boolean realmGet$dmEnabled();

    public void realmSet$dmEnabled(Boolean dmEnabled);

    public Boolean realmGet$blocked();

    public void realmSet$blocked(Boolean blocked);

    public Boolean realmGet$blockedMe();

    public void realmSet$blockedMe(Boolean blockedMe);

    /**
     * A single CommentLiveProfile, read and replaced as one object reference.
     */
    public CommentLiveProfile realmGet$profile();

    public void realmSet$profile(CommentLiveProfile commentLiveProfile);

    /**
     * A to-many field: the getter returns a RealmList of CommentLiveEmailAddress, and the setter
     * replaces it with a whole list.
     */
    public RealmList<CommentLiveEmailAddress> realmGet$emailAddresses();

    public void realmSet$emailAddresses(RealmList<CommentLiveEmailAddress> emailAddresses);
}
