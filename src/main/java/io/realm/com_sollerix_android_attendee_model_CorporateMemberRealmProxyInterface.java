/*
 * Declares accessor pairs for a corporate member's stored fields, including an MDPicture image.
 * membershipId and orgId are boxed Long and may be null, while id, featured and isIndexLetter are
 * primitives that cannot.
 */
package io.realm;

import com.sollerix.android.attendee.model.MDPicture;

public interface com_sollerix_android_attendee_model_CorporateMemberRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long id);

    public String realmGet$name();

    public void realmSet$name(String name);

    public MDPicture realmGet$image();

    public void realmSet$image(MDPicture mDPicture);

    public Long realmGet$membershipId();

    public void realmSet$membershipId(Long membershipId);

    public Long realmGet$orgId();

    public void realmSet$orgId(Long orgId);

    public boolean realmGet$featured();

    public void realmSet$featured(boolean featured);

    /**
     * isIndexLetter is declared as an int, while the letter text itself is held as a String in
     * indexLetter.
     */
    public int realmGet$isIndexLetter();

    public void realmSet$isIndexLetter(int isIndexLetter);

    public String realmGet$pinyin();

    public void realmSet$pinyin(String pinyin);

    public String realmGet$indexLetter();

    public void realmSet$indexLetter(String indexLetter);
}
