/*
 * Queries and edits group members in Realm: a live, sorted name search within one group and an
 * update of one member's card flag.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.GroupMember
import io.realm.Case
import io.realm.Realm
import io.realm.Sort

class MembershipGroupDao(val realm: Realm) {
    /**
     * The begin/end group keeps the or limited to the two name checks, so groupId still applies to
     * both; matching is a case-insensitive substring.
     */
    fun loadMembershipGroup(groupId: Long, filter: String) = realm.where(GroupMember::class.java)
            .equalTo("groupId", groupId)
            .beginGroup()
            .contains("givenName", filter, Case.INSENSITIVE)
            .or()
            .contains("familyName", filter, Case.INSENSITIVE)
            .endGroup()
            .sort(arrayOf("isIndexLetter", "indexLetter", "pinyin"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
            .findAllAsync()

    /**
     * Unlike the directory version, this can set or clear the flag; an unknown id changes nothing.
     */
    fun updateBusinessCardStatus(id: Long, haveMyCard: Boolean) {
        realm.executeTransaction {
            it.where(GroupMember::class.java)
                    .equalTo("id", id)
                    .findFirst()?.apply {
                        this.haveMyCard = haveMyCard
                    }
        }
    }
}
