package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.BusinessCard
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

class BusinessCardDao constructor(val realm: Realm) {
    /**
     * Cards whose givenName or familyName contains the text. Matching is case-insensitive, and
     * results load asynchronously, so they start out empty until the query finishes.
     */
    fun filter(filter: String): RealmResults<BusinessCard> = realm.where(BusinessCard::class.java)
        .contains("givenName", filter, Case.INSENSITIVE).or()
        .contains("familyName", filter, Case.INSENSITIVE)
        .findAllAsync()

    /**
     * Upserts by primary key inside one transaction; this throws if a transaction is already open
     * on this realm.
     */
    fun addAll(list: RealmList<BusinessCard>) {
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(list)
        realm.commitTransaction()
    }

    fun delete(l: Long) {
        realm.where(BusinessCard::class.java)
            .equalTo("userId", l)
            .findFirst()?.let {
                // When a transaction is already open, the matching card is left in place and
                // nothing is deleted. An unknown userId also does nothing.
                if (!realm.isInTransaction) {
                    realm.beginTransaction()
                    it.deleteFromRealm()
                    realm.commitTransaction()
                }
            }
    }
}
