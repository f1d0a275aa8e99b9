/*
 * Realm-stored group inside a community, keyed by id, holding flags Gson reads from the JSON keys
 * "private" and "active", the viewer's membership flags, counts, banner and recent posts.
 * getMembershipStatus turns the two membership flags into a single status. equals and hashCode
 * compare and hash all thirteen fields by value.
 */
package com.sollerix.android.attendee.model.community

import com.sollerix.android.attendee.model.GroupMembershipStatus
import com.sollerix.android.attendee.model.GroupPost
import com.sollerix.android.attendee.model.Image
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunityGroup(

    @PrimaryKey
    var id: Long = 0L,

    var communityId: Long = 0L,

    var name: String? = null,

    var description: String? = null,

    @SerializedName("private")
    var isPrivate: Boolean = false,

    @SerializedName("active")
    var isActive: Boolean = false,

    var myGroup: Boolean = false,

    var requestPending: Boolean? = false,

    var memberCount: Int = 0,

    var postsPerDay: Long = 0L,

    var banner: Image? = null,

    var createdOn: Long = 0,

    var recentPosts: RealmList<GroupPost> = RealmList<GroupPost>()
) : RealmObject() {

    /**
     * myGroup is checked first, so a joined group reports JOINED even when requestPending is also
     * true; myGroup=false with requestPending=true gives PENDING_REQUEST.
     */
    fun getMembershipStatus(): GroupMembershipStatus {
        return when {
            myGroup -> GroupMembershipStatus.JOINED
            // requestPending is nullable; comparing it with true treats null like false, so both
            // lead to AVAILABLE_TO_JOIN.
            requestPending == true -> GroupMembershipStatus.PENDING_REQUEST
            else -> GroupMembershipStatus.AVAILABLE_TO_JOIN
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // Only the exact same runtime class can be equal; a subclass instance is always rejected.
        if (javaClass != other?.javaClass) return false

        other as CommunityGroup

        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (isPrivate != other.isPrivate) return false
        if (isActive != other.isActive) return false
        if (myGroup != other.myGroup) return false
        // Here null and false are different values, unlike in getMembershipStatus, so two groups
        // differing only in that way are unequal.
        if (requestPending != other.requestPending) return false
        if (memberCount != other.memberCount) return false
        if (postsPerDay != other.postsPerDay) return false
        if (banner != other.banner) return false
        if (createdOn != other.createdOn) return false
        // The recent posts are compared through RealmList's equals, which relies on each
        // GroupPost's own equals.
        if (recentPosts != other.recentPosts) return false

        return true
    }

    override fun hashCode(): Int {

        var result = id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isPrivate.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + myGroup.hashCode()
        // A null requestPending adds 0, while false adds the Boolean hash, in line with equals
        // treating them as different.
        result = 31 * result + (requestPending?.hashCode() ?: 0)
        result = 31 * result + memberCount
        result = 31 * result + postsPerDay.hashCode()
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + recentPosts.hashCode()

        return result
    }
}
