/*
 * Fetches an organization's membership directory info from the repository and exposes the latest
 * value as LiveData for the directory fragment.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class MembershipDirectoryViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
) : BaseViewModel() {

    private val _info = MutableLiveData<MembershipDirectoryInfo>()
    /**
     * Emissions equal to the previous value are dropped, so repeated identical results do not
     * rebuild the fragment's pager.
     */
    val info: LiveData<MembershipDirectoryInfo> = _info.distinctUntilChanged()

    fun getDirectoryInfo(orgId: Long) {
        organizationRepository.getMembershipDirectoryInfo(orgId)
            .subscribe({
                _info.value = it
            }, Timber::e)
            .addTo(disposable)
    }
}
