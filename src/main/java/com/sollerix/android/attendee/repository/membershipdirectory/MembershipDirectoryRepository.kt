/*
 * Builds one OrgDirectoryFormsSettings for an organisation by pairing its directory settings with
 * its individual application forms. The Flowable path reads both from local storage and re-emits
 * whenever the stored data changes. The Single path fetches both from the API, writes each to
 * storage, then combines the saved values. Before saving, each fetched object is stamped with the
 * requested orgId, so the stored values carry that org.
 */
package com.sollerix.android.attendee.repository.membershipdirectory

import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectoryIndividualFormDao
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectorySettingDao
import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import com.sollerix.android.attendee.model.membershipdirectory.OrgDirectoryFormsSettings

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MembershipDirectoryRepository @Inject constructor(
    private val membershipDirectoryInfoApiService: MembershipDirectoryInfoApiService,
    private val membershipDirectorySettingDao: MembershipDirectorySettingDao,
    private val membershipDirectoryIndividualFormDao: MembershipDirectoryIndividualFormDao
) {

    fun getMembershipDirectorySettings(orgId: Long): Flowable<OrgDirectoryFormsSettings> {
        // Each settings emission re-subscribes to the forms stream and drops the previous one, so
        // a form change emits a new pair with the latest settings.
        return membershipDirectorySettingDao.get(orgId).switchMap { settings ->
            getMembershipDirectoryIndividualForms(orgId).map { forms ->
                OrgDirectoryFormsSettings(orgId, settings, forms)
            }
        }
    }

    private fun getMembershipDirectoryIndividualForms(orgId: Long): Flowable<List<IndividualApplicationForm>> {
        return membershipDirectoryIndividualFormDao.getAll(orgId)
    }

    fun fetchDirectorySetting(orgId: Long): Single<OrgDirectoryFormsSettings> {
        // Settings are fetched and saved before forms are requested, so a settings failure errors
        // the Single and no forms are fetched.
        return getDirectorySettings(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { settings ->
                getApplicationForm(orgId).map { forms ->
                    OrgDirectoryFormsSettings(orgId, settings, forms)
                }
            }
    }

    private fun getDirectorySettings(orgId: Long): Single<MembershipDirectorySettings> {
        return membershipDirectoryInfoApiService.getMembershipDirectorySettings(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.value }
            .flatMap {
                // The DAO's save result, not the raw API value, becomes this Single's value.
                membershipDirectorySettingDao.save(generateMembershipDirectorySettings(orgId, it))
            }
    }

    private fun getApplicationForm(orgId: Long): Single<List<IndividualApplicationForm>> {
        // A null form list in the response becomes an empty list, so an org with no forms still
        // saves and combines an empty list.
        return membershipDirectoryInfoApiService.getIndividualApplicationForm(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.value ?: emptyList() }
            .flatMap {
                membershipDirectoryIndividualFormDao.save(orgId, it.prepare(orgId))
            }
    }

    /**
     * Mutates and returns the same instance rather than a copy.
     */
    private fun generateMembershipDirectorySettings(orgId: Long, settings: MembershipDirectorySettings): MembershipDirectorySettings {
        settings.orgId = orgId
        return settings
    }

    /**
     * Returns a new list holding the same form objects, each mutated in place.
     */
    private fun List<IndividualApplicationForm>.prepare(orgId: Long): List<IndividualApplicationForm> {
        return this.map {
            it.orgId = orgId
            it
        }
    }
}
