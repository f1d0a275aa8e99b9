/*
 * Holds the community list, the selected tab and the selected community as LiveData, and starts
 * community fetches on request. getCommunities observes an organization's communities and marks
 * the previously chosen one. getItems pushes an organization id into a subject that the init block
 * turns into a remote fetch, and the fetch results are discarded here.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.Selection
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class SharedCommunityViewModel @Inject constructor(
  private val communityRepository: CommunityRepository
) : BaseViewModel() {

  private val _communities = MutableLiveData<List<Selection<Community>>>()
  val communities: LiveData<List<Selection<Community>>> = _communities

  private val _selectedCurrentTab = MutableLiveData<Int>()
  val selectedCurrentTab: LiveData<Int> = _selectedCurrentTab

  private val _selectedCommunity = MutableLiveData<SingleEvent<Community>>()
  val selectedCommunity: LiveData<SingleEvent<Community>> = _selectedCommunity

  /**
   * A PublishSubject drops ids sent before it has a subscriber, so init subscribes to it as soon
   * as the object is built.
   */
  private val getAction: PublishSubject<Long> = PublishSubject.create()

  init {
    // Only consecutive duplicates are skipped. For example, 5, 5, 7 fetches twice, while 5, 7, 5
    // fetches three times. LATEST keeps only the newest id if the fetches fall behind, and flatMap
    // lets several fetches overlap.
    getAction.distinctUntilChanged()
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap {
          communityRepository.fetchCommunities(orgId = it, true)
              .toFlowable()
        }.subscribe(
            {},
            Timber::e
        ).addTo(getDisposable())
  }

  fun getCommunities(orgId: Long, previouslySelectedCommunityId: Long) {
    communityRepository.getCommunities(orgId)
        .map {
          it.map {
            // Only the community whose id matches is selected. For example, ids 3 and 4 with a
            // previous id of 4 give false and true; if nothing matches, every entry is false.
            Selection(it, it.id == previouslySelectedCommunityId)
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              _communities.value = it
            },
            Timber::e
        ).addTo(getDisposable())
  }

  fun setSelectedCommunity(community: Community) {
    _selectedCommunity.value = SingleEvent(community)
  }

  fun setSelectedCurrentTab(tab: Int) {
    // setValue must run on the main thread.
    _selectedCurrentTab.value = tab
  }

  fun getItems(orgId: Long) {
    getAction.onNext(orgId)
  }
}
