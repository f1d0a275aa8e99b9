/*
 * Holds a selected item index, set to 0 at creation so observers start with a value.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class BusinessCardViewModel @Inject constructor() : BaseViewModel() {

    val currentItem: MutableLiveData<Int> = MutableLiveData()

    init {
        currentItem.value = 0
    }
}
