/*
 * Opens a live-wall post's detail screen after filling the local store the way the wall's fetch
 * does, then sends an empty comment and a real one. Comments are read straight from Realm by post
 * id, so each send is checked by what was stored, not by what the list shows. The comment made
 * here is deleted through CommentLiveWallRepository at the end, so later reads of the post don't
 * see it.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A community live-wall post's detail screen and its comments, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveWallCommentTest {

    @Test
    fun afterAnEmptyCommentIsRefusedTheNextOneIsSent() {
        val ada = signedIn("ada@example.com", "attendee1")
        // what the community's live wall stored before its post (1, no document) was tapped
        ada.liveWallRepository().fetchMembershipLiveWall(1L, 1L, 1L, "Community", null).await()
        val detail = Robolectric.buildActivity(EbCommunityLiveWallDetailActivity::class.java,
            Intent(ada.app, EbCommunityLiveWallDetailActivity::class.java)
                .putExtra("post_id", 1L).putExtra("org_id", 1L).putExtra("communityId", 1L)).setup().visible().get()
        val send = detail.findViewById<View>(R.id.button_send)
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for a click listener and at least one list item means the screen has bound the
        // post before any send is tried.
        settleUntil("the post and its comments") { send.hasOnClickListeners() && (list.adapter?.itemCount ?: 0) > 0 }
        // the post's header: no empty line between the author's title and the time
        assertEquals(listOf<String>(), shownTexts(detail.findViewById(R.id.sub_container_item_post)).filter { it.isBlank() })
        // A lambda, so each call queries Realm anew instead of reusing one result.
        val comments = { ada.realm.where(MembershipCommentLiveWall::class.java).equalTo("postId", 1L).findAll().map { it.textContent } }
        val before = comments()

        send.performClick()
        // A fixed settle rather than settleUntil, because nothing should change. The stored
        // comments must be the same afterwards.
        settle(500)
        assertEquals(before, comments())

        val input = detail.findViewById<SocialMentionAutoComplete>(R.id.text_input_message)
        input.setText("Count me in!")
        // The short settle lets the typed text take effect in the input before the send is
        // clicked.
        settle(200)
        send.performClick()
        settleUntil("the comment") { comments().contains("Count me in!") }
        // A sent comment clears the input.
        assertEquals("", input.text.toString())
        val comment = ada.realm.where(MembershipCommentLiveWall::class.java).equalTo("textContent", "Count me in!").findFirst()!!
        // The stored comment's id is non-null; the delete is awaited so the test ends with the
        // post as it found it.
        CommentLiveWallRepository(CommentLiveWallDao(ada.realm), ada.api(WebService::class.java)).loadDeleteComment("1", comment.id!!).firstOrError().await()
    }
}
