/*
 * Reads and writes LinkedAccount records in the default Realm. Reads come back as a Flowable of
 * detached copies, and writes come back as Singles run through RealmUtils.rxTransaction. Every
 * query starts from filter, so the set that getAll returns is the same set that saveAll deletes
 * when deleteOldData is true.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.Image
import com.sollerix.android.attendee.model.ImageDescriptor
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class LinkedAccountDao @Inject constructor() {

    fun getAll(): Flowable<List<LinkedAccount>> {
        // Accounts with isIndexLetter true sort first, then the rest are ordered by indexLetter
        // and pinyin ascending. Each async result is passed through unmanaged, so subscribers get
        // plain objects.
        return Realm.getDefaultInstance().let { realm ->
            filter(realm)
                    .sort(arrayOf(LinkedAccount::isIndexLetter.name,
                            LinkedAccount::indexLetter.name,
                            LinkedAccount::pinyin.name),
                            arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING))
                    .findAllAsync()
                    .asFlowable()
                    .map { it.unmanaged() }
        }
    }

    fun saveAll(obj: List<LinkedAccount>, deleteOldData: Boolean): Single<List<LinkedAccount>> {
        return RealmUtils.rxTransaction {
            if (deleteOldData) {
                filter(it).findAll().deleteAllFromRealm()
            }
            // copyToRealmOrUpdate overwrites rows whose primary key already exists. copyFromRealm
            // detaches the result so it can be used outside the transaction.
            val results = it.copyToRealmOrUpdate(obj)
            it.copyFromRealm(results)
        }
    }

    fun updateProfilePhoto(userId: Long, icon: com.sollerix.android.attendee.models.Image): Single<Image> {
        return RealmUtils.rxTransaction {
            // Only the first account matching userId gets the new picture.
            val account = it.where(LinkedAccount::class.java).equalTo("userId", userId).findFirst()?.also { linkedAccount ->
                linkedAccount.defaultProfilePicture = it.copyToRealm(ImageDescriptor().apply {
                    descriptor = Image().apply {
                        id = icon.id
                        uri = icon.uri
                    }
                })
            }
            // With no linked account under this userId nothing is stored; the icon is handed back as is
            return@rxTransaction account?.defaultProfilePicture?.descriptor?.let { image -> it.copyFromRealm(image) } ?: Image().apply { id = icon.id; uri = icon.uri }
        }
    }

    private fun filter(realm: Realm): RealmQuery<LinkedAccount> {
        return realm.where(LinkedAccount::class.java)
    }
}
