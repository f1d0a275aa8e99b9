package io.realm;

import com.sollerix.android.attendee.model.LiveUser;

/**
 * Used by Realm to map interfaces to the underlying model classes.
 * This implementation is internal for Realm and are not intended to be used by client code.
 */
@SuppressWarnings("all")
public interface com_sollerix_android_attendee_model_GroupPostRealmProxyInterface {
    /**
     * Boxed Long and Integer types let these fields hold null, unlike a primitive, so absent
     * counts or ids stay distinguishable from zero.
     */
    public Long realmGet$createdOn();
    public void realmSet$createdOn(Long value);
    public Long realmGet$organizationId();
    public void realmSet$organizationId(Long value);
    public String realmGet$relationType();
    public void realmSet$relationType(String value);
    public Long realmGet$relationId();
    public void realmSet$relationId(Long value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$textContent();
    public void realmSet$textContent(String value);
    /**
     * user is a link to a LiveUser row; setting it on a managed object stores a reference, not the
     * user's field values.
     */
    public LiveUser realmGet$user();
    public void realmSet$user(LiveUser value);
    public Integer realmGet$commentCount();
    public void realmSet$commentCount(Integer value);
    public Integer realmGet$shareCount();
    public void realmSet$shareCount(Integer value);
    public Integer realmGet$reactionCount();
    public void realmSet$reactionCount(Integer value);
}
