/*
 * Serves business functions from two sources: a local DAO stream for reading, and a network
 * refresh that writes the fetched list through the DAO and then into SPInstance. Callers read
 * through the Flowable and trigger a refresh through the Single.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.BusinessApiService
import com.sollerix.android.attendee.db.BusinessFunctionDao
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BusinessFunctionRepository @Inject constructor(private val dao: BusinessFunctionDao,
                                 private val api: BusinessApiService, private val spInstance: SPInstance) : BaseRepository() {


    fun getBusinessFunctions(): Flowable<List<BusinessFunction>> {
        return dao.getAll()
    }

    /**
     * The API call, DAO save and SPInstance save all run on io threads, and the result is
     * delivered on the main thread. A null value in the response is saved as an empty list.
     */
    fun fetchBusinessFunctions(): Single<List<BusinessFunction>> {
        return api.getBusinessFunctions()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { dao.saveAll(it.value ?: listOf(), true) }
                .observeOn(Schedulers.io())
                .map {
                    // This step runs only after saveAll emits, so SPInstance receives what the DAO
                    // returned. Any error skips it.
                    spInstance.saveBusinessFunction(it)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
