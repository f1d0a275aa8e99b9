/*
 * Builds the view models of several screens by hand from repositories, DAOs and a WebService taken
 * from the test app, and drives them against the test backend with a fresh app per test. Several
 * tests switch accounts with signIn between steps, so one user's action is checked in another
 * user's notifications. notification finds a notification by type code, and shown renders it
 * through NotificationListAdapter to get the row's text. await and nextValue wait on the LiveData
 * each view model exposes.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.net.newapi.DeviceTokenAddAPI
import com.sollerix.android.attendee.net.newapi.MembershipMemberInviteAPI
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.repository.ChangePasswordRepository
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.MeetingRequestRepository
import com.sollerix.android.attendee.repository.NotificationRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.ui.adapter.NotificationListAdapter
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.viewmodel.BusinessCardSaveViewModel
import com.sollerix.android.attendee.viewmodel.ChangePasswordViewModel
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel
import me.pushy.sdk.Pushy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The view models of the settings, business card, meeting and notification screens, built as Dagger
 * builds them, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensViewModelTest {
    /**
     * Replaced in start before each test, so the getters below read the current test's app.
     */
    private lateinit var app: TestApp
    private val context get() = app.app
    private val spInstance get() = app.sp
    private val realm get() = app.realm
    /**
     * Created on first use, after start has set app.
     */
    private val webService: WebService by lazy { app.api() }

    @Before
    fun start() {
        app = startFresh()
    }

    private fun signIn(email: String, password: String) = app.signIn(email, password)

    @Test
    fun changePasswordWithAWrongCurrentPassword() {
        signIn("katherine@example.com", "attendee4")
        val viewModel = ChangePasswordViewModel(ChangePasswordRepository(webService))
        // A wrong current password is refused with a pair of an error code and the tries left,
        // read from errorData.
        viewModel.subscribeChangePassword("not-my-password", "a-new-password")
        // -1009 is what ChangePasswordFragment answers with its dialog; the server counts the tries
        assertEquals(Pair(-1009, 4), viewModel.errorData.await())
    }

    @Test
    fun businessCardScannedThenListedAsSaved() {
        signIn("ada@example.com", "attendee1")
        val repository = BusinessCardRepository(BusinessCardDao(realm), MembershipDao(realm), webService)
        val scan = ScanQrCodeViewModel(repository)
        // Scanning user 4's code saves that user's card, which comes back on scannedBusinessCard.
        scan.shareBusinessCardByUser("4")
        assertEquals("Johnson", scan.scannedBusinessCard.await().familyName)

        val saved = BusinessCardSaveViewModel(repository)
        // loadBusinessCards(0) fills the saved list; emptyState false means it holds cards.
        saved.loadBusinessCards(0)
        assertFalse(saved.emptyState.await())
        // Alan's card (seeded) and Katherine's, as BusinessCardSaveActivity lists them
        assertEquals(setOf("Turing", "Johnson"), saved.filterBusinessCard("").map { it.familyName }.toSet())

        // scanning a card she holds, or her own code, is refused with the codes ScanQRCodeFragment answers with its dialogs
        assertEquals(-2014, nextValue(scan.errorCode) { scan.shareBusinessCardByUser("4") }.peekContent())
        assertEquals(-1202, nextValue(scan.errorCode) { scan.shareBusinessCardByUser("1") }.peekContent())
    }

    @Test
    fun aMembershipInvitationNamesTheInvitingCompanyInItsPushAndTheList() {
        signIn("grace@example.com", "attendee2") // her device, as the main screen registers it with Pushy and the backend
        // Registering this account's Pushy device token and then listening lets the backend's push
        // reach this process while another user acts.
        call<Boolean> { DeviceTokenAddAPI.newInstance(Pushy.register(context), context, it).request() }
        Pushy.listen(context)
        signIn("alan@example.com", "attendee3") // the primary member of Bletchley Park's membership, as its members page invites
        call<MembershipMember> { MembershipMemberInviteAPI.newInstance(2L, "Grace", "Hopper", "grace@example.com", context, it).request() }
        // The shadow NotificationManager records every posted notification, so the push is checked
        // by its text.
        val pushes = shadowOf(context.getSystemService(NotificationManager::class.java))
        settleUntil("the push") { pushes.allNotifications.isNotEmpty() }
        val invites = "Bletchley Park invites you to join Springfield Chamber of Commerce."
        assertEquals(invites, pushes.allNotifications.single().extras.getString(android.app.Notification.EXTRA_TEXT))
        // Signed back in as the invitee, the same text must show in the I_MEMBERSHIP
        // notification's row.
        signIn("grace@example.com", "attendee2")
        assertEquals(invites, shown(notification("I_MEMBERSHIP")))
    }

    /**
     * Builds a new view model on each call, so what one test step loaded doesn't carry into the
     * next step's await.
     */
    private fun notificationViewModel() = NotificationViewModel(
        NotificationRepository(webService),
        app.liveWallRepository(), app.rolePermissionRepository(),
        CommunityGroupRepository(CommunityGroupDao(realm), CommunityDao(realm), RolePermissionDao(realm), app.api<CommunityApiService>()),
        app.communityRepository()
    )

    /** The signed-in user's notification of this type code, as the notifications screen loads it. */
    private fun notification(code: String): Notification {
        val notifications = notificationViewModel()
        notifications.subscribeNotifications()
        // Throws if the loaded list has no notification of that code, failing the test there. With
        // several matches, the first is taken.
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
        // The 30 passed last matches the span shown below: 10:30 AM plus 30 minutes gives 11:00
        // AM.
        request.subscribeCreateMeeting("Coffee", "15 Jan 2031", "10:30 AM", "Lobby", "", "", 3, 0, 30)
        assertTrue(request.success.await())

        signIn("alan@example.com", "attendee3")
        val invitation = notification("MEETING_INVITATION_RECEIVED")
        // (her given name is another test's to change)
        assertTrue(shown(invitation), shown(invitation).endsWith(" Lovelace invited you to a meeting."))
        // tapping the unread row marks it read (an answer without a value, GenericApiResponse<Void>)
        val reading = notificationViewModel()
        reading.subscribeReadNotification(invitation.id)
        // updateReadItem must carry back the id of the notification marked read, even though the
        // answer has no value.
        assertEquals(invitation.id, reading.updateReadItem.await())

        // ReceivedMeetingActivity: the meeting of the notification, then the answer
        val received = MeetingRequestViewModel(MeetingRequestRepository(webService), mainRepository, spInstance)
        // The meeting id comes from the notification's push parameters; non-null assertions fail
        // the test if the notification carries no meeting.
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
        // The sender id 1 is the requester's own user, so her row treats the meeting as her
        // request.
        assertEquals(1L, accepted.pushParameters!!.meeting!!.sender!!.id)
    }

    @Test
    fun aSummerMeetingIsShownAtTheTimeItWasRequestedFor() {
        signIn("ada@example.com", "attendee1")
        // Loading the account stores the user's time zone in the preferences, which is then read
        // as spInstance.userTimezone.
        app.userSettingsRepository().loadUserAccount().firstOrError().await() // her zone, New York, as the app saves it
        val mainRepository = MainRepository(UserDao(realm), webService, spInstance)
        val request = MeetingRequestViewModel(MeetingRequestRepository(webService), mainRepository, spInstance)
        request.subscribeCreateMeeting("Tea", "15 Jul 2031", "10:30 AM", "Lobby", "", "", 3, 0, 30)
        assertTrue(request.success.await())

        // Alan's invitation: its time as the screen shows it, in the zone's summer time (its winter time is the test above's)
        signIn("alan@example.com", "attendee3")
        app.userSettingsRepository().loadUserAccount().firstOrError().await()
        val notifications = notificationViewModel()
        notifications.subscribeNotifications()
        // Each listed meeting invitation is fetched, and the one titled Tea is picked, since more
        // than one invitation can be listed.
        val meeting = notifications.notificationData.await().filter { it.type?.code == "MEETING_INVITATION_RECEIVED" }.map {
            val received = MeetingRequestViewModel(MeetingRequestRepository(webService), mainRepository, spInstance)
            received.subscribeGetMeeting(it.pushParameters!!.meeting!!.id)
            received.meetingRequest.await()
        }.first { it.title == "Tea" }
        // The same 10:30 AM as the winter test, so the zone's summer offset for the requested date
        // is applied.
        assertEquals("Tuesday, 15 Jul 2031|10:30 AM - 11:00 AM", DateTimeFormatterLocale.convertLongToDate(
            meeting.startDateTime!!, meeting.timezone!!, meeting.duration!!, spInstance.userTimezone, "dd MMM yyyy", false))
    }

    @Test
    fun aCommentOnAlansPostIsInHisNotificationsByItsAuthor() {
        signIn("ada@example.com", "attendee1")
        // A comment on post 1 in community 1, with the relation type Community.
        val comment = RequestPost.Builder().addPostId(1).addCommunityId(1).addRelationType("Community").addTextContent("Glad to be here").build()
        val comments = CommentLiveWallRepository(CommentLiveWallDao(realm), webService)
        // The created comment's id is kept so it can be deleted at the end.
        val posted = comments.loadCreateComment("1", comment).firstOrError().await().value!!.id!!

        signIn("alan@example.com", "attendee3")
        val shown = shown(notification("LIVE_WALL_CM"))
        assertTrue(shown, shown.endsWith(" Lovelace commented on your post."))

        signIn("ada@example.com", "attendee1") // the post as it was
        // Deleted as its author, so the post keeps no comment from this test.
        comments.loadDeleteComment("1", posted).firstOrError().await()
    }
}
