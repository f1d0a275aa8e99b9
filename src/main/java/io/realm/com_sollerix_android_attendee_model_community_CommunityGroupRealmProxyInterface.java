/*
 * Declares accessor pairs for a group record: numeric id, community id, creation time and
 * posts-per-day values as long, name and description strings, a member count, several flags, a
 * single Image link and a RealmList of GroupPost. Each property has one getter and one setter
 * whose types must match.
 */
package io.realm;

import com.sollerix.android.attendee.model.GroupPost;
import com.sollerix.android.attendee.model.Image;

public interface com_sollerix_android_attendee_model_community_CommunityGroupRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$communityId();
    public void realmSet$communityId(long value);
    public long realmGet$createdOn();
    public void realmSet$createdOn(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public long realmGet$postsPerDay();
    public void realmSet$postsPerDay(long value);
    public boolean realmGet$isPrivate();
    public void realmSet$isPrivate(boolean value);
    public int realmGet$memberCount();
    public void realmSet$memberCount(int value);
    public Image realmGet$banner();
    public void realmSet$banner(Image value);
    /**
     * The setter takes a whole list, so the posts are assigned in one call rather than appended
     * one at a time.
     */
    public RealmList<GroupPost> realmGet$recentPosts();
    public void realmSet$recentPosts(RealmList<GroupPost> value);
    /**
     * A boxed Boolean, unlike the primitive flags, so this property can hold null as well as true
     * and false.
     */
    public Boolean realmGet$requestPending();
    public void realmSet$requestPending(Boolean value);
    public boolean realmGet$myGroup();
    public void realmSet$myGroup(boolean value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
}
