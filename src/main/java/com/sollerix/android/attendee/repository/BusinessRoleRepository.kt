/*
 * Serves business roles from two sources: a local DAO stream for reading, and a network refresh
 * that stores the fetched list through the DAO and then in SPInstance. Callers read through the
 * Flowable and refresh through the Single.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.BusinessApiService
import com.sollerix.android.attendee.db.BusinessRoleDao
import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BusinessRoleRepository @Inject constructor(private val dao: BusinessRoleDao,
                             private val api: BusinessApiService, private val spInstance: SPInstance) : BaseRepository() {


    fun getBusinessRoles(): Flowable<List<BusinessRole>> {
        return dao.getAll()
    }

    /**
     * All work runs on io threads and the result is delivered on the main thread. A null value in
     * the response becomes an empty list before saveAll.
     */
    fun fetchBusinessRoles(): Single<List<BusinessRole>> {
        return api.getBusinessRoles()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { dao.saveAll(it.value ?: listOf(), true) }
                .observeOn(Schedulers.io())
                .map {
                    // This step runs only once saveAll has emitted. An API or DAO error bypasses
                    // it and reaches the subscriber.
                    spInstance.saveBusinessRole(it)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
