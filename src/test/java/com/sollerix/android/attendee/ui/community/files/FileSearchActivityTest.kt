/*
 * Exercises a group's file search screen and the file paging of FileDocumentRepository as ada.
 * share posts a document on group 1's wall through LiveWallViewModel and returns the new post's id
 * from Realm. The first test opens FileSearchActivity on the group, waits for both shared files,
 * and then filters them by text. The second test creates 100 community posts through WebService
 * and checks how the files arrive over two pages. Each test deletes the posts it made in a finally
 * block, so the backend is restored even when an assertion fails.
 */
package com.sollerix.android.attendee.ui.community.files

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.ui.community.files.search.FileSearchActivity
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.db.FileDocumentDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.repository.FileDocumentRepository
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** The group's file search screen (the about screen's search on its files tab), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FileSearchActivityTest {

    /** Ada shares a document on group 1's live wall, as its post form does. */
    private fun TestApp.share(text: String, file: File): Long {
        // The view model is built from the signed-in app's repositories, its preferences and a
        // WorkManager-backed scheduler.
        val viewModel = LiveWallViewModel(liveWallRepository(), GlueUpWorkManager(WorkManager.getInstance(app)),
            UploadRepository(api(WebService::class.java)), organizationRepository(), app, sp)
        // Organization, community, group flag and group id are all set before posting, so the post
        // is addressed to group 1 of community 1 rather than to a community wall.
        viewModel.setOrgId(1L, false)
        viewModel.setCommunityId(1L)
        viewModel.setGroup(true)
        viewModel.setGroupId(1L)
        // An observer keeps isSuccessPost active, so its value keeps updating while the wait below
        // polls it.
        viewModel.isSuccessPost.observeForever { }
        viewModel.setPostDocumentFile(FilePickerManager.Result.Document(file))
        // Running the main looper for a moment lets the attachment be handled before the post is
        // created.
        settle(100)
        viewModel.subscribeCreatePost(text)
        settleUntil("the post") { viewModel.isSuccessPost.value == true }
        // The post is found by its text, so each shared text must be unique. findFirst()!! throws
        // if the post was never stored.
        return realm.where(MembershipLiveWall::class.java).equalTo("textContent", text).findFirst()!!.id!!
    }

    @Test
    fun theSearchTextFiltersTheGroupsFilesByName() {
        val ada = signedIn("ada@example.com", "attendee1")
        ada.communityRepository().fetchCommunities(1L, true).await() // what the community screens store first
        // A fresh temporary directory keeps these file names from clashing between runs. Each file
        // is given content so that it is not empty.
        val dir = Files.createTempDirectory("files").toFile()
        val posts = listOf(
            ada.share("The agenda", File(dir, "summit-agenda.pdf").apply { writeText("agenda") }),
            ada.share("The minutes", File(dir, "board-minutes.pdf").apply { writeText("minutes") }),
        )
        try {
            // the intent the group's about screen starts its search with (group 1 of community 1)
            val search = Robolectric.buildActivity(FileSearchActivity::class.java, FileSearchActivity.newInstance(ada.app, 1L, 1L))
                .setup().visible().get()
            val list = search.findViewById<RecyclerView>(R.id.recycler_view)
            // Both shared files must be listed before the search text is typed, so the drop from 2
            // rows to 1 comes from the filter alone.
            settleUntil("the group's files") { list.adapter?.itemCount == 2 }
            // a file's row shows its icon
            assertEquals(true, row(list, "board-minutes.pdf").findViewById<ImageView>(R.id.img_file_icon).drawable != null)

            // "AGENDA" is upper case while the file is "summit-agenda.pdf", so the filter must
            // ignore case for the count to fall to 1.
            search.findViewById<EditText>(R.id.et_search).setText("AGENDA")
            settleUntil("the search") { list.adapter?.itemCount == 1 }
            assertEquals(true, shownTexts(list).contains("summit-agenda.pdf"))
        } finally {
            // The posts are deleted under organization "1" by the ids share returned.
            posts.forEach { ada.liveWallRepository().loadDeletePost("1", it).firstOrError().await() }
        }
    }

    @Test
    fun theNextPageOfFilesStartsAfterThePostsFetchedNotAfterTheirFiles() {
        val ada = signedIn("ada@example.com", "attendee1")
        ada.communityRepository().fetchCommunities(1L, true).await()
        val webService = ada.api<WebService>()
        val org = mapOf("requestOrganizationId" to "1")
        // a page is 99 posts: 100 posts on community 2's wall, two documents each
        val posts = (1..100).map { n ->
            val post = RequestPost.Builder().addCommunityId(2L).addRelationType("Community").addRelationId(2L)
                .addDocumentContents(listOf(RequestPost.DocumentContent("paged-$n-a"), RequestPost.DocumentContent("paged-$n-b"))).build()
            // The new post's id is read from the response's "value" object and kept for the
            // deletion in finally.
            JSONObject(webService.postLiveWallPost(post, org).blockingFirst().string()).getJSONObject("value").getLong("id")
        }
        try {
            val files = FileDocumentRepository(ada.api(), FileDocumentDao(ada.realm), CommunityDao(ada.realm))
            // With 99 posts a page, the first fetch gets 99 posts and 198 files and returns true,
            // and the follow-up fetch returns false. The stored count reaches 100 × 2 = 200 only
            // if the second page starts at post 99. Starting at 198, the file count, would skip
            // the last post's two documents.
            assertEquals(true, files.fetchFiles(2L, null, true).await())
            assertEquals(false, files.fetchFiles(2L, null, false).await())
            assertEquals(200L, FileDocumentDao(ada.realm).countFiles(2L, null).await())
        } finally {
            posts.forEach { webService.deleteLiveWallPost(it, org).blockingFirst() }
        }
    }
}
