/*
 * Realm-stored live-wall post keyed by id, carrying its author, counts, reactions, text, images
 * and documents.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MembershipLiveWall : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var organizationId: Long = 0
    var relationId: Long? = null
    var relationType: String? = null
    var communityId: Long = 0
    var communityName: String? = null
    var createdOn: Long = 0
    var user: LiveUser? = null
    var fileShare: Boolean = false
    /**
     * The three counts are nullable, unlike createdOn and the ids, so a missing count stays null
     * rather than 0.
     */
    var shareCount: Int? = null
    var reactionCount: Int? = null
    var commentCount: Int? = null
    var myReactions: RealmList<LiveReaction>? = null
    var textContent: String? = null
    var imageContent: RealmList<LiveImageContent>? = null
    var documents: RealmList<LiveDocumentContent>? = null
}
