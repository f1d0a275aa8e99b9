/*
 * Declares a getter and setter pair for each nullable string; the proxy implements them, and the
 * static helpers cast Visibility objects to this type to read and write fields.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_VisibilityRealmProxyInterface {
    public String realmGet$directory();
    public void realmSet$directory(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$member();
    public void realmSet$member(String value);
}
