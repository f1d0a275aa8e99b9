/*
 * Reads and writes membership-directory entries in Realm, with every query scoped by organization
 * and optionally by the featured flag through the shared filter. Saving, deleting, counting and
 * observing therefore all act on the same set of rows. save can clear that set before upserting.
 * getMembershipDirectory emits a sorted live list with empty entries dropped.
 * updateBusinessCardStatus marks one entry by id.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

class MembershipDao(val realm: Realm) {

    /**
     * A null isFeatured adds no condition, so the query matches featured and non-featured rows of
     * the organization alike.
     */
    private fun filter(query: RealmQuery<MembershipDirectoryKt>, orgId: Long, isFeatured: Boolean?) = query
            .equalTo("orgId", orgId)
            .apply { isFeatured?.let { equalTo("featured", it) } }

    fun save(obj: List<MembershipDirectoryKt>, orgId: Long, isFeatured: Boolean?, withDeleteOldData: Boolean) =
            RealmUtils.rxTransaction {
                // Deletion uses the same filter as reading, so with isFeatured null it wipes every
                // entry of the organization, not just one featured group.
                if (withDeleteOldData) {
                    filter(it.where(MembershipDirectoryKt::class.java), orgId, isFeatured)
                            .findAll().deleteAllFromRealm()
                }
                // Inserts or updates by primary key, then hands back detached copies that stay
                // usable after the transaction's Realm is gone.
                it.copyFromRealm(it.copyToRealmOrUpdate(obj))
            }

    /**
     * A missing id is silently ignored, and the flag can only be set to true here, never cleared.
     */
    fun updateBusinessCardStatus(id: Long) {
        realm.executeTransaction {
            it.where(MembershipDirectoryKt::class.java)
                    .equalTo("id", id)
                    .findFirst()?.apply {
                        this.haveMyCard = true
                    }
        }
    }

    /**
     * Featured rows come first, then rows with isIndexLetter true, then ascending by index letter
     * and pinyin.
     */
    fun getMembershipDirectory(orgId: Long, isFeatured: Boolean?) = filter(realm.where(MembershipDirectoryKt::class.java), orgId, isFeatured)
            .sort(arrayOf("featured", "isIndexLetter", "indexLetter", "pinyin"),
                    arrayOf(Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
            .findAllAsync()
            .asFlowable()
            // filter out if member has no name or photo
            .map {
                // For example, an entry with both names blank but a photo uri is kept, while one
                // with no names and no image is dropped.
                it.unmanaged()
                    .filter { member ->
                        member.givenName.isNullOrBlank().not()
                                || member.familyName.isNullOrBlank().not()
                                || member.image?.uri.isNullOrBlank().not()
                    }
            }

    fun count(orgId: Long, isFeatured: Boolean?) =
            RealmUtils.rxQuery {
                filter(it.where(MembershipDirectoryKt::class.java), orgId, isFeatured)
                        .count()
            }
}
