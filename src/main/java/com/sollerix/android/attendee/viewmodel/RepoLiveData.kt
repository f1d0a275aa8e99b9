/*
 * Holds a Disposable for a LiveData of Repo-list Resources, and disposes it when the last active
 * observer goes away if it is still live.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData

import com.sollerix.android.attendee.model.Repo
import com.sollerix.android.attendee.network.Resource
import com.sollerix.android.attendee.repository.RepoRepository

import io.reactivex.disposables.Disposable

class RepoLiveData(repoRepository: RepoRepository, owner: String) : LiveData<Resource<List<Repo>>>() {

  private var disposable: Disposable? = null

  override fun onInactive() {
    super.onInactive()
    if (disposable?.isDisposed == false) {
      disposable?.dispose()
    }
  }

}
