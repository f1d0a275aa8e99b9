/*
 * Declares the get and set pairs for the two string fields, code and name, used by the Country
 * proxy.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_CountryRealmProxyInterface {
    public String realmGet$code();

    public void realmSet$code(String code);

    public String realmGet$name();

    public void realmSet$name(String name);
}
