/*
 * Stores file documents per community and optional group in Realm. The private filter builds the
 * shared query, so getFiles, saveFiles and countFiles all work on the same community and group
 * slice. Only getFiles adds the filename search, and it sorts newest first by createdOn.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import javax.inject.Inject

class FileDocumentDao @Inject constructor(private val realm: Realm) {

    fun getFiles(communityId: Long, groupId: Long?, search: String?): Flowable<List<FileDocument>> {

        return filter(realm, communityId, groupId, search)
            .sort("createdOn", Sort.DESCENDING)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    fun saveFiles(communityId: Long, groupId: Long?, obj: List<FileDocument>, deleteOldData: Boolean): Single<List<FileDocument>> {

        return RealmUtils.rxTransaction {
            // When deleteOldData is false, existing files are kept and obj is merged into the
            // files already stored.
            if (deleteOldData) {
                filter(it, communityId, groupId, null)
                    .findAll()
                    .deleteAllFromRealm()
            }

            it.copyFromRealm(
                it.copyToRealmOrUpdate(obj)
            )
        }
    }

    fun countFiles(communityId: Long, groupId: Long?): Single<Long> {
        return RealmUtils.rxQuery {
            filter(it, communityId, groupId, null).count()
        }
    }

    private fun filter(realm: Realm, communityId: Long, groupId: Long?, search: String?): RealmQuery<FileDocument> {

        return realm.where<FileDocument>()
            .equalTo("communityId", communityId)
            .equalTo("groupId", groupId)
            .apply {
                if (!search.isNullOrBlank()) {
                    contains("filename", search, Case.INSENSITIVE)
                }
            }
    }
}
