/*
 * Runs the comment thread of one live-wall post. It pages comments from the server into a local
 * store, which the screen reads back through filterComments. It also sends create, edit, delete
 * and like requests. The relation helper picks group or community scope from isGroup, and that
 * pair feeds both queries and request bodies. Typed text, a picked image and a picked document go
 * into private LiveData, which a mediator combines into sendCommentButtonVisibility, and
 * subscribeCreateComment refuses to run unless that value is true. filterById must run before
 * subscribeUpdateComment, because it fills the comment being edited.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.sollerix.android.attendee.api.UploadDocumentResponse
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.StringUtils
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import com.google.common.base.Optional

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.realm.OrderedRealmCollection

import org.json.JSONException

import timber.log.Timber

import java.io.File
import javax.inject.Inject

/**
 * Keeps its own CommentLiveWallRepository for comment storage and network calls, and passes the
 * other collaborators on to LiveWallViewModel.
 */
class CommentViewModel @Inject constructor(
        private val repository: CommentLiveWallRepository,
        private val liveWallRepository: LiveWallRepository,
        private val workerManager: GlueUpWorkManager,
        private val uploadRepository: UploadRepository,
        private val organizationRepository: OrganizationRepository,
        application: Application,
        spInstance: SPInstance
) : LiveWallViewModel(liveWallRepository, workerManager, uploadRepository, organizationRepository, application, spInstance) {

    /**
     * Filled from the post's reactionCount in subscribeLiveWallLikes.
     */
    var likeCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Written only by setCommentMessage and read only by the send-button mediator.
     */
    private val _commentMessage: MutableLiveData<String?> = MutableLiveData()

    private val _imageFile: MutableLiveData<File?> = MutableLiveData()
    val imageFile: LiveData<File?>
        get() = _imageFile

    private val _documentFile: MutableLiveData<FilePickerManager.Result.Document?> = MutableLiveData()
    val documentFile: LiveData<FilePickerManager.Result.Document?>
        get() = _documentFile

    private val _showUploadingFileLoading: MutableLiveData<Boolean> = MutableLiveData()

    val showUploadingFileLoading: LiveData<Boolean>
        get() = _showUploadingFileLoading

    /**
     * Kotlin runs property initialisers in declaration order, so the three private sources above
     * must stay declared before this line; otherwise addSource would receive null.
     */
    val sendCommentButtonVisibility: LiveData<Boolean> = createSendCommentButtonLiveData()

    /**
     * Holds the text of the comment picked by filterById, so an edit screen can prefill it.
     */
    override val textContent: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by filterById; while it is null, subscribeUpdateComment returns without sending
     * anything.
     */
    private var commentUpdate: MembershipCommentLiveWall? = null

    /**
     * Server-side total from the last page's metadata, compared with the local count in
     * processComments.
     */
    private var totalData: Int? = 0

    /**
     * Start of the next page; reset to 0 on pull to refresh and set to the local count after each
     * page.
     */
    private var pageOffset = 0

    /**
     * Reads stored comments for the current post and scope, ordered by createdOn. postId and
     * communityId must be set or the !! throws, and a missing relation id is passed as 0.
     */
    fun filterComments(): OrderedRealmCollection<MembershipCommentLiveWall?> {
        val (relationId, relationType) = relation()

        return repository.filterWithRelationId("createdOn", postId.value!!, communityId.value!!, relationType, relationId ?: 0)
    }

    fun subscribeLiveWallComments() {
        // A pull to refresh restarts paging from the first page and shows the loading state.
        if (isPullToRefresh) {
            isLoading.value = true
            pageOffset = 0
            isPullToRefresh = false
        }
        // Unlike relation(), this throws when isGroup has no value.
        val (relationId, type) = if (isGroup.value!!) {
            groupId.value to "CommunityGroup"

        } else {
            communityId.value to "Community"

        }

        // Asks for ten comments, newest first, starting at pageOffset; with pageOffset 20 the
        // server returns the 21st to 30th comments of the post.
        val requestPost = Request.Builder()
                .addLimit(10)
                .addOffset(pageOffset)
                .addFilter("relationId", "eq", listOf(relationId))
                .addFilter("relationType", "eq", listOf(type))
                .addFilter("postId", "eq", listOf(postId.value.toString()))
                .addOrder("createdOn", "desc")
                .build()

        // doAfterTerminate clears the loading flag after both success and error.
        repository.loadComments(orgId.value.toString(), requestPost)
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                        {
                            // A null response is skipped; totalData is stored first because
                            // processComments compares against it.
                            val body = it ?: return@subscribe
                            totalData = it.metadata?.total

                            processComments(body.value, type)
                        },
                        this::onError)
                .addTo(disposable)
    }

    fun subscribeLiveWallLikes() {
        // Reset before loading so a previous post's like state does not linger; it turns true only
        // if one of myReactions has action "Like".
        isLike.value = false
        disposable.add(
                liveWallRepository.loadPost(postId.value)!!
                        .asFlowable<MembershipLiveWall>()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    likeCount.value = response.reactionCount
                                    response.myReactions?.forEach {
                                        if (it.action == "Like") {
                                            isLike.value = true
                                        }
                                    }
                                },
                                {
                                    Timber.e(it)
                                }
                        )
        )
    }

    /**
     * Marks the comment as reacted in the local store at once, then hands the server call to the
     * work manager; missing ids are sent as 0 and groupId may be null.
     */
    fun reactToComment(commentId: Long) {
        repository.updateCommentReact(orgId.value ?: 0, communityId.value ?: 0, commentId, groupId.value, true)
        workerManager.likeComment(orgId.value
                ?: 0, communityId.value ?: 0, commentId, groupId.value)
    }

    fun subscribeCreateComment(body: String?, parentId: Long?) {
        // Also returns while nothing observes the button LiveData, because a MediatorLiveData and
        // its mapped result keep no value until they are active.
        if (sendCommentButtonVisibility.value != true) return

        isSuccessPost.value = false

        val (relationId, relationType) = relation()

        // With no image picked, an absent Optional is emitted so the chain still produces exactly
        // one item.
        val imageContentsSingleData = _imageFile.value?.let { file ->
            uploadRepository.uploadImage(file)
        } ?: run { Flowable.just(Optional.absent<Image>()) }

        // Turns the upload result into a list holding the image id when it is non-blank, else an
        // empty list, which createBodyRequest then leaves out.
        val checkImageContentsData = imageContentsSingleData.map {
            val images = mutableListOf<RequestPost.ImageContent>()
            it.orNull()?.id?.let { id ->
                if (id.isNotBlank()) {
                    images.add(RequestPost.ImageContent(id))
                }
            }
            images
        }

        // An attached document needs orgId set, or the !! throws.
        val documentContentsSingleData: Flowable<Optional<UploadDocumentResponse>> = _documentFile.value?.let { document ->
            uploadRepository.uploadDocument(orgId.value!!, document.file)
        } ?: run { Flowable.just(Optional.absent<UploadDocumentResponse>()) }

        val checkDocumentContentData = documentContentsSingleData.map {
            val documents = mutableListOf<RequestPost.DocumentContent>()
            it.orNull()?.id?.let { id ->
                if (id.isNotBlank()) {
                    documents.add(RequestPost.DocumentContent(id))
                }
            }
            documents
        }

        // Mention ids are parsed from the raw body text and sent beside it.
        val mentions = StringUtils.getMentionUserIds(body)

        // The document upload is subscribed inside flatMap, so it starts only after the image
        // upload has emitted. Both results are then paired and sent as the new comment. The
        // uploading indicator turns on at subscription and off on the first result or on an error.
        disposable?.add(
                checkImageContentsData
                        .observeOn(Schedulers.io())
                        .flatMap { images ->
                            checkDocumentContentData.map { documents ->
                                Pair(images, documents)
                            }
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { (images, documents) ->
                            val post = createBodyRequest(postId.value!!, body, images, documents, relationType, relationId, parentId, mentions)
                            repository.loadCreateComment(orgId.value.toString(), post)
                        }.doOnSubscribe {
                            // postValue is used because these callbacks run on io threads rather
                            // than the main thread.
                            _showUploadingFileLoading.postValue(true)
                        }.doOnNext {
                            _showUploadingFileLoading.postValue(false)
                        }.doOnError {
                            _showUploadingFileLoading.postValue(false)
                        }.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    // On success the returned comment is stored and both
                                    // attachments are cleared, which turns the send button off
                                    // unless text remains.
                                    val body = it ?: return@subscribe
                                    body.value?.let { value ->
                                        repository.saveToDb(value)
                                        isSuccessPost.value = true
                                        _imageFile.postValue(null)
                                        _documentFile.postValue(null)
                                    }
                                }, {
                            // On failure the picked attachments stay selected and only the success
                            // flag is reset.
                            Timber.e(it)
                            isSuccessPost.value = false
                        }
                        )
        )
    }

    /**
     * An edit sends text and mentions only; an empty body is ignored.
     */
    fun subscribeUpdateComment(body: String?) {
        if (body.isNullOrEmpty()) return
        if (commentUpdate == null) return

        isSuccessPost.value = false

        val (relationId, type) = relation()

        val mentions = StringUtils.getMentionUserIds(body)

        // Parent id 0 means createBodyRequest adds no parent comment.
        val post = createBodyRequest(postId.value!!, body, null, null, type, relationId, 0, mentions)

        // commentUpdate must carry an id, or the !! throws; the updated comment from the response
        // replaces the stored one.
        disposable?.add(
                repository.loadUpdateComment(orgId.value.toString(), post, commentUpdate!!.id!!)
                        .subscribe(
                                { response ->
                                    response.value?.let {
                                        repository.saveToDb(it)
                                        isSuccessPost.value = true
                                    }
                                },
                                {
                                    Timber.e(it)
                                    isSuccessPost.value = false
                                }
                        )
        )
    }

    /**
     * id must not be null. The local comment and its replies are removed only after the server
     * confirms the delete.
     */
    fun subscribeDeleteComment(id: Long?) {
        disposable?.add(
                repository.loadDeleteComment(orgId.value.toString(), id!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    repository.loadDeleteComment(id)
                                    repository.loadDeleteReplyComments(id)
                                },
                                {
                                    Timber.e(it)
                                })
        )
    }

    /**
     * Stores the page, then counts stored comments for the scope, by orgId and type, plus groupId
     * for groups. With totalData 25 and 20 stored, pageOffset becomes 20 and load-more stays on;
     * with 25 stored it turns off.
     */
    private fun processComments(commentData: List<MembershipCommentLiveWall>?, type: String) {
        if (commentData == null) return

        try {
            repository.saveToDb(commentData)
            val total: Int = if (type == "Community") {
                repository.loadCountComments(orgId.value!!, type)
            } else {
                repository.loadCountCommentsWithRelationId(orgId.value!!, type, groupId.value!!)
            }
            if (total < totalData!!) {
                pageOffset = total
                enableLoadMore.value = true
            } else {
                enableLoadMore.value = false
            }
            // The empty state shows only when the local count is zero.
            showEmptyState.value = total == 0
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * An unknown id sets commentUpdate to null and leaves textContent unchanged; a null id changes
     * nothing.
     */
    fun filterById(id: Long?) {
        if (id != null) {
            val status = repository.loadComment(id)
            commentUpdate = status
            if (status != null) {
                textContent.value = status.textContent
                Timber.tag("DEBUG").e("memberComment parentId: ${status.parentCommentId}")
            }
        }
    }

    fun clearComments() {
        repository.loadClearDb()
    }

    /**
     * An unset isGroup counts as community scope.
     */
    private fun relation(): Pair<Long?, String> = if (isGroup.value == true) {
        groupId.value to "CommunityGroup"
    } else {
        communityId.value to "Community"
    }

    /**
     * Each optional part is added only when it carries data: non-null text, a parent id above 0,
     * non-empty image, document and mention lists, and a relation id above 0. For example, a null
     * relationId sends the request without one.
     */
    private fun createBodyRequest(
            postId: Long?,
            body: String?,
            images: List<RequestPost.ImageContent>?,
            documents: List<RequestPost.DocumentContent>?,
            relationType: String?,
            relationId: Long?,
            parentId: Long?,
            mentions: List<Long>?
    ): RequestPost {
        val post = RequestPost.Builder()
        post.addPostId(postId)
                .addCommunityId(communityId.value ?: 0)
                .addRelationType(relationType)
        body?.let {
            post.addTextContent(it)
        }
        parentId?.let {
            if (parentId > 0) {
                post.addParentComment(it)
            }
        }
        if (images != null && images.size > 0) {
            post.addImageContents(images)
        }
        if (documents != null && documents.isNotEmpty()) {
            post.addDocumentContents(documents)
        }
        if (mentions != null && mentions.size > 0) {
            post.addMentions(mentions)
        }
        if (relationId != null && relationId > 0) {
            post.addRelationId(relationId)
        }
        return post.build()
    }

    /**
     * postValue lets any thread call this; the mediator sees the new text later on the main
     * thread.
     */
    fun setCommentMessage(message: String?) {
        _commentMessage.postValue(message)
        Timber.d("setCommentMessage: $message")
    }

    /**
     * Picking an image drops any picked document.
     */
    fun setImageFile(file: File?) {
        _imageFile.postValue(file)
        _documentFile.postValue(null)
    }

    /**
     * Picking a document drops any picked image.
     */
    fun setDocumentFile(document: FilePickerManager.Result.Document?) {
        _documentFile.postValue(document)
        _imageFile.postValue(null)
    }

    /**
     * The mediator keeps a Triple of the latest text, image and document. Each source replaces
     * only its own slot, or starts a new Triple with the other slots null. The map yields true for
     * text with a non-space character or for any attachment: "  " alone gives false, while blank
     * text with an image gives true.
     */
    private fun createSendCommentButtonLiveData(): LiveData<Boolean> {
        val sendButtonStateMediatorLiveData = MediatorLiveData<Triple<String?, File?, FilePickerManager.Result.Document?>>()

        sendButtonStateMediatorLiveData.addSource(_commentMessage) { commentMessage ->
            sendButtonStateMediatorLiveData.value = sendButtonStateMediatorLiveData.value?.copy(first = commentMessage)
                    ?: Triple(commentMessage, null, null)
        }

        sendButtonStateMediatorLiveData.addSource(_imageFile) { imageFile ->
            sendButtonStateMediatorLiveData.value = sendButtonStateMediatorLiveData.value?.copy(second = imageFile)
                    ?: Triple(null, imageFile, null)
        }

        sendButtonStateMediatorLiveData.addSource(_documentFile) { documentFile ->
            sendButtonStateMediatorLiveData.value = sendButtonStateMediatorLiveData.value?.copy(third = documentFile)
                    ?: Triple(null, null, documentFile)

        }

        return Transformations.map(sendButtonStateMediatorLiveData) { attachment ->
            !attachment.first.isNullOrBlank() || attachment.second != null || attachment.third != null
        }
    }
}
