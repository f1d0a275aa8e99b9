/*
 * Declares one getter and setter pair per persisted field of MembershipCommentLiveWall, so code
 * typed to this interface can read and write every field, including number, text, flag,
 * single-object and list fields. Most numeric ids are boxed Long and so may hold null.
 */
package io.realm;

import com.sollerix.android.attendee.model.CommentLiveReaction;
import com.sollerix.android.attendee.model.CommentLiveUser;
import com.sollerix.android.attendee.model.LiveDocumentContent;
import com.sollerix.android.attendee.model.LiveImageContent;
import com.sollerix.android.attendee.model.MembershipCommentLiveWall;

public interface com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * The only id field declared as primitive long, so unlike the others it can never be null.
     */
    public long realmGet$communityId();
    public void realmSet$communityId(long value);
    public Long realmGet$organizationId();
    public void realmSet$organizationId(Long value);
    public Long realmGet$relationId();
    public void realmSet$relationId(Long value);
    public String realmGet$relationType();
    public void realmSet$relationType(String value);
    public Boolean realmGet$isParent();
    public void realmSet$isParent(Boolean value);
    /**
     * Links to another object of the same type, while parentCommentId carries a parent id as a
     * plain number.
     */
    public MembershipCommentLiveWall realmGet$parentComment();
    public void realmSet$parentComment(MembershipCommentLiveWall value);
    public Long realmGet$parentCommentId();
    public void realmSet$parentCommentId(Long value);
    public Long realmGet$postId();
    public void realmSet$postId(Long value);
    public Long realmGet$createdOn();
    public void realmSet$createdOn(Long value);
    public String realmGet$textContent();
    public void realmSet$textContent(String value);
    /**
     * RealmList fields hold to-many links to other model objects, here reactions, images and
     * documents.
     */
    public RealmList<CommentLiveReaction> realmGet$myReactions();
    public void realmSet$myReactions(RealmList<CommentLiveReaction> value);
    public RealmList<LiveImageContent> realmGet$imageContent();
    public void realmSet$imageContent(RealmList<LiveImageContent> value);
    public RealmList<LiveDocumentContent> realmGet$documents();
    public void realmSet$documents(RealmList<LiveDocumentContent> value);
    public CommentLiveUser realmGet$user();
    public void realmSet$user(CommentLiveUser value);
    /**
     * Boxed Integer, so both counters may be null rather than zero.
     */
    public Integer realmGet$reactionCount();
    public void realmSet$reactionCount(Integer value);
    public Integer realmGet$replyCount();
    public void realmSet$replyCount(Integer value);
}
