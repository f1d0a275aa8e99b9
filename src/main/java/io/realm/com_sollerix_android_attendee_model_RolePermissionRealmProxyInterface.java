/*
 * Declares getter and setter pairs for a boxed Long orgId and a primitive boolean flag.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface {
    public Long realmGet$orgId();
    public void realmSet$orgId(Long value);
    /**
     * Primitive boolean, so unlike orgId this value can never be null.
     */
    public boolean realmGet$COMMUNITY_CONTENT_DELETE();
    public void realmSet$COMMUNITY_CONTENT_DELETE(boolean value);
}
