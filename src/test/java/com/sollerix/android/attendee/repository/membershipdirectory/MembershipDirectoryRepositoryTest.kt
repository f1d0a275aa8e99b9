package com.sollerix.android.attendee.repository.membershipdirectory

import android.app.Application
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectoryIndividualFormDao
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectorySettingDao
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import io.reactivex.Single
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class MembershipDirectoryRepositoryTest {

    /** The server's answers for organization 7 (no backend stand-in yet). */
    private val api = object : MembershipDirectoryInfoApiService {
        override fun getMembershipDirectoryInfoList(headers: Map<String, String>):
                Single<PaginatedApiResponse<List<MembershipDirectoryInfo>>> = Single.error(UnsupportedOperationException())

        override fun getMembershipDirectorySettings(orgId: Long): Single<GenericApiResponse<MembershipDirectorySettings>> =
            Single.just(GenericApiResponse.create(
                """{"value": {"individualFieldsVisibility": [{"key": "companyName", "visibility": "Public"},
                                                             {"key": "emailAddress", "visibility": "Member"}]}}"""))

        override fun getIndividualApplicationForm(orgId: Long): Single<GenericApiResponse<List<IndividualApplicationForm>>> =
            Single.just(GenericApiResponse.create("""{"value": [{"key": "companyName"}, {"key": "emailAddress"}]}"""))
    }

    @Before
    fun emptyTheStore() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    @Test
    fun fetchedSettingsReachTheProfileScreenAsStored() {
        val realm = Realm.getDefaultInstance()
        val repository = MembershipDirectoryRepository(
            api, MembershipDirectorySettingDao(realm), MembershipDirectoryIndividualFormDao(realm)
        )
        repository.fetchDirectorySetting(7).blockingGet()

        // what CommunityMemberProfileViewModel reads
        val stored = repository.getMembershipDirectorySettings(7).blockingFirst()
        assertEquals(7L, stored.directorySetting.orgId)
        assertEquals(
            listOf("companyName" to "Public", "emailAddress" to "Member"),
            stored.directorySetting.individualFieldsVisibility!!.map { it.key to it.visibility }
        )
        assertEquals(listOf("companyName", "emailAddress"), stored.forms.map { it.key })
        assertEquals(listOf(7L, 7L), stored.forms.map { it.orgId })
    }
}
