/*
 * Shows the comments of one live-wall post and lets the user like the post, like or reply to
 * comments, and write, edit or send comments with @-mentions and an attached image or document.
 * initData copies the launch arguments into fields and into two activity-scoped view models:
 * CommentViewModel serves comments, likes and attachments, and LiveWallViewModel serves the user
 * search behind mentions. onViewCreated builds the Realm-backed list adapter, then attaches
 * LiveData observers that drive shimmer placeholders, refresh and load-more states, then wires the
 * input listeners. Reply target and edit mode live in fragment fields and reset after a successful
 * post, while EventBus delivers update and delete events from onResume until onDestroyView.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.mention.MentionAdapter
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import io.realm.OrderedRealmCollection
import com.sollerix.android.attendee.models.eventbus.DeleteCommentEvent
import com.sollerix.android.attendee.models.eventbus.UpdateCommentEvent
import com.sollerix.android.attendee.ui.adapterKt.CommentLiveWallAdapter
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.viewmodel.CommentViewModel
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the adapter's CommentReactionListener, so taps on a comment's like or reply controls
 * come back to onLikeClicked and onReplyClicked here.
 */
class EbCommunityLiveWallCommentsFragment : BaseFragmentKt(), View.OnClickListener,
    CommentLiveWallAdapter.CommentReactionListener {

    /**
     * Stays null when no activity is attached at setup time, which is why every use goes through
     * ?. calls.
     */
    private var adapter: CommentLiveWallAdapter? = null

    @Inject
    lateinit var spInstance: SPInstance

    @Inject
    lateinit var filePickerManager: FilePickerManager

    @Inject
    lateinit var downloadManager: SolleRixDownloadManager

    /**
     * activityViewModels returns instances shared with other fragments of the same activity, so
     * the comment list outlives this fragment's view; onDestroyView and the done button call
     * clearComments to empty it.
     */
    private val viewModelCommentLiveWall: CommentViewModel by activityViewModels { viewModelFactory }
    private val mainViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }
    private val viewModelLiveWall: LiveWallViewModel by activityViewModels { viewModelFactory }

    /**
     * These defaults hold only until initData overwrites them; the Long? type comes from reading
     * through arguments?, which yields null when no arguments bundle is set.
     */
    private var postId: Long? = 0
    private var orgId: Long? = 0
    private var communityId: Long? = 0
    /**
     * Passed to subscribeCreateComment on send; it is 0 by default and set back to 0 after each
     * successful post, and a reply tap overwrites it.
     */
    private var parentCommentId: Long? = 0
    /**
     * Chooses between subscribeUpdateComment and subscribeCreateComment when send is tapped;
     * textContent emissions set it and a successful post clears it.
     */
    private var isUpdateComment: Boolean = false
    /**
     * Gates the input footer and every write action (post like, comment like, reply, send); it is
     * read with !!, so it must be set from the arguments before any of those run.
     */
    private var enable: Boolean? = true
    private var isGroup: Boolean = false
    private var isGroupPrivate: Boolean = false
    private var isMyGroup: Boolean = false
    private var groupId: Long = 0L

    /**
     * Footer shimmer of the load-more area: started in the load-more listener and stopped when
     * isLoading turns false.
     */
    private var viewLoadMore: ShimmerFrameLayout? = null

    private lateinit var mentionAdapter: MentionAdapter

    override fun getLayoutId(): Int = R.layout.fragment_eb_live_wall_comments

    companion object {
        /**
         * The bundle keys written here must match the keys read in initData, or the fields there
         * fall back to the Bundle default of 0 or false.
         */
        fun newInstance(
            postId: Long,
            orgId: Long,
            communityId: Long,
            enable: Boolean,
            isGroup: Boolean,
            isGroupPrivate: Boolean,
            isMyGroup: Boolean,
            groupId: Long
        ): EbCommunityLiveWallCommentsFragment {
            val bundle = Bundle()
            bundle.putLong("post_id", postId)
            bundle.putLong("org_id", orgId)
            bundle.putLong("communityId", communityId)
            bundle.putBoolean("enable", enable)
            bundle.putBoolean("is_group", isGroup)
            bundle.putBoolean("is_group_private", isGroupPrivate)
            bundle.putBoolean("is_my_group", isMyGroup)
            bundle.putLong("group_id", groupId)
            val fragment = EbCommunityLiveWallCommentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * setupAdapter must run before observeViewModel, because the userList observer uses the
     * lateinit mentionAdapter and the user observer writes into adapter; events runs last, once
     * the views are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeViewModel()
        events()
    }

    override fun initView() {
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent because SmartRefreshLayout takes it through
        // RefreshFooterWrapper as its load-more footer.
        val loadMoreView = inflater.inflate(R.layout.shimmering_comment_load_more, null) as ShimmerFrameLayout
        viewLoadMore = loadMoreView
        refresh_layout.setRefreshFooter(com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper(loadMoreView))

        text_title.text = getString(R.string.title_lw_comments)
        // With enable false the whole input footer and its shadow disappear, so a read-only viewer
        // sees only the list.
        if (enable!!) {
            footer_input.visibility = View.VISIBLE
            container_shadow.visibility = View.VISIBLE
        } else {
            footer_input.visibility = View.GONE
            container_shadow.visibility = View.GONE
        }
        // Pull-to-refresh hides the list and reloads; because refresh_layout is then refreshing,
        // the isLoading observer skips the full-screen shimmer and the refresh header stands in
        // for it.
        refresh_layout?.setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener { refreshLayout ->
                viewModelCommentLiveWall.isPullToRefresh = true
                recycler_view.visibility = View.GONE
                viewModelCommentLiveWall.subscribeLiveWallComments()
            })

        // Load-more makes the same call as refresh; only isPullToRefresh, which this path does not
        // set, differs between the two.
        refresh_layout?.setOnLoadMoreListener(
            com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->
                viewLoadMore?.startShimmer()
                viewModelCommentLiveWall.subscribeLiveWallComments()
            })
        // disable nested scrolling on the refresh layout
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(refresh_layout, false)

    }

    /**
     * Boolean and groupId reads use !!, so a missing arguments bundle throws here; Long reads stay
     * nullable and the view-model setters are skipped when they are null. Both view models get the
     * same ids, because mention search in LiveWallViewModel needs the same org, community and
     * group scope.
     */
    override fun initData() {
        orgId = arguments?.getLong("org_id")
        communityId = arguments?.getLong("communityId")
        postId = arguments?.getLong("post_id")
        enable = arguments?.getBoolean("enable")
        isGroup = arguments?.getBoolean("is_group")!!
        isGroupPrivate = arguments?.getBoolean("is_group_private")!!
        isMyGroup = arguments?.getBoolean("is_my_group")!!
        groupId = arguments?.getLong("group_id")!!
        viewModelCommentLiveWall.postId.value = postId
        orgId?.let { viewModelCommentLiveWall.setOrgId(it) }
        communityId?.let { viewModelCommentLiveWall.setCommunityId(it) }
        viewModelCommentLiveWall.setGroup(isGroup)
        viewModelCommentLiveWall.setGroupId(groupId)

        orgId?.let { viewModelLiveWall.setOrgId(it) }
        communityId?.let { viewModelLiveWall.setCommunityId(it) }
        viewModelLiveWall.postId.value = postId
        viewModelLiveWall.setGroup(isGroup)
        viewModelLiveWall.setGroupId(groupId)
    }

    /**
     * Observers are registered with viewLifecycleOwner, so they stop when the view is destroyed
     * even though the view models live on.
     */
    private fun observeViewModel() {
        // Starts loading the current user; the result sets adapter.userId, which the adapter can
        // compare with each comment's author.
        mainViewModel.rxUIUser()
        mainViewModel.resultUserUI.observe(
            viewLifecycleOwner, Observer {
                it?.let { user ->
                    adapter?.userId = user.userId
                }
            }
        )

        // Flags the first load below as a refresh before subscribeLiveWallComments is called.
        viewModelCommentLiveWall.isPullToRefresh = true

        // While loading and not pulling to refresh, the list is swapped for the shimmer
        // placeholder; when loading ends every indicator is stopped and both refresh and load-more
        // are finished, whichever of them was running.
        viewModelCommentLiveWall.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                if (!refresh_layout.isRefreshing())
                {
                    recycler_view.visibility = View.GONE
                    shimmering_comment.visibility = View.VISIBLE
                    shimmering_comment.startShimmer()
                }
            } else {
                shimmering_comment.visibility = View.GONE
                shimmering_comment.stopShimmer()
                viewLoadMore?.stopShimmer()
                recycler_view.visibility = View.VISIBLE
                refresh_layout.visibility = View.VISIBLE
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }
        })

        // After a successful post, reply target, edit mode and hint go back to defaults and the
        // text is cleared; clearing the text also triggers afterTextChanged, which sends an empty
        // message to the view model.
        viewModelCommentLiveWall.isSuccessPost.observe(viewLifecycleOwner, Observer {
            if (it) {
                val handler = Handler()
                parentCommentId = 0
                isUpdateComment = false
                text_input_message.hint = getString(R.string.title_lw_comment_default_text)
                // The keyboard is hidden 100 ms later through a Handler rather than at once.
                handler.postDelayed({ hideKeyboard(activity as Activity) }, 100)
                text_input_message.setText("")

            }
        })

        // While isLike is true both like controls are disabled, so the post cannot be liked again
        // from here.
        viewModelCommentLiveWall.isLike.observe(
            viewLifecycleOwner,
            Observer {
                text_like.isEnabled = !it
                iv_like.isEnabled = !it
            })

        viewModelCommentLiveWall.likeCount.observe(
            viewLifecycleOwner,
            Observer {
                // Counts of 0 and 1 use the singular string and anything above uses the plural,
                // e.g. 1 shows the text_event_like string and 2 shows text_event_likes.
                text_like.text = if (it <= 1) {
                    "$it ${getString(R.string.text_event_like)}"
                } else {
                    "$it ${getString(R.string.text_event_likes)}"
                }
            })

        // An emission here means a comment is being edited: its text is loaded into the field with
        // mentions, and edit mode is turned on so send updates instead of creating.
        viewModelCommentLiveWall.textContent.observe(
            viewLifecycleOwner,
            Observer {
                isUpdateComment = true
                text_input_message.setMentionText(it)
                showKeyboard()
                focusInput()
            })

        // Initial load of comments and post likes, run after all observers are attached so their
        // first results are shown.
        viewModelCommentLiveWall.subscribeLiveWallComments()
        viewModelCommentLiveWall.subscribeLiveWallLikes()

        // The mention suggestions are replaced wholesale on each emission, never merged with
        // earlier results.
        viewModelLiveWall.userList.observe(viewLifecycleOwner, Observer {
            if (!mentionAdapter.isEmpty) {
                mentionAdapter.clear()
            }
            mentionAdapter.addAll(it)
        })

        // A null file hides the preview, so the remove button below only needs to set the file to
        // null.
        viewModelCommentLiveWall.imageFile.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                container_image_comment.visibility = View.GONE
            } else {
                container_image_comment.visibility = View.VISIBLE
                img_create_comment.setImageBitmap(BitmapUtils.getBitmap(it.absolutePath))
            }
        })

        viewModelCommentLiveWall.documentFile.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                container_document_comment.visibility = View.GONE
            } else {
                container_document_comment.visibility = View.VISIBLE
                txt_doc_preview_comment.text = it.file.name
            }
        })

        // Shows a blocking progress dialog while an attachment is uploading.
        viewModelCommentLiveWall.showUploadingFileLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showProgressDialog("Loading...", false)
            } else {
                hideProgressDialog()
            }
        })

        viewModelCommentLiveWall.sendCommentButtonVisibility.observe(
            viewLifecycleOwner,
            Observer { button_send.visibility = if (it) View.VISIBLE else View.GONE }
        )

        // The view model decides when more pages exist; this only toggles the footer's load-more
        // ability.
        viewModelCommentLiveWall.enableLoadMore.observe(
            viewLifecycleOwner,
            Observer {
                refresh_layout.setEnableLoadMore(it)
            }
        )

        // Passes this view model's errors to observeErrors.
        observeErrors(viewModelCommentLiveWall)
    }

    /**
     * The adapter reads the OrderedRealmCollection returned by filterComments directly, so its
     * content comes from that collection; an image tap opens the slideshow on that single image,
     * and a document tap starts a download disposed together with disposeBag.
     */
    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        recycler_view.layoutManager = layoutManager
        adapter = activity?.let {
            CommentLiveWallAdapter(
                it, spInstance, viewModelCommentLiveWall.filterComments() as OrderedRealmCollection<MembershipCommentLiveWall>,
                { image -> showLiveWallSlideDialog(arrayListOf(image)) },
                { document ->
                    downloadManager
                        .downloadRx(requireActivity(), document)
                        .addTo(disposeBag)
                }

            )
        }

        // Routes comment like and reply taps to onLikeClicked and onReplyClicked.
        adapter?.reactionListener = this
        recycler_view.adapter = adapter

        // Nested scrolling is switched off on the list as on refresh_layout, and item animations
        // are dropped entirely.
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.itemAnimator = null

        // disable nested scrolling on the recycler view
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(recycler_view, false)

        text_input_message.setMentionEnabled(true)
        // The !! throws if the fragment has no activity; mentionAdapter is lateinit and must exist
        // before the userList observer fires.
        mentionAdapter = activity?.let { MentionAdapter(it) }!!

        text_input_message.setMentionAdapter(mentionAdapter)
        // Each change of the mention query starts a user search whose results come back through
        // userList into mentionAdapter.
        text_input_message.setMentionTextChangedListener { view, text ->
            viewModelLiveWall.subscribeUsers(text.toString())
        }
    }

    /**
     * Every text change is pushed to the view model as the current message, and
     * sendCommentButtonVisibility is observed separately for the send button.
     */
    private fun events() {
        text_input_message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModelCommentLiveWall.setCommentMessage(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        text_done.setOnClickListener(this)
        button_send.setOnClickListener(this)
        text_like.setOnClickListener(this)
        iv_like.setOnClickListener(this)
        // All three buttons go through takeFile and differ only in the picker type.
        button_camera.setOnClickListener { takeFile(FilePickerManager.Type.CAMERA) }
        button_gallery.setOnClickListener { takeFile(FilePickerManager.Type.GALLERY) }
        button_document.setOnClickListener { takeFile(FilePickerManager.Type.DOCUMENT) }
        // Clearing an attachment sets it to null, and the imageFile or documentFile observer then
        // hides its preview.
        img_remove_image_comment.setOnClickListener { viewModelCommentLiveWall.setImageFile(null) }
        img_remove_document_comment.setOnClickListener { viewModelCommentLiveWall.setDocumentFile(null) }
    }

    /**
     * Empties the shared comment list and undoes the EventBus registration made in onResume before
     * the view goes away.
     */
    override fun onDestroyView() {
        viewModelCommentLiveWall.clearComments()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Like and send act only when enable is true; done finishes the activity and then clears the
     * shared comments.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_done -> {
                activity?.finish()
                viewModelCommentLiveWall.clearComments()
            }
            R.id.text_like, R.id.iv_like -> if (enable!!) viewModelCommentLiveWall.subscribeReaction(postId!!)
            R.id.button_send -> {
                if (enable!!) {
                    // The text is taken through getProcessedString of the mention field rather
                    // than its raw text.
                    val message = text_input_message.getProcessedString()

                    if (isUpdateComment)
                        viewModelCommentLiveWall.subscribeUpdateComment(message)
                    else
                        viewModelCommentLiveWall.subscribeCreateComment(message, parentCommentId)
                }
            }
        }
    }

    /**
     * Likes the tapped comment by its id; wall.id is read with !!, so a comment without an id
     * throws here.
     */
    override fun onLikeClicked(wall: MembershipCommentLiveWall?) {
        if (wall != null) {
            if (enable!!) {
                viewModelCommentLiveWall.reactToComment(wall.id!!)
            }
        }
    }

    /**
     * Sets parentCommentId to the tapped comment's parentCommentId, switches the hint to the reply
     * text and pre-fills a mention of its author; for an author with userId 7 the text is "@", the
     * buildName result, then "@[7]".
     */
    override fun onReplyClicked(wall: MembershipCommentLiveWall?) {
        if (wall != null) {
            if (enable!!) {
                parentCommentId = wall.parentCommentId
                text_input_message.hint = getString(R.string.title_lw_reply_default_text)
                val message =
                    "@" + buildName(wall.user?.givenName, wall.user?.familyName) + "@[" + wall.user?.userId + "]"
                text_input_message.setMentionText(message)
                focusInput()
                showKeyboard()
            }
        }
    }

    /**
     * SHOW_IMPLICIT asks for the soft keyboard without forcing it open.
     */
    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(text_input_message, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The cursor goes to the end, so typing continues after pre-filled mention or edit text.
     */
    private fun focusInput() {
        text_input_message.requestFocus()
        text_input_message.setSelection(text_input_message.text.length)
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when an already registered subscriber registers again, and onResume can
        // run many times, hence the check.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view model can be called
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCommentEvent(event: UpdateCommentEvent) {
        viewModelCommentLiveWall.filterById(event.commentId)
    }

    /**
     * A delete raised elsewhere is forwarded to the view model by comment id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(event: DeleteCommentEvent) {
        viewModelCommentLiveWall.subscribeDeleteComment(event.commentId)
    }

    /**
     * Images and documents go to separate view-model setters; a cancelled pick is only logged,
     * errors go to Timber, and the subscription is disposed with disposeBag.
     */
    private fun takeFile(type: FilePickerManager.Type) {
        filePickerManager.pickFile(requireActivity(), type)
            .subscribe(
                {
                    when (it) {
                        is FilePickerManager.Result.Image -> viewModelCommentLiveWall.setImageFile(it.file)
                        is FilePickerManager.Result.Document -> viewModelCommentLiveWall.setDocumentFile(it)
                        FilePickerManager.Result.Cancelled -> timber.log.Timber.d("file picker cancelled")
                    }

                },
                timber.log.Timber::e
            )
            .addTo(disposeBag)
    }

    /**
     * The images pass through unmanaged() and are put into the bundle as Serializable, with the
     * slideshow starting at position 0.
     */
    private fun showLiveWallSlideDialog(liveImages: ArrayList<LiveImageContent>) {
        val bundle = Bundle()
        bundle.putSerializable("images", liveImages.unmanaged() as ArrayList<LiveImageContent>)
        bundle.putInt("position", 0)

        val slideDialogFragment = EbCommunityLiveWallSlideDialogFragment.newInstance()
        slideDialogFragment.arguments = bundle
        slideDialogFragment.show(childFragmentManager, "slideshow")
    }
}

// views of fragment_eb_live_wall_comments (were kotlinx.android.synthetic)
private val EbCommunityLiveWallCommentsFragment.button_camera: android.widget.ImageView get() = requireView().findViewById(R.id.button_camera)
/**
 * Each property calls findViewById on requireView() at every access, so it works only while the
 * fragment's view exists and throws IllegalStateException before onCreateView or after
 * onDestroyView.
 */
private val EbCommunityLiveWallCommentsFragment.button_document: android.widget.ImageView get() = requireView().findViewById(R.id.button_document)
private val EbCommunityLiveWallCommentsFragment.button_gallery: android.widget.ImageView get() = requireView().findViewById(R.id.button_gallery)
private val EbCommunityLiveWallCommentsFragment.button_send: android.widget.ImageView get() = requireView().findViewById(R.id.button_send)
private val EbCommunityLiveWallCommentsFragment.container_document_comment: androidx.cardview.widget.CardView get() = requireView().findViewById(R.id.container_document_comment)
private val EbCommunityLiveWallCommentsFragment.container_image_comment: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.container_image_comment)
private val EbCommunityLiveWallCommentsFragment.container_shadow: android.widget.RelativeLayout get() = requireView().findViewById(R.id.container_shadow)
private val EbCommunityLiveWallCommentsFragment.footer_input: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.footer_input)
private val EbCommunityLiveWallCommentsFragment.img_create_comment: android.widget.ImageView get() = requireView().findViewById(R.id.img_create_comment)
private val EbCommunityLiveWallCommentsFragment.img_remove_document_comment: android.widget.ImageView get() = requireView().findViewById(R.id.img_remove_document_comment)
private val EbCommunityLiveWallCommentsFragment.img_remove_image_comment: android.widget.ImageView get() = requireView().findViewById(R.id.img_remove_image_comment)
private val EbCommunityLiveWallCommentsFragment.iv_like: android.widget.ImageView get() = requireView().findViewById(R.id.iv_like)
private val EbCommunityLiveWallCommentsFragment.recycler_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view)
private val EbCommunityLiveWallCommentsFragment.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
private val EbCommunityLiveWallCommentsFragment.shimmering_comment: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmering_comment)
private val EbCommunityLiveWallCommentsFragment.text_done: android.widget.TextView get() = requireView().findViewById(R.id.text_done)
/**
 * The message field is a SocialMentionAutoComplete, which provides setMentionText,
 * setMentionAdapter and getProcessedString used above.
 */
private val EbCommunityLiveWallCommentsFragment.text_input_message: com.sollerix.android.attendee.mention.SocialMentionAutoComplete get() = requireView().findViewById(R.id.text_input_message)
private val EbCommunityLiveWallCommentsFragment.text_like: android.widget.TextView get() = requireView().findViewById(R.id.text_like)
private val EbCommunityLiveWallCommentsFragment.text_title: android.widget.TextView get() = requireView().findViewById(R.id.text_title)
private val EbCommunityLiveWallCommentsFragment.txt_doc_preview_comment: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById(R.id.txt_doc_preview_comment)
