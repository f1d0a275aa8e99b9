/*
 * Turns a normalized search string into repository results. setQuery writes the query, and
 * switchMap swaps in the LiveData from loadRepos for each new value.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.Repo
import com.sollerix.android.attendee.network.AbsentLiveData
import com.sollerix.android.attendee.network.Resource
import com.sollerix.android.attendee.repository.RepoRepository

import io.realm.RealmResults

import java.util.Locale
import javax.inject.Inject

class RepoViewModel @Inject constructor(repository: RepoRepository) : ViewModel() {
  private val query = MutableLiveData<String>()
  val results: LiveData<Resource<RealmResults<Repo>>> = Transformations.switchMap(query) {
        it?.let {
          // A one-character query yields AbsentLiveData instead of a load, but an empty string
          // still reaches loadRepos.
          if (it.length != 1) {
            repository.loadRepos(it)
          } else {
            AbsentLiveData.create()
          }
        } ?: AbsentLiveData.create()
      }

  var currentRepoUser: String? = null

  fun setQuery(originalInput: String?, forceUpdate: Boolean) {
    // Lowercases with the default locale and trims spaces and control characters, so " Foo "
    // becomes "foo".
    val input = originalInput?.toLowerCase(Locale.getDefault())?.trim { it <= ' ' }
    if (input == null) {
      return
    }
    // With forceUpdate, an unchanged query is set again, which makes switchMap call loadRepos
    // again.
    if (input == query.value && !forceUpdate) {
      return
    }
    query.value = input
  }

}
