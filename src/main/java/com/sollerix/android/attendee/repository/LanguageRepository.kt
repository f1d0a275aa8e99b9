/*
 * Reads one language by its code from the DAO and refreshes all languages from the API, saving
 * them through the DAO.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.LanguageApi
import com.sollerix.android.attendee.db.LanguageDao
import com.sollerix.android.attendee.model.LanguageFull
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguageRepository @Inject constructor(
    private val dao: LanguageDao,
    private val api: LanguageApi
) {

    fun getLanguage(code: String): Flowable<LanguageFull> {
        return dao.get(code)
    }

    /**
     * The saved list is delivered on an io thread, not the main thread, so UI callers must observe
     * on the main thread themselves.
     */
    fun fetchLanguages(): Single<List<LanguageFull>> {
        return api.getLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                dao.saveAll(it.value ?: emptyList(), true)
            }
    }
}
