/*
 * Loads saved business cards from the repository in pages of 15 and stores each page through the
 * repository. It also exposes paging and empty-state flags for the list screen. Filtering reads
 * the repository's Realm collection directly.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.repository.BusinessCardRepository

import io.reactivex.rxkotlin.addTo
import io.realm.OrderedRealmCollection
import javax.inject.Inject

class BusinessCardSaveViewModel @Inject constructor(private val repository: BusinessCardRepository) : BaseViewModel() {

    var emptyState: MutableLiveData<Boolean> = MutableLiveData()
    var allowLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    fun loadBusinessCards(offset: Int) {
        repository.loadSavedBusinessCards(
            RequestBody.Builder()
                .limit(15)
                .offset(offset)
                .build()
        )
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe(
                {
                    it.value?.let { data ->
                        repository.saveAllBusinessCard(data)
                        // More pages exist while the items seen so far are below the total; for
                        // example, offset 30 with 10 items and a total of 40 gives 40 < 40, which
                        // is false.
                        allowLoadMore.value = offset + data.size < it.metadata?.total!!
                        // Empty state depends on the server total, not on the size of this page.
                        emptyState.value = it.metadata?.total == 0
                    }
                },
                this::onError
            ).addTo(getDisposable())
    }

    fun filterBusinessCard(filter: String): OrderedRealmCollection<BusinessCard> = repository.filter(filter)
}
