/*
 * Declares the getter and setter pairs for a model with a long orgId and three TotalCount links
 * named attendee, followers and event, through which proxy code reads and writes those fields.
 */
package io.realm;

import com.sollerix.android.attendee.model.TotalCount;

public interface com_sollerix_android_attendee_model_org_OrgGunEventStatRealmProxyInterface {
    public long realmGet$orgId();
    public void realmSet$orgId(long value);
    public TotalCount realmGet$attendee();
    public void realmSet$attendee(TotalCount value);
    public TotalCount realmGet$followers();
    public void realmSet$followers(TotalCount value);
    public TotalCount realmGet$event();
    public void realmSet$event(TotalCount value);
}
