/*
 * Getter and setter pairs for a membership type's type, title and id, with the id boxed so it may
 * be null.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_MembershipTypeRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
}
