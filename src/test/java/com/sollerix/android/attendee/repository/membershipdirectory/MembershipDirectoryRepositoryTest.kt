package com.sollerix.android.attendee.repository.membershipdirectory

import android.app.Application
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectoryIndividualFormDao
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectorySettingDao
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.utils.SPInstance
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class MembershipDirectoryRepositoryTest {

    @Before
    fun emptyTheStore() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /** The service as ApiModule builds it, against the backend stand-in. */
    private fun service(): MembershipDirectoryInfoApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(SPInstance(RuntimeEnvironment.getApplication())))
            .build()
        val gson = GsonBuilder().registerTypeAdapter(Metadata::class.java, MetaDataDeserializer()).create()
        return Retrofit.Builder()
            .baseUrl("https://" + BackendServer.ensureStarted())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(MembershipDirectoryInfoApiService::class.java)
    }

    @Test
    fun fetchedSettingsReachTheProfileScreenAsStored() {
        val realm = Realm.getDefaultInstance()
        val repository = MembershipDirectoryRepository(
            service(), MembershipDirectorySettingDao(realm), MembershipDirectoryIndividualFormDao(realm)
        )
        repository.fetchDirectorySetting(1).blockingGet()

        // what CommunityMemberProfileViewModel reads: the settings and the application form, stored for org 1
        val stored = repository.getMembershipDirectorySettings(1).blockingFirst()
        assertEquals(1L, stored.directorySetting.orgId)
        assertEquals(listOf("givenName", "familyName", "companyName", "positionTitle"), stored.directorySetting.individualFieldsVisibility!!.map { it.key })
        assertEquals(listOf("emailAddress", "givenName", "familyName", "companyName", "positionTitle", "interests"), stored.forms.map { it.key })
        assertEquals(List(6) { 1L }, stored.forms.map { it.orgId })
    }
}
