package com.sollerix.android.attendee.ui.activitiesKt

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.ui.adapter.NotificationListAdapter
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.repository.ChangePasswordRepository
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.MeetingRequestRepository
import com.sollerix.android.attendee.repository.NotificationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BusinessCardSaveViewModel
import com.sollerix.android.attendee.viewmodel.ChangePasswordViewModel
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel
import io.realm.Realm
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/**
 * The view models of the settings, business card, meeting and notification screens, built as Dagger
 * builds them (MyApplication's graph comes with [start]), on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val spInstance = SPInstance.getInstance(context)
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    /** The services as ApiModule builds them. */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://" + BackendServer.ensureStarted())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Metadata::class.java, MetaDataDeserializer()).create()))
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(spInstance)).build())
            .build()
    }
    private val webService: WebService by lazy { retrofit.create(WebService::class.java) }

    private fun signIn(email: String, password: String) {
        NetConstants.SERVER_IP = null
        spInstance.saveUserLoginSavedServer(BackendServer.ensureStarted())
        var signedIn: Boolean? = null
        LoginAPI.newInstance(email, password, context, object : VolleyCallback<Boolean> {
            override fun onStart() {}
            override fun onSuccess(response: Boolean) { signedIn = response }
            override fun onFailure(errorMsg: String?, errorCode: Int) { signedIn = false }
        }).request()
        repeatUntil { signedIn != null }
        assertEquals(true, signedIn)
    }

    private fun repeatUntil(done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** The next value the screen's observer would get. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        repeatUntil { value != null }
        removeObserver(observer)
        return value!!
    }

    @Test
    fun changePasswordWithAWrongCurrentPassword() {
        signIn("katherine@example.com", "attendee4")
        val viewModel = ChangePasswordViewModel(ChangePasswordRepository(webService))
        viewModel.subscribeChangePassword("not-my-password", "a-new-password")
        // -1009 is what ChangePasswordFragment answers with its dialog; the server counts the tries
        assertEquals(Pair(-1009, 4), viewModel.errorData.await())
    }

    @Test
    fun businessCardScannedThenListedAsSaved() {
        signIn("ada@example.com", "attendee1")
        val repository = BusinessCardRepository(BusinessCardDao(realm), MembershipDao(realm), webService)
        val scan = ScanQrCodeViewModel(repository)
        scan.shareBusinessCardByUser("4")
        assertEquals("Johnson", scan.scannedBusinessCard.await().familyName)

        val saved = BusinessCardSaveViewModel(repository)
        saved.loadBusinessCards(0)
        assertFalse(saved.emptyState.await())
        // Alan's card (seeded) and Katherine's, as BusinessCardSaveActivity lists them
        assertEquals(setOf("Turing", "Johnson"), saved.filterBusinessCard("").map { it.familyName }.toSet())

        // scanning her own code is refused with the code ScanQRCodeFragment answers with its dialog
        scan.shareBusinessCardByUser("1")
        assertEquals(-1202, scan.errorCode.await().peekContent())
    }

    private fun notificationViewModel() = NotificationViewModel(
        NotificationRepository(webService),
        LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), webService, spInstance),
        RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), retrofit.create(OrganizationApiService::class.java)),
        CommunityGroupRepository(CommunityGroupDao(realm), CommunityDao(realm), RolePermissionDao(realm), retrofit.create(CommunityApiService::class.java)),
        CommunityRepository(OrganizationDao(realm), retrofit.create(CommunityApiService::class.java), CommunityDao(realm), CommunityInfoDao(realm))
    )

    /** The signed-in user's notification of this type code, as the notifications screen loads it. */
    private fun notification(code: String): Notification {
        val notifications = notificationViewModel()
        notifications.subscribeNotifications()
        return notifications.notificationData.await().first { it.type?.code == code }
    }

    /** The text of the notification's row in the notifications screen. */
    private fun shown(notification: Notification): String =
        NotificationListAdapter(context, mutableListOf(notification)).getView(0, null, FrameLayout(context))
            .findViewById<TextView>(R.id.notification_fragment_list_item_detail).text.toString()

    @Test
    fun meetingRequestedThenReceivedInTheNotificationsAndAccepted() {
        signIn("ada@example.com", "attendee1")
        val mainRepository = MainRepository(UserDao(realm), webService, spInstance)
        val request = MeetingRequestViewModel(MeetingRequestRepository(webService), mainRepository, spInstance)
        request.subscribeCreateMeeting("Coffee", "15 Jan 2031", "10:30 AM", "Lobby", "", "", 3, 0, 30)
        assertTrue(request.success.await())

        signIn("alan@example.com", "attendee3")
        val invitation = notification("MEETING_INVITATION_RECEIVED")
        // (her given name is another test's to change)
        assertTrue(shown(invitation), shown(invitation).endsWith(" Lovelace invited you to a meeting."))
        // tapping the unread row marks it read (an answer without a value, GenericApiResponse<Void>)
        val reading = notificationViewModel()
        reading.subscribeReadNotification(invitation.id)
        assertEquals(invitation.id, reading.updateReadItem.await())

        // ReceivedMeetingActivity: the meeting of the notification, then the answer
        val received = MeetingRequestViewModel(MeetingRequestRepository(webService), mainRepository, spInstance)
        received.subscribeGetMeeting(invitation.pushParameters!!.meeting!!.id)
        val meeting = received.meetingRequest.await()
        assertEquals("Coffee", meeting.title)
        // its time as the screen shows it, for a receiver in the sender's zone
        assertEquals("Wednesday, 15 Jan 2031|10:30 AM - 11:00 AM", DateTimeFormatterLocale.convertLongToDate(
            meeting.startDateTime!!, meeting.timezone!!, meeting.duration!!, spInstance.userTimezone, "dd MMM yyyy", false))
        received.subscribeRespondToMeeting(invitation.pushParameters!!.meeting!!.id, "Accepted")
        assertTrue(received.successRespond.await())

        // the answer reaches Ada (user 1), as her own request (its row does not open it again)
        signIn("ada@example.com", "attendee1")
        val accepted = notification("MEETING_ACCEPTED")
        assertEquals("Alan Turing accepted your meeting request.", shown(accepted))
        assertEquals(1L, accepted.pushParameters!!.meeting!!.sender!!.id)
    }

    @Test
    fun aCommentOnAlansPostIsInHisNotificationsByItsAuthor() {
        signIn("ada@example.com", "attendee1")
        val comment = RequestPost.Builder().addPostId(1).addCommunityId(1).addRelationType("Community").addTextContent("Glad to be here").build()
        val comments = CommentLiveWallRepository(CommentLiveWallDao(realm), webService)
        var posted: Long? = null
        comments.loadCreateComment("1", comment).subscribe({ posted = it.value!!.id }, { throw it })
        repeatUntil { posted != null }

        signIn("alan@example.com", "attendee3")
        val shown = shown(notification("LIVE_WALL_CM"))
        assertTrue(shown, shown.endsWith(" Lovelace commented on your post."))

        signIn("ada@example.com", "attendee1") // the post as it was
        var deleted = false
        comments.loadDeleteComment("1", posted!!).subscribe({ deleted = true }, { throw it })
        repeatUntil { deleted }
    }
}
