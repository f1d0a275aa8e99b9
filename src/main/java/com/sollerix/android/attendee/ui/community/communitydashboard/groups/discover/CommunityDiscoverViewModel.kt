/*
 * Supplies the discover screen's group lists. getCommunityGroups pushes each repository result
 * into one shared list. That list feeds the recent and active top-five views and the empty-state
 * flag. fetchCommunityGroups runs both preview fetches together and only drives the loading flag.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel

import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class CommunityDiscoverViewModel @Inject constructor(
    private val repository: CommunityGroupRepository,
) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()

    private val _groups = MutableLiveData<List<CommunityGroup>>()
    /**
     * Newest first by createdOn, cut to five. With eight groups only five show; with three, all
     * three show.
     */
    val recentGroups = _groups.map { list ->
        list.sortedByDescending { it.createdOn }.take(5)
    }
    /**
     * Same cut by postsPerDay, so one group may appear in both lists.
     */
    val activeGroups = _groups.map { list ->
        list.sortedByDescending { it.postsPerDay }.take(5)
    }

    val showEmptyState: LiveData<Boolean> = LiveDataExt.generateShowEmptyState(_loading, _groups)

    val isLoading: LiveData<Boolean> = _loading

    fun getCommunityGroups(communityId: Long) {
        repository
            .getAll(communityId, false)
            .subscribe({ _groups.value = it }, { Timber.e(it) })
            .addTo(disposable)
    }

    fun fetchCommunityGroups(communityId: Long) {
        // Zip waits for both fetches and discards their results. If either fails, the error is
        // logged and doFinally still clears loading.
        Single
            .zip(
                repository.fetchPreviewDiscoverRecentGroups(communityId),
                repository.fetchPreviewDiscoverActiveGroups(communityId)
            ) { _, _ ->
                true
            }
            .doOnSubscribe { _loading.value = true }
            .doFinally { _loading.value = false }
            .subscribe({ Timber.d("fetchCommunityGroups") }, { Timber.e(it) })
            .addTo(disposable)
    }
}
