/*
 * Declares one getter and setter pair per persisted field of MembershipDirectoryKt, covering ids,
 * name parts, dates, a picture link and several flags. Every String field and the boxed Long ids
 * may hold null.
 */
package io.realm;

import com.sollerix.android.attendee.model.MDPicture;

public interface com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * Primitive boolean, like featured, isCurrentUser and hasEbAccount below, so these flags
     * always hold a value.
     */
    public boolean realmGet$haveMyCard();
    public void realmSet$haveMyCard(boolean value);
    public Long realmGet$membershipId();
    public void realmSet$membershipId(Long value);
    public Long realmGet$orgId();
    public void realmSet$orgId(Long value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    /**
     * A single link to one MDPicture object.
     */
    public MDPicture realmGet$image();
    public void realmSet$image(MDPicture value);
    public String realmGet$positionTitle();
    public void realmSet$positionTitle(String value);
    /**
     * Dates are kept as String here, not as numbers or date types.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$indexLetter();
    public void realmSet$indexLetter(String value);
    /**
     * Declared as int, not boolean, while indexLetter beside it is a String.
     */
    public int realmGet$isIndexLetter();
    public void realmSet$isIndexLetter(int value);
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
    public String realmGet$pinyin();
    public void realmSet$pinyin(String value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public boolean realmGet$isCurrentUser();
    public void realmSet$isCurrentUser(boolean value);
    public boolean realmGet$hasEbAccount();
    public void realmSet$hasEbAccount(boolean value);
}
