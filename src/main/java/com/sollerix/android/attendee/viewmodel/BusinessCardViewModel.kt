package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

class BusinessCardViewModel : BaseViewModel() {

    val currentItem: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts at the first page so observers get 0 before any swipe.
     */
    init {
        currentItem.value = 0
    }
}
