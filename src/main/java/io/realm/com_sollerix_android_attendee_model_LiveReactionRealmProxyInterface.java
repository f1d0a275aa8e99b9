/*
 * Declares a realmGet$ and realmSet$ pair for each persisted reaction field, the same pattern the
 * LiveProfile proxy uses through its own interface.
 */
package io.realm;

import com.sollerix.android.attendee.model.LiveUser;

public interface com_sollerix_android_attendee_model_LiveReactionRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * communityId is a primitive long, unlike the boxed Long fields, so it can never be null.
     */
    public long realmGet$communityId();
    public void realmSet$communityId(long value);
    public Long realmGet$createdOn();
    public void realmSet$createdOn(Long value);
    public Long realmGet$objectId();
    public void realmSet$objectId(Long value);
    public String realmGet$objectType();
    public void realmSet$objectType(String value);
    public Long realmGet$organizationId();
    public void realmSet$organizationId(Long value);
    public Long realmGet$relationId();
    public void realmSet$relationId(Long value);
    public String realmGet$relationType();
    public void realmSet$relationType(String value);
    /**
     * user holds a link to a single LiveUser object rather than a list.
     */
    public LiveUser realmGet$user();
    public void realmSet$user(LiveUser value);
    /**
     * likeByUser is a primitive boolean, so it always has a true or false value.
     */
    public boolean realmGet$likeByUser();
    public void realmSet$likeByUser(boolean value);
    public String realmGet$action();
    public void realmSet$action(String value);
}
