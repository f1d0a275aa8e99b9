/*
 * Looks up the invoice transaction stored for one event, and saves one through the shared
 * RealmUtils helper.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject

class InvoiceEventTransactionDao @Inject constructor() {

    fun get(eventId: Long): Flowable<InvoiceEventTransaction> {
        return Realm.getDefaultInstance()
            .where<InvoiceEventTransaction>()
            .equalTo("eventId", eventId)
            .findFirstFlowable()
    }

    fun save(obj: InvoiceEventTransaction): Single<InvoiceEventTransaction> =
        RealmUtils.save(obj)
}
