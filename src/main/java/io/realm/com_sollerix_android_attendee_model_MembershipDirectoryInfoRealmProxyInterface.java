/*
 * Declares accessor pairs for MembershipDirectoryInfo's primitive long id and its Visibility-typed
 * field.
 */
package io.realm;

import com.sollerix.android.attendee.model.Visibility;

public interface com_sollerix_android_attendee_model_MembershipDirectoryInfoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Visibility realmGet$visibility();
    public void realmSet$visibility(Visibility value);
}
