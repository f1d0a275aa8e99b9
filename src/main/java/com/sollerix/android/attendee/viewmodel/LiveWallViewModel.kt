/*
 * Backs a live wall screen and its single-post views: it keeps the screen state in LiveData, loads
 * posts from LiveWallRepository, and builds create, update, delete, reaction and mention-search
 * requests. Callers must set the organization first, and set the community, group flag and group
 * id before use, because most methods force-unwrap _orgId or read the group fields to choose the
 * post relation. Creating a post uploads the optional image first, then the optional document,
 * then sends the request and saves the returned post to the local database. Repository
 * subscriptions go into the inherited disposable container.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.UploadDocumentResponse
import com.sollerix.android.attendee.mention.MentionPerson
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.StringUtils
import com.sollerix.android.attendee.utils.getNameInitial
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber
import javax.inject.Inject

/**
 * Open, with a protected group flag and group id, so subclasses can override textContent and set
 * the group state directly.
 */
open class LiveWallViewModel @Inject constructor(
        private val repository: LiveWallRepository,
        private val workerManager: GlueUpWorkManager,
        private val uploadRepository: UploadRepository,
        private val orgRepository: OrganizationRepository,
        private val application: Application,
        private val spInstance: SPInstance
) : BaseViewModel() {

    /**
     * Set true when a create, update, delete or pull-to-refresh call starts, and set back to false
     * when it succeeds or fails.
     */
    val isLoading = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    /**
     * Receives the Boolean emitted by fetchLiveWall.
     */
    val enableLoadMore = MutableLiveData<Boolean>()
    /**
     * Reset to false when a create or update starts, and set true only when the server call
     * succeeds.
     */
    val isSuccessPost = MutableLiveData<Boolean>()

    val memberDirectoryCount = MutableLiveData<Int>()
    val memberDirectoryImage = MutableLiveData<List<MembershipDirectoryKt>>()

    // live wall item
    open val textContent = MutableLiveData<String>()
    /**
     * Set only when the post text passes StringUtils.isValidUrl; otherwise it keeps its previous
     * value.
     */
    val textContentLink = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val subTitle = MutableLiveData<String>()
    val initials = MutableLiveData<String>()
    val avatarImageUri = MutableLiveData<String>()
    /**
     * Holds the like label built by reactionCount, for example "1 Like" or "4  Likes".
     */
    val reaction = MutableLiveData<String>()
    /**
     * Holds labels such as "Comment", "1 Comment" or "3 Comments".
     */
    val comment = MutableLiveData<String>()
    val share = MutableLiveData<String>()
    val createdOn = MutableLiveData<String>()
    val isLike = MutableLiveData<Boolean>()
    /**
     * True when the current user is the post's author, so the post's extra actions are shown.
     */
    val isMoreVisible = MutableLiveData<Boolean>()

    val isCommunityAdmin = MutableLiveData<Boolean>()

    /**
     * Holds the post's images as loaded; subscribeUpdatePost sends them back unchanged.
     */
    val imagesList = MutableLiveData<List<LiveImageContent>>()
    /**
     * Holds only the first document of the post; update sends back just this one.
     */
    val document = MutableLiveData<LiveDocumentContent>()
    val imageUri = MutableLiveData<String>()
    val isClickEnable = MutableLiveData<Boolean>()

    /**
     * Most methods read this with !!, so setOrgId must run before them.
     */
    private val _orgId = MutableLiveData<Long>()
    val orgId: LiveData<Long> = _orgId

    private val _communityId = MutableLiveData<Long>()
    val communityId: LiveData<Long> = _communityId

    protected val _isGroup = MutableLiveData<Boolean>()
    val isGroup: LiveData<Boolean> = _isGroup

    protected val _groupId = MutableLiveData<Long>()
    val groupId: LiveData<Long> = _groupId

    /**
     * Needed by rxUILiveWallPost, subscribeUpdatePost and subscribeDeletePost; the update path
     * force-unwraps it.
     */
    val postId = MutableLiveData<Long?>()
    val isGroupPrivate = MutableLiveData<Boolean?>()
    val isMyGroup = MutableLiveData<Boolean>()
    /**
     * Filled by loadCommunityView; filterByIdLiveWallPost reads it with !! when checkView is true.
     */
    val isCommunityView = MutableLiveData<Boolean>()

    val showJoin = MutableLiveData<Boolean>()
    val showLeave = MutableLiveData<Boolean>()
    val showRequest = MutableLiveData<Boolean>()

    /**
     * Mention candidates returned by subscribeUsers.
     */
    val userList = MutableLiveData<List<MentionPerson>>()

    /**
     * Written with postValue, so the value that subscribeCreatePost reads may lag a set made just
     * before on the main thread.
     */
    private val _imageFile = MutableLiveData<File>()
    val postImageFile: LiveData<File> = _imageFile

    private val _documentFile = MutableLiveData<FilePickerManager.Result.Document>()
    val postDocumentFile: LiveData<FilePickerManager.Result.Document> = _documentFile

    /**
     * Each load wraps the organization in a new SingleEvent.
     */
    private val _org = MutableLiveData<SingleEvent<Organization>>()
    val org: LiveData<SingleEvent<Organization>> = _org

    /**
     * Guards rxUILiveWallPost so that only one post subscription is active at a time.
     */
    private var subscriptionUIPost: Disposable? = null
    private var subscriptionUIPosts: Disposable? = null

    /**
     * Read and reset by the next subscribeLiveWallPosts call; true makes that fetch replace the
     * stored posts.
     */
    var isPullToRefresh = false

    /**
     * Stores the id synchronously before any reload, so later calls in the same frame see the new
     * organization.
     */
    fun setOrgId(orgId: Long, refresh: Boolean? = null) {
        _orgId.value = orgId
        // the organization is reloaded unless refresh is explicitly false
        if (refresh != null && !refresh) {
            return
        }

        // The !! expects a non-null organization from the repository; errors are only logged, and
        // the subscription is disposed together with the view model.
        orgRepository.getOrganization(orgId)
                .subscribe({
                    _org.value = SingleEvent(it!!)
                }, {
                    Timber.e(it)
                })
                .addTo(disposable)
    }

    fun setCommunityId(communityId: Long) {
        _communityId.value = communityId
    }

    fun setGroup(group: Boolean) {
        _isGroup.value = group
    }

    fun setGroupId(groupId: Long) {
        _groupId.value = groupId
    }

    /**
     * Returns early while an earlier subscription is still active; a disposed subscription is
     * replaced by a new one.
     */
    fun rxUILiveWallPost() {
        if (subscriptionUIPost != null) {
            if (subscriptionUIPost!!.isDisposed) {
            } else {
                return
            }
        }

        if (postId != null) {
            // Queries the local store by post id and organization id; both values are
            // force-unwrapped. Only the first matching row is used.
            subscriptionUIPost = repository.filterById(postId.value!!, _orgId.value!!)
                    .subscribe({ results ->
                        val liveWallResponse = if (results != null && results.size > 0) results[0] else null
                        if (liveWallResponse != null) {
                            textContent.value = liveWallResponse.textContent

                            // toString makes a null text the string "null", which is then checked
                            // as a URL.
                            if (StringUtils.isValidUrl(
                                            liveWallResponse
                                                    .textContent.toString()
                                    )
                            ) {
                                this.textContentLink.value =
                                        StringUtils.extractLink(
                                                liveWallResponse.textContent
                                        )
                            }

                            // Sets the full image list, the first document and, through
                            // imageContents, the first image URI.
                            this.imagesList.value =
                                    liveWallResponse.imageContent?.toList()
                            this.document.value =
                                    liveWallResponse.documents?.firstOrNull()
                            imageContents(
                                    liveWallResponse.imageContent?.toList()
                            )

                            // reactions
                            reactionCount(liveWallResponse.reactionCount!!)
                            // Updates isLike from the current user's own reactions on this post.
                            reactions(
                                    liveWallResponse.myReactions?.toList()
                            )
                        }
                    }, {
                        Timber.e(it)
                    })
        }
    }

    /**
     * Loads one post synchronously and fills the item fields. The checkView, isPrivate and isMine
     * arguments decide the action flags before the author and count labels are set.
     */
    fun filterByIdLiveWallPost(
            userId: Long?,
            checkView: Boolean,
            isPrivate: Boolean,
            isMine: Boolean
    ) {
        postId.value?.let { it ->
            repository.loadPost(it)?.let { liveWall ->
                liveWall.user?.let { user ->
                    if (checkView) {
                        // isAdmin
                        if (!isCommunityView.value!!) {
                            // When checkView is on outside the community view, a private post that
                            // is not the user's leaves all three flags unchanged. Example:
                            // checkView=true, isCommunityView=false, isPrivate=false, isMine=false
                            // sets isMoreVisible=false and isClickEnable=false.
                            if (isPrivate == true || isMine == true) {
                                if (isMine == true) {
                                    this.isCommunityAdmin.value =
                                            isCommunityAdmin()
                                    this.isMoreVisible.value =
                                            (userId == user.userId)
                                    this.isClickEnable.value = true
                                }
                            } else {
                                this.isMoreVisible.value = false
                                this.isClickEnable.value = false
                            }
                        } else {
                            // In the community view, and when checkView is false, the flags depend
                            // only on admin access and authorship.
                            this.isCommunityAdmin.value = isCommunityAdmin()
                            this.isMoreVisible.value = (userId == user.userId)
                            this.isClickEnable.value = true
                        }
                    } else {
                        this.isCommunityAdmin.value = isCommunityAdmin()
                        this.isMoreVisible.value = (userId == user.userId)
                        this.isClickEnable.value = true
                    }

                    fullName.value = user.givenName + " " + user.familyName
                    subTitle.value =
                            user.positionTitle + " @ " + user.companyName

                    // Initials are set only when both name parts are non-empty; otherwise the
                    // previous initials stay.
                    if (!TextUtils.isEmpty(user.givenName) && !TextUtils.isEmpty(
                                    user.familyName
                            )
                    ) {
                        initials.value = user.givenName?.let { givenName ->
                            user.familyName?.let { familyName ->
                                getNameInitial(givenName, familyName)
                            }
                        }
                    }

                    // Uses the descriptor URI of the first profile picture.
                    avatarImageUri.value =
                            user.profile?.pictures?.get(0)?.descriptor?.uri
                }
                // Renders a relative time using the user's saved timezone and date format
                // preference.
                createdOn.value = DateTimeFormatterLocale.getDateTimeAgo(
                        application,
                        liveWall.createdOn, userTimezone = spInstance.getUserTimezone(),
                        userDateFormat = spInstance.getUserPreference()?.dateFormat
                )

                textContent.value = liveWall.textContent
                if (StringUtils.isValidUrl(liveWall.textContent.toString())) {
                    textContentLink.value =
                            StringUtils.extractLink(liveWall.textContent)
                }
                imagesList.value = liveWall.imageContent?.toList()
                imageContents(liveWall.imageContent?.toList())
                document.value = liveWall.documents?.firstOrNull()
                reactionCount(liveWall.reactionCount)
                val commentCount = liveWall.commentCount
                val shareCount = liveWall.shareCount
                // Example: 1 gives "1 Comment", 3 gives "3 Comments", and null or 0 gives
                // "Comment".
                if (commentCount != null && commentCount > 0) {
                    comment.value =
                            if (commentCount == 1) commentCount.toString() + " Comment" else commentCount.toString() + " Comments"
                } else {
                    comment.value = "Comment"
                }

                // Same rule as comments: 1 gives "1 Share", 5 gives "5 Shares", and null or 0
                // gives "Share".
                if (shareCount != null && shareCount > 0) {
                    share.value =
                            if (shareCount == 1) shareCount.toString() + " Share" else shareCount.toString() + " Shares"
                } else {
                    share.value = "Share"
                }

                // reactions
                reactions(liveWall.myReactions?.toList())
            }
        }
    }

    /**
     * Fills the same author fields as filterByIdLiveWallPost from a given user; a null user leaves
     * them unchanged.
     */
    fun user(user: User?) {
        if (user != null) {
            fullName.value = user.givenName + " " + user.familyName
            subTitle.value = user.positionTitle + " @ " + user.companyName

            if (!TextUtils.isEmpty(user.givenName) && !TextUtils.isEmpty(user.familyName)) {
                initials.value = user.givenName?.let { givenName ->
                    user.familyName?.let { familyName ->
                        getNameInitial(givenName, familyName)
                    }
                }
            }
            avatarImageUri.value = user.profile?.pictures?.get(0)?.descriptor?.uri
        }
    }

    fun subscribeLiveWallPosts() {
        // Captures the flag before it is reset, so only a pull-to-refresh fetch passes
        // deleteOldData=true. Example: after a swipe, refresh=true and the spinner shows; the next
        // plain call passes false.
        val refresh = isPullToRefresh
        if (isPullToRefresh) {
            isLoading.value = true
            isPullToRefresh = false
        }

        // Runs on the IO scheduler and delivers on the main thread. A failure stops the spinner
        // and shows the empty state.
        repository
            .fetchLiveWall(
                _orgId.value!!, _groupId.value,
                deleteOldData = refresh
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading.value = false
                enableLoadMore.value = it
            }, {
                Timber.e(it)
                isLoading.value = false
                showEmptyState.value = true
            })
            .addTo(disposable)
    }

    fun subscribeCreatePost(text: String?) {
        Timber.d("subscribeCreatePost: $text")

        val imageFile = postImageFile.value
        val documentFile = postDocumentFile.value
        // Returns without a request when there is no text, no image and no document.
        if (text.isNullOrEmpty() && imageFile == null && documentFile == null) {
            return
        }
        isLoading.value = true
        isSuccessPost.value = false

        // Mention ids come from the raw text; postRelation picks a group or a community target.
        val mentionIds = StringUtils.getMentionUserIds(text)
        val (relationType, relationId) = postRelation()

        // An absent Optional stands in when there is no image, so the chain still emits once. A
        // blank or missing upload id gives an empty list.
        val source = if (imageFile == null) {
            Flowable.just(Optional.absent<Image>())
        } else {
            uploadRepository.uploadImage(imageFile)
        }.map { data ->
            val imageContentList = mutableListOf<RequestPost.ImageContent>()
            data.orNull()?.id
                    ?.takeIf { it.isNotBlank() }
                    ?.let { imageContentList.add(RequestPost.ImageContent(it)) }
            return@map imageContentList
        }

        // Same pattern for the document: an empty list when there is no file or the returned id is
        // blank.
        val documentSource = if (documentFile == null) {
            Flowable.just(Optional.absent<UploadDocumentResponse>())
        } else {
            uploadRepository.uploadDocument(_orgId.value!!, documentFile.file)
        }.map { optional ->
            val documentContentList = mutableListOf<RequestPost.DocumentContent>()
            optional.orNull()?.id
                    ?.takeIf { it.isNotBlank() }
                    ?.let { documentContentList.add(RequestPost.DocumentContent(it)) }
            return@map documentContentList
        }

        // The image result arrives first, and the document upload is subscribed inside its
        // flatMap. The uploads therefore run one after another, and both id lists are paired
        // before the request is built.
        disposable?.add(
                source
                        .observeOn(Schedulers.io())
                        .flatMap { imageIds ->
                            documentSource.map { documentIds -> Pair(imageIds, documentIds) }
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { (imageIds, documentIds) ->
                            val requestPost = createBodyRequest(text!!, imageIds, documentIds,
                                    relationType, relationId, mentionIds)

                            // The organization id goes to the repository as a string.
                            repository.loadCreatePost(_orgId.value.toString(), requestPost)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ responseBody ->
                            responseBody?.let {
                                // Parses the returned post and stores it locally before the
                                // success flags change. A null body leaves both flags as they are.
                                jsonParserObject(it.string())
                                isLoading.value = false
                                isSuccessPost.value = true
                            }
                        }, {
                            Timber.e(it)
                            isLoading.value = false
                            isSuccessPost.value = false
                        })
        )
    }

    /**
     * Sends the images and first document held by the LiveData fields, not newly picked files. An
     * empty image list becomes null, and a document without an id sends none. Example: two images
     * give two ImageContent entries.
     */
    fun subscribeUpdatePost(text: String?) {
        isLoading.value = true
        isSuccessPost.value = false
        val mentionIds = StringUtils.getMentionUserIds(text)
        val imageContentList = imagesList.value?.let { images ->
            (if (images.isNotEmpty()) ArrayList<RequestPost.ImageContent>() else null)
                    ?.apply { images.forEach { add(RequestPost.ImageContent(it.id!!)) } }
        }
        val documentContentList = document.value?.run {
            id?.let { listOf(RequestPost.DocumentContent(it)) }
        }
        val (relationType, relationId) = postRelation()
        val requestPost = createBodyRequest(text!!, imageContentList,
                documentContentList, relationType, relationId, mentionIds)

        disposable.add(
                repository.loadUpdatePost(
                        _orgId.value.toString(),
                        postId.value!!,
                        requestPost
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            isLoading.value = false

                            // A server error result clears the success flag; only a transport
                            // error is logged.
                            when (it) {
                                is ResultWithCode.Success -> isSuccessPost.value = true
                                is ResultWithCode.Error -> isSuccessPost.value = false
                            }
                        }, {
                            Timber.e(it)
                            isLoading.value = false
                            isSuccessPost.value = false
                        })
        )
    }

    fun subscribeDeletePost() {
        // Runs only when both ids are positive; otherwise it returns without setting isLoading.
        if (_orgId.value != null && _orgId.value!! > 0 && postId.value != null && postId.value!! > 0) {
            isLoading.value = true

            disposable?.add(
                    repository.loadDeletePost(_orgId.value.toString(), postId.value!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSubscriber<ResponseBody>() {
                                override fun onNext(resultResponse: ResponseBody?) {
                                    resultResponse?.let {
                                        // After the server confirms the delete, the one-argument
                                        // overload removes the post locally.
                                        repository.loadDeletePost(postId.value)

                                        isLoading.value = false
                                        isSuccessPost.value = true
                                    }
                                }

                                override fun onError(throwable: Throwable) {
                                    Timber.e(throwable)
                                    isLoading.value = false
                                    isSuccessPost.value = false
                                }

                                // Completion needs no handling because onNext already set the
                                // final state.
                                override fun onComplete() {}
                            })
            )
        }
    }

    /**
     * Updates the reaction locally first, then queues the network like through the work manager.
     * Missing organization or community ids fall back to 0.
     */
    fun subscribeReaction(postId: Long) {

        repository.updatePostReact(
                _orgId.value ?: 0, _communityId.value ?: 0,
                postId, _groupId.value, true
        )

        workerManager.likePost(
                _orgId.value ?: 0, _communityId.value ?: 0,
                postId, _groupId.value
        )
    }

    /**
     * Expects the new post under a "value" key and stores it through the repository. JSONException
     * is only logged.
     */
    private fun jsonParserObject(jsonString: String) {
        try {
            val responseObj = JSONObject(jsonString)

            val postObj = responseObj.getJSONObject("value")

            val postResponse: MembershipLiveWall? = Gson()
                    .fromJson(
                            postObj.toString(),
                            object : TypeToken<MembershipLiveWall>() {}.type
                    )

            postResponse?.let { liveWall ->
                repository.saveToDb(liveWall)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    /**
     * Example: 1 gives "1 " plus the singular string, 4 gives "4  " plus the plural string with
     * two spaces, and null or 0 gives the singular string alone.
     */
    private fun reactionCount(analyticsCount: Int?) {
        if (analyticsCount != null && analyticsCount > 0) {
            reaction.value = when (analyticsCount) {
                1 -> analyticsCount.toString() + " " + application.applicationContext.getString(
                        R.string.text_event_like
                )
                else -> analyticsCount.toString() + "  " + application.applicationContext.getString(
                        R.string.text_event_likes
                )
            }
        } else {
            reaction.value = application.applicationContext.getString(
                    R.string.text_event_like
            )
        }
    }

    /**
     * Any reaction whose action contains "Like" sets isLike true. A null or empty list sets it
     * false, while a non-empty list without a Like leaves it unchanged.
     */
    private fun reactions(reactions: List<LiveReaction>?) {
        reactions?.let {
            for (reaction in reactions) {
                if (reaction.action?.contains("Like") == true) {
                    isLike.value = true
                }
            }
        }

        if (reactions.isNullOrEmpty()) {
            isLike.value = false
        }
    }

    /**
     * Only the first image's URI is published; a null or empty list leaves imageUri unchanged.
     */
    private fun imageContents(imageContents: List<LiveImageContent>?) {
        if (imageContents != null && imageContents.isNotEmpty()) {
            val imageContent = imageContents[0]
            imageUri.value = imageContent?.uri
        }
    }

    /**
     * A group post targets the group id, and any other post targets the community id. A missing id
     * becomes -1, which createBodyRequest then leaves out because it is not positive.
     */
    private fun postRelation(): Pair<String, Long> =
            if (_isGroup.value == true) MEMBERSHIP_GROUP to (_groupId.value ?: -1)
            else MEMBERSHIP to (_communityId.value ?: -1)

    /**
     * Builds a post body: community id defaults to 0, the relation id is added only when positive,
     * and the image, document and mention lists only when non-empty.
     */
    private fun createBodyRequest(
            text: String?,
            imageContent: List<RequestPost.ImageContent>?,
            documentContent: List<RequestPost.DocumentContent>?,
            relationType: String?,
            relationId: Long?,
            mentions: List<Long>?
    ): RequestPost {
        val builder = RequestPost.Builder()
                .addCommunityId(communityId.value ?: 0)
                .addRelationType(relationType)

        if (relationId != null && relationId > 0) {
            builder.addRelationId(relationId)
        }

        builder.addTextContent(text)

        if (imageContent != null && imageContent.size > 0) {
            builder.addImageContents(imageContent)
        }

        if (!documentContent.isNullOrEmpty()) {
            builder.addDocumentContents(documentContent)
        }

        if (mentions != null && mentions.size > 0) {
            builder.addMentions(mentions)
        }

        return builder.build()
    }

    /**
     * Builds the mention-search body: the text goes in as the name, and the relation id is always
     * added.
     */
    private fun createBodyRequest(
            text: String?,
            relationType: String?,
            relationId: Long
    ): RequestPost {
        val builder = RequestPost.Builder()
                .addRelationType(relationType)
                .addCommunityId(_communityId.value ?: 0)
                .addRelationId(relationId)
        builder.addName(text)
        return builder.build()
    }

    /**
     * Calls onCleared from BaseViewModel, then disposes the two guarded subscriptions it keeps
     * separately.
     */
    fun clear() {
        onCleared()

        subscriptionUIPost?.dispose()
        subscriptionUIPosts?.dispose()
    }

    /**
     * Empty text makes no request. _isGroup must be set, and the matching group or community id
     * must be non-null, since both are force-unwrapped.
     */
    fun subscribeUsers(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        val relationId: Long?
        val relationType: String
        if (_isGroup.value!!) {
            relationId = _groupId.value
            relationType = MEMBERSHIP_GROUP
        } else {
            relationId = _communityId.value
            relationType = MEMBERSHIP
        }

        val requestPost = createBodyRequest(text, relationType, relationId!!)

        disposable?.add(
                repository.loadUsers(
                        _orgId.value.toString(),
                        requestPost
                ).subscribe({
                    val mentionList = it.value

                    // A null result list leaves the previous candidates in place.
                    mentionList?.let {
                        this.userList.value = it.toList()
                    }
                }, { error ->
                    Timber.e(error)
                }
                )
        )
    }

    /**
     * Removes locally stored posts for the given group.
     */
    fun clearPostPerGroup(groupId: Long?) {
        repository.deletePostByGroup(groupId)
    }

    /**
     * Admin access from the stored role permission, or false when there is none; the organization
     * id is force-unwrapped.
     */
    fun loadCommunityView() {
        this.isCommunityView.value = repository.loadRolePermission(
                _orgId.value!!
        )?.hasAdminAccess
                ?: false
    }

    /**
     * False when no organization is set or no permission is stored.
     */
    fun isCommunityAdmin(): Boolean {
        return _orgId.value?.let {
            repository.loadRolePermission(it)?.hasAdminAccess == true
        } ?: false
    }

    /**
     * Relation type strings sent in post and mention requests.
     */
    companion object {
        const val MEMBERSHIP = "Community"
        const val MEMBERSHIP_GROUP = "CommunityGroup"
    }

    /**
     * A null file clears the attachment, so the next create sends no image.
     */
    fun setPostImageFile(file: File?) {
        _imageFile.postValue(file)
    }

    /**
     * A null document clears the attachment, so the next create uploads no document.
     */
    fun setPostDocumentFile(documentFile: FilePickerManager.Result.Document?) {
        _documentFile.postValue(documentFile)
    }
}
