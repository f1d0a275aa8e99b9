/*
 * Stores and clears the other user's data in the injected Realm, using synchronous transactions on
 * that instance.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.SDescriptor
import com.sollerix.android.attendee.model.SEmailAddress
import com.sollerix.android.attendee.model.SPicture
import com.sollerix.android.attendee.model.SProfile
import com.sollerix.android.attendee.model.SUser
import com.sollerix.android.attendee.model.SuggestedResponse
import io.realm.Realm
import javax.inject.Inject

class OtherUserDao @Inject constructor(private val realm: Realm) {

    fun insertOrUpdate(obj: SuggestedResponse) = realm.executeTransaction { it.insertOrUpdate(obj) }

    fun deleteOtherUser() = realm.executeTransaction {
        // All six tables are cleared in one transaction, so either every one is emptied or none
        // is.
        it.delete(SuggestedResponse::class.java)
        it.delete(SUser::class.java)
        it.delete(SEmailAddress::class.java)
        it.delete(SProfile::class.java)
        it.delete(SPicture::class.java)
        it.delete(SDescriptor::class.java)
    }

    fun updateSUserFirebaseUID(firebaseUID: String, userId: Long) = realm.executeTransaction {
        // When no user has this userId, the safe call skips the assignment and nothing changes.
        it.where(SUser::class.java).equalTo("userId", userId).findFirst()?.firebaseUid = firebaseUID
    }

}
