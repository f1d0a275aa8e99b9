/*
 * Serves the industry list from the local DAO and refreshes it from the API. fetchIndustries
 * downloads the list for the device language, stores it through the DAO, writes the stored list as
 * JSON into spInstance, and then hands it to the main thread.
 */
package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.service.IndustryApi
import com.sollerix.android.attendee.db.IndustryDao
import com.sollerix.android.attendee.model.industry.IndustryFull
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IndustryRepository @Inject constructor(
    private val dao: IndustryDao,
    private val api: IndustryApi,
    private val gson: Gson,
    private val spInstance: SPInstance,
    private val application: Application
) {

    fun getIndustries(): Flowable<List<IndustryFull>> {
        return dao.getAll()
    }

    fun fetchIndustries(): Single<List<IndustryFull>> {
        // The language code is read when fetchIndustries is called, not when the Single is
        // subscribed, so a Single that is kept and resubscribed still uses the old language.
        val language = CommonUtil.getLanguageCode(application)
        return api.getIndustryList(language)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // A response with a null value is saved as an empty list.
                dao.saveAll(it.value ?: emptyList(), true)
            }
            .observeOn(Schedulers.io())
            .map {
                // also kept in spInstance for older code that reads it from there
                spInstance.saveIndustry(gson.toJson(it))
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
