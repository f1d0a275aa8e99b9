/*
 * Fetches the files shared in a community or in one of its groups page by page and caches them,
 * while getFiles reads that cache for display. fetchFiles builds a filtered request, reads the
 * community's organization id for the request headers, and hands the raw JSON to saveFileList.
 * saveFileList unpacks each post's documents into FileDocument rows and saves them. The
 * fetchedPosts counter is state shared by both methods: it sets the next offset and decides
 * whether more pages remain, and a refresh resets it.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.FileApiService
import com.sollerix.android.attendee.db.FileDocumentDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.PaginatedResponse
import com.sollerix.android.attendee.model.Request
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class FileDocumentRepository @Inject constructor(
    private val fileApiService: FileApiService,
    private val fileDocumentDao: FileDocumentDao,
    private val communityDao: CommunityDao,
) : BaseRepository() {

    // Posts fetched since the last refresh: the server pages by posts, and a post can hold several
    // files, so the count of cached files is no offset.
    private var fetchedPosts = 0L

    fun getFiles(
        communityId: Long,
        groupId: Long?,
        keyword: String?,
    ): Flowable<List<FileDocument>> = fileDocumentDao.getFiles(
        communityId = communityId,
        groupId = groupId,
        search = keyword,
    )

    /**
     * Emits true while fewer posts are fetched than the reported total, up to 99 per page.
     */
    fun fetchFiles(
        communityId: Long,
        groupId: Long?,
        deleteOldData: Boolean,
    ): Single<Boolean> {
        // A null, zero or negative groupId means the community itself is the source of the files.
        val isGroup = groupId != null && groupId > 0
        val filterRelationType = if (isGroup) "CommunityGroup" else "Community"
        val filterRelationId = if (isGroup) groupId else communityId

        val requestBuilder = Request.Builder()
            .addLimit(99)
            .addOrder("createdOn", "desc")
            .addFilter("relationId", "eq", mutableListOf(filterRelationId))
            .addFilter("relationType", "eq", listOf(filterRelationType))
            .addFilter("fileShare", "eq", listOf(true))
            .addFilter("active", "eq", listOf(true))

        // A refresh starts at offset 0, and any other call resumes after the posts already
        // fetched.
        return when {
            deleteOldData -> Single.just(0L)
            else -> Single.just(fetchedPosts)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { offset ->
                communityDao.getSingle(communityId).map { it to offset }
            }
            .observeOn(Schedulers.io())
            .flatMap { (community, offset) ->
                val request = requestBuilder.addOffset(offset.toInt()).build()
                // The community row is read first because the headers are built from its
                // organization id.
                val headers = createHeaderMap(community.organizationId.toString())
                fileApiService.getFiles(
                    body = request,
                    headers = headers,
                )
            }
            .observeOn(Schedulers.io())
            .flatMap { body ->
                saveFileList(
                    body = body,
                    communityId = communityId,
                    groupId = groupId,
                    deleteOldData = deleteOldData,
                )
            }
            .observeOn(Schedulers.io())
            .map { (_, total) ->
                fetchedPosts < total
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun saveFileList(
        body: ResponseBody,
        communityId: Long,
        groupId: Long?,
        deleteOldData: Boolean,
    ): Single<PaginatedResponse<FileDocument>> {
        val json = JSONObject(body.string())
        var totalData = 0
        val responseValue = json.getJSONObject("value")
        val posts = responseValue?.getJSONArray("posts")
        // Posts are counted, not files. A refresh that returns 99 posts against a total of 150
        // sets the counter to 99 and reports more pages. The next page of 51 posts brings it to
        // 150 and reports none.
        fetchedPosts = (if (deleteOldData) 0L else fetchedPosts) + (posts?.length() ?: 0)
        val responseMeta = json.getJSONObject("metadata")
        responseMeta?.getJSONObject("pagination")?.apply {
            // totalData stays 0 when there is no pagination data, so fetchFiles then reports no
            // further pages.
            totalData = getInt("total")
        }

        val value = Gson().fromJson<List<MembershipLiveWall>>(
            posts.toString(),
            object : TypeToken<List<MembershipLiveWall>>() {}.type,
        )?.map { liveWall ->
            liveWall.documents?.map { content ->
                content.run {
                    // Each document of a post becomes one row, with the post's creation time as
                    // both createdOn and lastModified; a post with no documents adds nothing.
                    FileDocument().apply {
                        this.id = content.id
                        this.communityId = communityId
                        this.groupId = groupId
                        this.filename = content.filename
                        this.contentType = content.contentType
                        this.uri = content.uri
                        this.size = content.size
                        this.createdOn = liveWall.createdOn
                        this.lastModified = liveWall.createdOn
                    }
                }
            }.orEmpty()
        }?.flatten()

        // The DAO result is wrapped with the server total so that fetchFiles can compare that
        // total with fetchedPosts.
        return fileDocumentDao.saveFiles(
            communityId,
            groupId,
            value.orEmpty(),
            deleteOldData,
        )
            .map { PaginatedResponse(it, totalData) }
    }
}
