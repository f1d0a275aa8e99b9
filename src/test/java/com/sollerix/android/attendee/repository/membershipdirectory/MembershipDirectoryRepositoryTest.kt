/*
 * Fetches organization 1's directory settings through MembershipDirectoryRepository, which stores
 * them via two Realm DAOs, then reads them back from the store. The test checks the visible
 * individual fields, the application-form keys in order, and the org id on every form entry.
 */
package com.sollerix.android.attendee.repository.membershipdirectory

import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectoryIndividualFormDao
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectorySettingDao
import com.sollerix.android.attendee.startFresh
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipDirectoryRepositoryTest {

    @Test
    fun fetchedSettingsReachTheProfileScreenAsStored() = with(startFresh()) {
        val repository = MembershipDirectoryRepository(api(), MembershipDirectorySettingDao(realm), MembershipDirectoryIndividualFormDao(realm))
        // blockingGet waits for the fetch to complete, so the read below sees its result.
        repository.fetchDirectorySetting(1).blockingGet()

        // what CommunityMemberProfileViewModel reads: the settings and the application form, stored for org 1
        val stored = repository.getMembershipDirectorySettings(1).blockingFirst()
        assertEquals(1L, stored.directorySetting.orgId)
        assertEquals(listOf("givenName", "familyName", "companyName", "positionTitle"), stored.directorySetting.individualFieldsVisibility!!.map { it.key })
        assertEquals(listOf("emailAddress", "givenName", "familyName", "companyName", "positionTitle", "interests"), stored.forms.map { it.key })
        // Six form entries, one per key above, each with org id 1.
        assertEquals(List(6) { 1L }, stored.forms.map { it.orgId })
    }
}
