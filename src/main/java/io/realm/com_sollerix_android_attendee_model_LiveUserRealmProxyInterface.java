/*
 * Declares a realmGet$ and realmSet$ pair for each persisted user field, including links to other
 * models, in the same way the LiveProfile proxy uses its interface.
 */
package io.realm;

import com.sollerix.android.attendee.model.LiveEmailAddress;
import com.sollerix.android.attendee.model.LiveProfile;

public interface com_sollerix_android_attendee_model_LiveUserRealmProxyInterface {
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$positionTitle();
    public void realmSet$positionTitle(String value);
    public String realmGet$firebaseUid();
    public void realmSet$firebaseUid(String value);
    /**
     * A list of links to LiveEmailAddress objects, read and written as a RealmList.
     */
    public RealmList<LiveEmailAddress> realmGet$emailAddresses();
    public void realmSet$emailAddresses(RealmList<LiveEmailAddress> value);
    /**
     * A single link to a LiveProfile, whose proxy appears in this document and manages that
     * profile's pictures list.
     */
    public LiveProfile realmGet$profile();
    public void realmSet$profile(LiveProfile value);
    /**
     * The four flags use boxed Boolean, so each can also be null as well as true or false.
     */
    public Boolean realmGet$inContactList();
    public void realmSet$inContactList(Boolean value);
    public Boolean realmGet$dmEnabled();
    public void realmSet$dmEnabled(Boolean value);
    public Boolean realmGet$blocked();
    public void realmSet$blocked(Boolean value);
    public Boolean realmGet$blockedMe();
    public void realmSet$blockedMe(Boolean value);
}
