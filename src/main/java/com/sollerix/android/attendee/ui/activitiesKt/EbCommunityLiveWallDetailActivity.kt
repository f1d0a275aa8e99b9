/*
 * Shows one live-wall post with its comment thread, and lets the user like it, comment, reply,
 * attach an image or document, open the post's images and edit or delete the post. onCreate copies
 * the intent extras into LiveWallViewModel and CommentViewModel, then wires the views, the comment
 * adapter and the LiveData observers. The view models do the loading; this activity renders their
 * LiveData and forwards taps back to them. The isClickEnable flag decides whether commenting and
 * liking are wired at all. Comment update and delete requests arrive as EventBus events,
 * registered in onResume and unregistered in onDestroy.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.mention.MentionAdapter
import com.sollerix.android.attendee.mention.SocialMentionTextView
import com.sollerix.android.attendee.mention.SocialView
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.eventbus.DeleteCommentEvent
import com.sollerix.android.attendee.models.eventbus.UpdateCommentEvent
import com.sollerix.android.attendee.ui.adapterKt.CommentLiveWallAdapter
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallSlideDialogFragment
import com.sollerix.android.attendee.ui.widget.LinkPreview
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.viewmodel.CommentViewModel
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper
import io.reactivex.rxkotlin.addTo
import io.realm.OrderedRealmCollection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * The one instance handles view clicks, long clicks and the adapter's comment like and reply
 * callbacks, so each handler switches on the view id or the callback it receives.
 */
class EbCommunityLiveWallDetailActivity : BaseActivityKt(), View.OnClickListener, View.OnLongClickListener, CommentLiveWallAdapter.CommentReactionListener {
    /**
     * Created in setupAdapter; later uses go through ?. and do nothing while it is still null.
     */
    private var adapter: CommentLiveWallAdapter? = null
    /**
     * Both ids fall back to 0 when the launching intent has no matching extra.
     */
    private var communityId: Long = 0
    private var groupId: Long = 0

