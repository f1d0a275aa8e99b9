package com.sollerix.android.attendee.network

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null from the start and never changes.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
