/*
 * Carries signals between screens. Create-post, event-tab and refresh-posts requests are published
 * as one-shot SingleEvents. The messaging state joins the direct-message flag with the unread
 * count. It has no repository or disposables, and callers push every value in through its setters.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance

class SharedActionViewModel : ViewModel() {

    private val _onCreatePost = MutableLiveData<SingleEvent<Boolean>>()
    val onCreatePost: LiveData<SingleEvent<Boolean>> = _onCreatePost

    private val _eventSelectedTab = MutableLiveData<SingleEvent<Int>>()
    val eventSelectedTab: LiveData<SingleEvent<Int>> = _eventSelectedTab

    private val _doRefreshHomeCommunityPosts = MutableLiveData<SingleEvent<Boolean>>()
    val doRefreshHomeCommunityPosts: LiveData<SingleEvent<Boolean>> = _doRefreshHomeCommunityPosts

    private val _unreadMessageCount = MutableLiveData<Int>()
    private val _directMessageEnabled = MutableLiveData<Boolean>()

    val messagingState = LiveDataExt.combinePairLiveData(_directMessageEnabled, _unreadMessageCount)

    init {
        // Gives the count source a value from the start, before any setUnreadMessageCount call.
        _unreadMessageCount.value = 0
    }

    fun doCreatePost() {
        // Unlike the other setters this uses postValue, so it may be called off the main thread;
        // delivery happens later on the main thread.
        _onCreatePost.postValue(SingleEvent(true))
    }

    fun setEventSelectedTab(index: Int) {
        _eventSelectedTab.value = SingleEvent(index)
    }

    fun refreshHomeCommunityPosts() {
        _doRefreshHomeCommunityPosts.value = SingleEvent(true)
    }

    fun setMessagingState(spInstance: SPInstance) {
        // True only when the saved login server matches none of the three listed hosts.
        val stagingAvailable =
            spInstance.userLoginSavedServer != "apidemo.server-one.example" &&
            spInstance.userLoginSavedServer != "api.server-two.example" &&
            spInstance.userLoginSavedServer != "api.server-three.example"

        // Both conditions must hold; for example, a true preference on one of the listed hosts
        // still gives false.
        _directMessageEnabled.value = spInstance.directMessageEnable && stagingAvailable
    }

    fun setUnreadMessageCount(unreadMessageCount: Int?) {
        // A null count is stored as 0, so this source never holds null.
        _unreadMessageCount.value = unreadMessageCount ?: 0
    }
}
