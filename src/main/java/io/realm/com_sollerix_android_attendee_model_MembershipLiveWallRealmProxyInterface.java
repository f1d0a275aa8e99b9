/*
 * Declares the realmGet$ and realmSet$ pair that Realm uses to read and write each stored field of
 * a live-wall membership entry: ids, community details, counters, the posting user and attached
 * content. Realm's proxy class implements these methods, so each field read or write goes through
 * them.
 */
package io.realm;

import com.sollerix.android.attendee.model.LiveDocumentContent;
import com.sollerix.android.attendee.model.LiveImageContent;
import com.sollerix.android.attendee.model.LiveReaction;
import com.sollerix.android.attendee.model.LiveUser;

public interface com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$organizationId();
    public void realmSet$organizationId(long value);
    /**
     * Boxed Long, unlike id and organizationId, so the relation id may be stored as null.
     */
    public Long realmGet$relationId();
    public void realmSet$relationId(Long value);
    public String realmGet$relationType();
    public void realmSet$relationType(String value);
    public long realmGet$communityId();
    public void realmSet$communityId(long value);
    public String realmGet$communityName();
    public void realmSet$communityName(String value);
    public long realmGet$createdOn();
    public void realmSet$createdOn(long value);
    /**
     * Holds a single link to a LiveUser object rather than an embedded value.
     */
    public LiveUser realmGet$user();
    public void realmSet$user(LiveUser value);
    public boolean realmGet$fileShare();
    public void realmSet$fileShare(boolean value);
    /**
     * Counts are boxed Integers, so an unknown count can be null instead of zero.
     */
    public Integer realmGet$shareCount();
    public void realmSet$shareCount(Integer value);
    public Integer realmGet$reactionCount();
    public void realmSet$reactionCount(Integer value);
    public Integer realmGet$commentCount();
    public void realmSet$commentCount(Integer value);
    /**
     * Each RealmList field here is a to-many link to objects of another model.
     */
    public RealmList<LiveReaction> realmGet$myReactions();
    public void realmSet$myReactions(RealmList<LiveReaction> value);
    public String realmGet$textContent();
    public void realmSet$textContent(String value);
    public RealmList<LiveImageContent> realmGet$imageContent();
    public void realmSet$imageContent(RealmList<LiveImageContent> value);
    public RealmList<LiveDocumentContent> realmGet$documents();
    public void realmSet$documents(RealmList<LiveDocumentContent> value);
}
