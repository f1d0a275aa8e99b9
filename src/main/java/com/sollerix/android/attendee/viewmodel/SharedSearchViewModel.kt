/*
 * Relays search text to query observers; postValue lets any thread call search, and null text is
 * posted unchanged.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedSearchViewModel : ViewModel() {

    private val _query = MutableLiveData<String>()
    val query: LiveData<String> = _query

    fun search(text: String?) {
        _query.postValue(text)
    }
}
