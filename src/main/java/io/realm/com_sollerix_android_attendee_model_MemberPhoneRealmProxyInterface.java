/*
 * Declares the getter and setter pair for MemberPhone's "value" primary key field.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
