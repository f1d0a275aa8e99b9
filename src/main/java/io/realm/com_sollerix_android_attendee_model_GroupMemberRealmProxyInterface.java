/*
 * Declares the accessors a Realm proxy implements for one model object: eighteen
 * realmGet$/realmSet$ pairs, each getter matched by a setter of the same type, through which Realm
 * reads and writes every persisted field of the backing row. Implementers must keep each pair's
 * types in line with the model's field types.
 */
package io.realm;

import com.sollerix.android.attendee.model.MemberEmail;
import com.sollerix.android.attendee.model.MemberImage;
import com.sollerix.android.attendee.model.MemberPhone;
import com.sollerix.android.attendee.model.MembershipType;

/**
 * Used by Realm to map interfaces to the underlying model classes.
 * This implementation is internal for Realm and are not intended to be used by client code.
 */
@SuppressWarnings("all")
public interface com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface {
    /**
     * Primitive boolean and int accessors like this pair cannot pass null in either direction; the
     * Long, String and object-typed pairs can.
     */
    public boolean realmGet$isCurrentUser();
    public void realmSet$isCurrentUser(boolean value);
    public String realmGet$generatedPrimaryKey();
    public void realmSet$generatedPrimaryKey(String value);
    public Long realmGet$groupId();
    public void realmSet$groupId(Long value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public MembershipType realmGet$membershipType();
    public void realmSet$membershipType(MembershipType value);
    public Long realmGet$membershipId();
    public void realmSet$membershipId(Long value);
    public int realmGet$isIndexLetter();
    public void realmSet$isIndexLetter(int value);
    public String realmGet$indexLetter();
    public void realmSet$indexLetter(String value);
    public String realmGet$pinyin();
    public void realmSet$pinyin(String value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    /**
     * Object-typed pairs such as this one hand whole MemberImage, MemberPhone or MemberEmail
     * instances in and out rather than plain values.
     */
    public MemberImage realmGet$image();
    public void realmSet$image(MemberImage value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$positionTitle();
    public void realmSet$positionTitle(String value);
    public boolean realmGet$haveMyCard();
    public void realmSet$haveMyCard(boolean value);
    public boolean realmGet$hasEbAccount();
    public void realmSet$hasEbAccount(boolean value);
    public MemberPhone realmGet$phone();
    public void realmSet$phone(MemberPhone value);
    public MemberEmail realmGet$emailAddress();
    public void realmSet$emailAddress(MemberEmail value);
}
