/*
 * Declares the getter and setter pairs through which proxy code reaches the settings model's
 * stored fields: a long orgId, two RealmLists of individual and corporate field-visibility
 * entries, and one VisibilitySetting link.
 */
package io.realm;

import com.sollerix.android.attendee.model.membershipdirectory.CorporateFieldsVisibility;
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility;
import com.sollerix.android.attendee.model.membershipdirectory.VisibilitySetting;

public interface com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface {
    public long realmGet$orgId();
    public void realmSet$orgId(long value);
    public RealmList<IndividualFieldsVisibility> realmGet$individualFieldsVisibility();
    public void realmSet$individualFieldsVisibility(RealmList<IndividualFieldsVisibility> value);
    public RealmList<CorporateFieldsVisibility> realmGet$corporateFieldsVisibility();
    public void realmSet$corporateFieldsVisibility(RealmList<CorporateFieldsVisibility> value);
    public VisibilitySetting realmGet$visibility();
    public void realmSet$visibility(VisibilitySetting value);
}
