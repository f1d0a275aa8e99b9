package com.sollerix.android.attendee.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.RepoDao
import com.sollerix.android.attendee.model.Repo
import com.sollerix.android.attendee.network.Resource
import io.realm.RealmResults
import javax.inject.Inject

class RepoRepository @Inject constructor(
    private val dao: RepoDao,
    private val service: WebService
) {

    /**
     * Emits the stored repositories as loading, then saves what the server returns and emits the
     * stored list again as success; a failed call keeps the stored list and emits an error.
     */
    fun loadRepos(owner: String): LiveData<Resource<RealmResults<Repo>>> {
        val result = MediatorLiveData<Resource<RealmResults<Repo>>>()
        val stored = dao.getRepos(owner)
        result.value = Resource.loading(stored)
        val call = service.getRepos(owner)
        result.addSource(call) { response ->
            result.removeSource(call)
            if (response.isSuccessful) {
                dao.save(response.body.orEmpty())
                result.value = Resource.success(dao.getRepos(owner))
            } else {
                result.value = Resource.error(response.errorMessage.orEmpty(), stored)
            }
        }
        return result
    }
}