    private val mainViewModel: MainActivityViewModel by viewModel()
    private val viewModelLiveWall: LiveWallViewModel by viewModel()
    private val viewModelCommentLiveWall: CommentViewModel by viewModel()
    /**
     * Mirrors isClickEnable. It gates comment likes and replies and is passed to the likes sheet.
     */
    private var enable = false
    private var isCommunityView = false
    @Inject
    lateinit var filePickerManager: FilePickerManager
    @Inject
    lateinit var downloadManager: SolleRixDownloadManager
    /**
     * Created in setupAdapter. The userList observer in observeViewModel fills it, so setupAdapter
     * must run first, as it does in onCreate.
     */
    private lateinit var mentionAdapter: MentionAdapter
    // views of activity_eb_live_wall_detail and its includes
    private val toolbar by lazy { findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar) }
    private val button_send by lazy { findViewById<ImageView>(R.id.button_send) }
    private val container_document_comment by lazy { findViewById<View>(R.id.container_document_comment) }
    private val container_image_comment by lazy { findViewById<View>(R.id.container_image_comment) }
    private val footer_input by lazy { findViewById<View>(R.id.footer_input) }
    private val img_create_comment by lazy { findViewById<ImageView>(R.id.img_create_comment) }
    private val recycler_view by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
    private val refresh_layout by lazy { findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout) }
    private val text_input_message by lazy { findViewById<com.sollerix.android.attendee.mention.SocialMentionAutoComplete>(R.id.text_input_message) }
    private val txt_doc_preview_comment by lazy { findViewById<TextView>(R.id.txt_doc_preview_comment) }
    private val container_document by lazy { findViewById<View>(R.id.container_document) }
    private val container_shadow_div by lazy { findViewById<View>(R.id.container_shadow_div) }
    private val image_org_logo by lazy { findViewById<ImageView>(R.id.image_org_logo) }
    private val img_download_document by lazy { findViewById<ImageView>(R.id.img_download_document) }
    private val img_post by lazy { findViewById<ImageView>(R.id.img_post) }
    private val text_ago by lazy { findViewById<TextView>(R.id.text_ago) }
    private val text_comment by lazy { findViewById<TextView>(R.id.text_comment) }
    private val text_like by lazy { findViewById<TextView>(R.id.text_like) }
    private val text_post by lazy { findViewById<SocialMentionTextView>(R.id.text_post) }
    private val text_share by lazy { findViewById<TextView>(R.id.text_share) }
    private val text_subtitle by lazy { findViewById<TextView>(R.id.text_subtitle) }
    private val text_username by lazy { findViewById<TextView>(R.id.text_username) }
    private val txt_doc_preview by lazy { findViewById<TextView>(R.id.txt_doc_preview) }
    private val shimmering_comment by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmering_comment) }

    override fun getLayoutId(): Int {
        return R.layout.activity_eb_live_wall_detail
    }

    override fun getFragmentContainer(): Int {
        return 0
    }

    /**
     * Missing extras read as 0 or false. initData runs before the observers subscribe, so both
     * view models already hold the ids they query with. setupAdapter must precede
     * observeViewModel, which uses adapter and mentionAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postId = intent.getLongExtra("post_id", 0L)
        orgId = intent.getLongExtra("org_id", 0L)
        // This key is camelCase while the others are snake_case. The edit intent in
        // onOptionsItemSelected writes the same spelling.
        communityId = intent.getLongExtra("communityId", 0L)
        isGroup = intent.getBooleanExtra("is_group", false)
        isGroupPrivate = intent.getBooleanExtra("is_group_private", false)
        isMyGroup = intent.getBooleanExtra("is_my_group", false)
        groupId = intent.getLongExtra("group_id", 0L)
        isCommunityView = intent.getBooleanExtra("is_community_view", false)
        isHomePage = intent.getBooleanExtra("is_home_page", false)
        initData()
        initActionBar()
        initViews()
        setupAdapter()
        observeViewModel()
        events()
    }

    /**
     * 0L means a top-level comment. It is nullable so a reply can take a comment's parentCommentId
     * as it is. It resets to 0L after each successful post.
     */
    private var parentCommentId: Long? = 0L
    /**
     * Set when CommentViewModel emits textContent for an edit. onClick reads it to choose update
     * over create, and a successful post clears it.
     */
    private var isUpdateComment = false

    private var orgId: Long = 0
    private var isAdmin = false
    private var isHomePage = false
    private var postId: Long = 0
    /**
     * Both are resolved in initViews, before any observer that loads images into them.
     */
    private lateinit var imagePost: ImageView
    private lateinit var imageAvatar: ImageView
    private var isLike = false
    /**
     * Assigned each time the menu is built. invalidateOptionsMenu rebuilds them after the admin or
     * visibility flags change.
     */
    private lateinit var menuItem1: MenuItem
    private lateinit var menuItem2: MenuItem
    private lateinit var viewLoadMore: ShimmerFrameLayout
    private var isGroupPrivate = false
    private var isGroup = false
    private var isMyGroup = false
    /**
     * Starts true, so edit and delete show until isMoreVisible emits.
     */
    private var isMenuVisible = true
    private var imagesList: List<LiveImageContent>? = ArrayList()

    /**
     * Recolours the delete and edit titles by spanning the whole title text with one colour.
     * Delete is visible for admins and otherwise follows isMenuVisible; edit always follows
     * isMenuVisible. For example, isAdmin true and isMenuVisible false shows delete but hides
     * edit.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_post, menu)
        menuItem1 = menu.findItem(R.id.action_delete)
        var s = SpannableString(menuItem1.title.toString())
        val color = ContextCompat.getColor(this, R.color.txt_primary_dark)
        s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
        menuItem1.title = s

        menuItem2 = menu.findItem(R.id.action_edit)
        s = SpannableString(menuItem2.title.toString())
        s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
        menuItem2.title = s

        if (isAdmin) {
            menuItem1.isVisible = isAdmin
        } else {
            menuItem1.isVisible = isMenuVisible
        }

        menuItem2.isVisible = isMenuVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        if (id == R.id.action_delete) {
            // Deletion runs in the view model. When it succeeds, isSuccessPost emits true and its
            // observer closes this screen.
            viewModelLiveWall.subscribeDeletePost()
            return true
        }

        if (id == R.id.action_edit) {
            // Passes on the same identifiers, under the same keys this activity reads in onCreate.
            val intent = Intent(this, EbCommunityLiveWallEditPostActivity::class.java)
            intent.putExtra("org_id", orgId)
            intent.putExtra("communityId", communityId)
            intent.putExtra("post_id", postId)
            intent.putExtra("is_group_private", isGroupPrivate)
            intent.putExtra("is_group", isGroup)
            intent.putExtra("is_my_group", isMyGroup)
            intent.putExtra("group_id", groupId)
            intent.putExtra("is_home_page", isHomePage)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_up2, R.anim.stay)

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both view models receive the same org, community, post and group identifiers. Only
     * LiveWallViewModel also gets isCommunityView.
     */
    private fun initData() {
        viewModelLiveWall.isCommunityView.value = isCommunityView
        viewModelLiveWall.setOrgId(orgId, isHomePage)
        viewModelLiveWall.setCommunityId(communityId)
        viewModelLiveWall.postId.value = postId
        viewModelLiveWall.setGroup(isGroup)
        viewModelLiveWall.setGroupId(groupId)

        viewModelCommentLiveWall.setOrgId(orgId, isHomePage)
        viewModelCommentLiveWall.setCommunityId(communityId)
        viewModelCommentLiveWall.postId.value = postId
        viewModelCommentLiveWall.setGroup(isGroup)
        viewModelCommentLiveWall.setGroupId(groupId)
    }

    private fun initActionBar() {
        // Toolbar elevation exists only from API 21. Below that, the toolbar keeps its flat look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar?.elevation = resources.getDimension(R.dimen.default_elevation)
        }
        setSupportActionBar(toolbar)

        val view = findViewById<TextView>(R.id.tv_toolbar_title)
        if (view != null) {
            view.text = getString(R.string.title_lw_post_detail)
        }
        toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more_vert_24dp_eb_col_8)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    /**
     * Inflates the load-more shimmer and wraps it in RefreshFooterWrapper so SmartRefreshLayout
     * can use it as its footer. The same view is kept in viewLoadMore so the loading observer can
     * stop its shimmer.
     */
    private fun initViews() {
        val footer = LayoutInflater.from(this).inflate(R.layout.shimmering_comment_load_more, null)
        viewLoadMore = footer as ShimmerFrameLayout

        refresh_layout.setRefreshFooter(RefreshFooterWrapper(footer))
        image_org_logo.visibility = View.GONE
        container_shadow_div.visibility = View.GONE
        imageAvatar = findViewById(R.id.image_avatar)
        imagePost = findViewById(R.id.img_post)
        // Pull-to-refresh hides the list and reloads comments flagged as a refresh. The list comes
        // back when the comment isLoading turns false.
        refresh_layout?.setOnRefreshListener {
            viewModelCommentLiveWall.isPullToRefresh = true
            recycler_view.visibility = View.GONE
            viewModelCommentLiveWall.subscribeLiveWallComments()
        }
        // The footer shimmer runs until the comment isLoading observer stops it.
        refresh_layout?.setOnLoadMoreListener {
            viewLoadMore.startShimmer()
            viewModelCommentLiveWall.subscribeLiveWallComments()
        }

        ViewCompat.setNestedScrollingEnabled(refresh_layout, false)
        text_post.setLinkTextColor(ContextCompat.getColor(this, R.color.eb_col_14))
    }

    /**
     * The adapter gets filterComments() cast to OrderedRealmCollection, so it reads that
     * collection directly. Tapping a comment image opens the slide dialog with just that image.
     * Tapping a document starts a download whose subscription joins disposeBag.
     */
    private fun setupAdapter() {
        val context: Context = this
        recycler_view.layoutManager = LinearLayoutManager(this)
        adapter = CommentLiveWallAdapter(
            this@EbCommunityLiveWallDetailActivity,
            spInstance,
            viewModelCommentLiveWall.filterComments() as OrderedRealmCollection<MembershipCommentLiveWall>,
            { image -> showLiveWallSlideDialog(arrayListOf(image)) },
            { document -> downloadManager.downloadRx(this, document).addTo(disposeBag) }
        )
        adapter?.reactionListener = this
        recycler_view.adapter = adapter
        recycler_view.isNestedScrollingEnabled = false
        // No item change animations
        recycler_view.itemAnimator = null

        ViewCompat.setNestedScrollingEnabled(recycler_view, false)

        text_input_message.setMentionEnabled(true)

        mentionAdapter = MentionAdapter(context)
        text_input_message.setMentionAdapter(mentionAdapter)

        // Each mention query is forwarded to subscribeUsers, and the matches come back through the
        // userList observer.
        text_input_message.setMentionTextChangedListener(object : SocialView.OnChangedListener {
            override fun onChanged(socialView: SocialView, text: CharSequence) {
                viewModelLiveWall.subscribeUsers(text.toString())
            }
        })
    }

    private fun observeViewModel() {
        // The post is loaded and filtered only after a non-null user arrives, because filtering
        // and the adapter both need that userId.
        mainViewModel.rxUIUser()
        mainViewModel.resultUserUI.observe(this) {
            if (it != null) {
                viewModelLiveWall.rxUILiveWallPost()
                viewModelLiveWall.filterByIdLiveWallPost(it.userId, isGroup, isGroupPrivate, isMyGroup)
                adapter?.userId = it.userId
            }
        }

        // Both flags only record the value and rebuild the menu, where onCreateOptionsMenu applies
        // them.
        viewModelLiveWall.isCommunityAdmin.observe(this) {
            isAdmin = it
            invalidateOptionsMenu()
        }
        viewModelLiveWall.isMoreVisible.observe(this) {
            isMenuVisible = it
            invalidateOptionsMenu()
        }
        // Empty text hides the view. Otherwise the mention-aware text replaces the plain text.
        // Linkify then marks web URLs in whatever text remains.
        viewModelLiveWall.textContent.observe(this) {
            text_post.text = it
            if (text_post.text.isNullOrEmpty()) {
                text_post.visibility = View.GONE
            } else {
                text_post.visibility = View.VISIBLE
                text_post.setMentionText(it)
            }
            Linkify.addLinks(text_post, Linkify.WEB_URLS)
        }

        // The preview is looked up each time and shown only for a non-empty link.
        viewModelLiveWall.textContentLink.observe(this) {
            if (it.isNullOrEmpty()) {
                findViewById<LinkPreview>(R.id.link_preview)?.visibility = View.GONE
            } else {
                findViewById<LinkPreview>(R.id.link_preview)?.visibility = View.VISIBLE
                findViewById<LinkPreview>(R.id.link_preview)?.setLinkPreview(it, this)
            }
        }

        viewModelLiveWall.fullName.observe(this) {
            text_username.text = it
        }

        viewModelLiveWall.subTitle.observe(this) {
            text_subtitle.text = it
        }

        viewModelLiveWall.createdOn.observe(this) {
            text_ago.text = it
        }

        // Local holder for the initials placeholder. The avatar observer loads only when this is
        // non-null, so an avatarImageUri value that arrives before any initials value loads
        // nothing.
        var textDrawable: TextDrawable? = null
        viewModelLiveWall.initials.observe(this) {
            // Builds an 80 by 80 round badge with the initials in bold upper-case at font size 32,
            // filled with eb_col_14.
            textDrawable = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .fontSize(32)
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(it, ContextCompat.getColor(this@EbCommunityLiveWallDetailActivity, R.color.eb_col_14))
        }

        viewModelLiveWall.avatarImageUri.observe(this) {
            val uri = ImageUtils.getShownUrl(this, it)
            // Glide is skipped when the resolved URL is null or empty. The avatar view then keeps
            // whatever it showed before.
            textDrawable?.let { drawable ->
                if (!uri.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(uri)
                        .sizeMultiplier(1.0f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(drawable)
                        .into(imageAvatar)
                }
            }
        }

        viewModelLiveWall.reaction.observe(this) {
            text_like.text = it
        }

        viewModelLiveWall.comment.observe(this) {
            text_comment.text = it
        }

        viewModelLiveWall.share.observe(this) {
            text_share.text = it
        }

        // Swaps both icon and text colour between liked and unliked. isLike also stops onClick
        // from sending a second reaction.
        viewModelLiveWall.isLike.observe(this) {
            isLike = it
            if (it) {
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_like_red, null)
                text_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                val textColor = ResourcesCompat.getColor(resources, R.color.eb_col_38, null)
                text_like.setTextColor(textColor)
            } else {
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_like, null)
                text_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                val textColor = ResourcesCompat.getColor(resources, R.color.eb_title_text_col, null)
                text_like.setTextColor(textColor)
            }
        }

        viewModelLiveWall.isLoading.observe(this) {
            if (it) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }

        // True, for example after a successful delete, closes the screen through onBackPressed.
        viewModelLiveWall.isSuccessPost.observe(this) {
            if (it) {
                onBackPressed()
            }
        }

        // The post image becomes visible only when both the raw value and the URL resolved from it
        // are non-empty. This observer never hides it again.
        viewModelLiveWall.imageUri.observe(this) {
            if (it.isNotEmpty()) {
                val uri = ImageUtils.getShownUrl(this, it)
                if (uri.isNotEmpty()) {
                    imagePost.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(uri)
                        .sizeMultiplier(1.0f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imagePost)
                }
            }
        }
        // Kept for the post image tap, which opens all of these in the slide dialog.
        viewModelLiveWall.imagesList.observe(this) {
            imagesList = it
        }

        // The first comment load is flagged as a pull-to-refresh before subscribing.
        viewModelCommentLiveWall.isPullToRefresh = true
        viewModelCommentLiveWall.subscribeLiveWallComments()
        // While loading, the top shimmer shows unless the pull-to-refresh spinner is already
        // running. When loading ends, every loading indicator stops, the list and layout show, and
        // both refresh and load-more states finish, whichever was active.
        viewModelCommentLiveWall.isLoading.observe(this) {
            if (it) {
                if (!refresh_layout.isRefreshing) {
                    shimmering_comment.visibility = View.VISIBLE
                    shimmering_comment.startShimmer()
                }
            } else {
                shimmering_comment.visibility = View.GONE
                shimmering_comment.stopShimmer()
                viewLoadMore.stopShimmer()
                recycler_view.visibility = View.VISIBLE
                refresh_layout.visibility = View.VISIBLE
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }
        }

        // A successful post or update returns the input to creating a top-level comment: no
        // parent, no edit, default hint and empty text.
        viewModelCommentLiveWall.isSuccessPost.observe(this) {
            if (it) {
                parentCommentId = 0L
                isUpdateComment = false
                text_input_message.hint = getString(R.string.title_lw_comment_default_text)
                hideKeyboard()
                text_input_message.setText("")
            }
        }

        // An edit request fills the input with the comment's text. It also marks the next send as
        // an update and moves focus and keyboard to the input.
        viewModelCommentLiveWall.textContent.observe(this) {
            isUpdateComment = true
            text_input_message.setMentionText(it)
            focusInput()
            showKeyboard()
        }

        // Enabled wires every interaction and shows the input footer. Disabled keeps only the
        // likes long-press and the image tap, and hides the footer.
        viewModelLiveWall.isClickEnable.observe(this) {
            enable = it
            if (it) {
                enableAllEvents()
            } else {
                text_like.setOnLongClickListener(this)
                img_post.setOnClickListener(this)
                footer_input.visibility = View.GONE
            }
        }

        // Replaces the suggestions with the newest result instead of appending to them.
        viewModelLiveWall.userList.observe(this) {
            if (!mentionAdapter.isEmpty) {
                mentionAdapter.clear()
            }
            mentionAdapter.addAll(it)
        }

        // A null document hides the attachment row. Otherwise the row shows the filename and its
        // download button fetches this document.
        viewModelLiveWall.document.observe(this) { document ->
            if (document == null) {
                container_document.visibility = View.GONE
            } else {
                container_document.visibility = View.VISIBLE
                txt_doc_preview.text = document.filename

                img_download_document.setOnClickListener {
                    downloadManager.downloadRx(this, document).addTo(disposeBag)
                }
            }
        }

        // Decodes the picked image from its path on every emission to show a preview. Null hides
        // the preview.
        viewModelCommentLiveWall.imageFile.observe(this) { file ->
            if (file == null) {
                container_image_comment.visibility = View.GONE
            } else {
                container_image_comment.visibility = View.VISIBLE
                img_create_comment.setImageBitmap(BitmapUtils.getBitmap(file.absolutePath))
            }
        }

        viewModelCommentLiveWall.documentFile.observe(this) { document ->
            if (document == null) {
                container_document_comment.visibility = View.GONE
            } else {
                container_document_comment.visibility = View.VISIBLE
                txt_doc_preview_comment.text = document.file.name
            }
        }

        viewModelCommentLiveWall.showUploadingFileLoading.observe(this) { show ->
            if (show) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }

        // The send button visibility follows the view model, which sees each input change through
        // setCommentMessage.
        viewModelCommentLiveWall.sendCommentButtonVisibility.observe(this) { visible ->
            findViewById<ImageView>(R.id.button_send).visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Lets the view model stop load-more, for instance once no more comments remain.
        viewModelCommentLiveWall.enableLoadMore.observe(this) { enableLoadMore ->
            refresh_layout.setEnableLoadMore(enableLoadMore)
        }

        // SingleEvent makes setOrg act only on content not yet handled.
        viewModelLiveWall.org.observe(this) {
            setOrg(it)
        }

        observeErrors(viewModelCommentLiveWall)
    }

    /**
     * Every edit to the input reaches the comment view model, including the clears done after a
     * successful post.
     */
    private fun events() {
        text_input_message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModelCommentLiveWall.setCommentMessage(p0?.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        text_post.setOnMentionClickListener(object: SocialMentionTextView.OnMentionClickListener {
            override fun onMentionClick(username: String?) {
                val intent = Intent(this@EbCommunityLiveWallDetailActivity, UserProfileActivity::class.java)
                // The mention's value is parsed as the numeric user id handed to the profile
                // screen.
                intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", username?.toLong())
                startActivity(intent)
            }
        })
    }

    /**
     * A like is sent only while the post is not liked, so a tap never unlikes it here. Send uses
     * the input's processed string and either updates the comment being edited or creates one
     * under parentCommentId.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_like -> {
                if (!isLike) {
                    viewModelLiveWall.subscribeReaction(postId)
                }
            }
            R.id.img_post -> {
                // Opens every post image, starting from the first.
                imagesList?.let { showLiveWallSlideDialog(it as ArrayList<LiveImageContent>) }
            }
            R.id.button_send -> {
                val message = text_input_message.getProcessedString()
                if (isUpdateComment) {
                    viewModelCommentLiveWall.subscribeUpdateComment(message)
                } else {
                    viewModelCommentLiveWall.subscribeCreateComment(message, parentCommentId)
                }
            }
        }
    }

    /**
     * Opens the likes sheet for this post with type "Post" and the current enable flag. It returns
     * true so the long press is consumed.
     */
    override fun onLongClick(view: View?): Boolean {
        when (view?.id) {
            R.id.text_like -> {
                EbCommunityLiveWallLikesFragment.newInstance("Post", orgId.toString(), communityId, postId, groupId, isGroup, enable).show(supportFragmentManager, "EbCommunityLiveWallLikesFragment")
                return true
            }
        }
        return false
    }

    /**
     * finish plays the slide-out animation. onBackPressed routes through finish, so the back
     * button gets the same animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Clears both view models' state. It also unregisters from EventBus, since onResume registers
     * this screen.
     */
    override fun onDestroy() {
        viewModelCommentLiveWall.clearComments()
        viewModelLiveWall.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs each time isClickEnable emits true and sets the listeners again. The camera, gallery
     * and document buttons all go through takeFile; the remove buttons clear the pending image or
     * document.
     */
    private fun enableAllEvents() {
        button_send.setOnClickListener(this)
        findViewById<TextView>(R.id.text_like).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_post).setOnClickListener(this)
        findViewById<TextView>(R.id.text_like).setOnLongClickListener(this)

        footer_input.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btn_camera).setOnClickListener {
            takeFile(FilePickerManager.Type.CAMERA)
        }
        findViewById<ImageView>(R.id.btn_gallery).setOnClickListener {
            takeFile(FilePickerManager.Type.GALLERY)
        }
        findViewById<ImageView>(R.id.btn_document).setOnClickListener {
            takeFile(FilePickerManager.Type.DOCUMENT)
        }

        findViewById<ImageView>(R.id.img_remove_image_comment).setOnClickListener {
            viewModelCommentLiveWall.setImageFile(null)
        }

        findViewById<ImageView>(R.id.img_remove_document_comment).setOnClickListener {
            viewModelCommentLiveWall.setDocumentFile(null)
        }
    }

    /**
     * Ignored while interaction is disabled. The item's id is assumed to be set.
     */
    override fun onLikeClicked(item: MembershipCommentLiveWall?) {
        item?.let {
            if (enable) {
                (viewModelCommentLiveWall).reactToComment(item.id!!)
            }
        }
    }

    override fun onReplyClicked(item: MembershipCommentLiveWall?) {
        item?.let {
            if (enable) {
                parentCommentId = item.parentCommentId
                text_input_message.hint = getString(R.string.title_lw_reply_default_text)
                val name = buildName(item.user?.givenName, item.user?.familyName)
                text_input_message.setMentionText("@${name}@[${item.user?.userId}]")
                focusInput()
                showKeyboard()
            }
        }
    }

    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(text_input_message, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Puts the caret after the prefilled text so typing continues after it.
     */
    private fun focusInput() {
        text_input_message.requestFocus()
        text_input_message.setSelection(text_input_message.text.length)
    }

    /**
     * The isRegistered check stops a second registration on each resume, because unregistering
     * happens only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Both subscribers run on the main thread because they go on to touch view model state that
     * drives the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCommentEvent(event: UpdateCommentEvent) {
        viewModelCommentLiveWall.filterById(event.commentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(event: DeleteCommentEvent) {
        viewModelCommentLiveWall.subscribeDeleteComment(event.commentId)
    }

    /**
     * The picker subscription is tied to disposeBag. Images go to setImageFile, while documents
     * pass the whole result to setDocumentFile. A cancel is only logged and errors go to Timber.
     */
    private fun takeFile(type: FilePickerManager.Type) {
        filePickerManager.pickFile(this, type).subscribe(
            { result ->
                when (result) {
                    is FilePickerManager.Result.Image -> {
                        viewModelCommentLiveWall.setImageFile(result.file)
                    }
                    is FilePickerManager.Result.Document -> {
                        viewModelCommentLiveWall.setDocumentFile(result)
                    }
                    FilePickerManager.Result.Cancelled -> Timber.d("file picker cancelled")
                }
            },
            Timber::e
        ).addTo(disposeBag)
    }

    /**
     * The list is passed through unmanaged() and stored as a Serializable argument. The dialog
     * always opens at position 0.
     */
    private fun showLiveWallSlideDialog(images: ArrayList<LiveImageContent>) {
        val bundle = Bundle().apply {
            putSerializable("images", images.unmanaged() as ArrayList<LiveImageContent>)
            putInt("position", 0)
        }
        val slideDialog = EbCommunityLiveWallSlideDialogFragment.newInstance()
        slideDialog.arguments = bundle
        slideDialog.show(supportFragmentManager, "slideshow")
    }

    /**
     * The logo shows only when the organization has a non-empty squared logo URI. Glide still runs
     * otherwise, leaving the default logo placeholder in the hidden view.
     */
    private fun setOrg(event: SingleEvent<Organization>) {
        event.getContentIfNotHandled()?.let { organization ->
            image_org_logo.visibility = if (organization.squaredLogo?.uri.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(this)
                .load(ImageUtils.getShownUrl(this, organization.squaredLogo?.uri))
                .sizeMultiplier(1.0f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.organizer_default_logo)
                .into(image_org_logo)
        }
    }
}
