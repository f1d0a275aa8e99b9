/*
 * Declares the getter and setter pairs for the directory, company and member strings, which
 * VisibilitySettingRealmProxy implements and its static helpers call on any source object.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface {
    public String realmGet$directory();
    public void realmSet$directory(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$member();
    public void realmSet$member(String value);
}
