/*
 * Edits an existing live wall post. onCreate copies ids and flags from the intent into
 * LiveWallViewModel and asks it to load the community view. It then sets up the toolbar, views,
 * observers and input listeners, in that order. Once the user LiveData emits, the view model gets
 * that user and filterByIdLiveWallPost; its LiveData fields then fill the author header, text,
 * image, document and mention suggestions. Save sends the processed input text to
 * subscribeUpdatePost, and a true isSuccessPost closes the screen.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.mention.MentionAdapter
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete
import com.sollerix.android.attendee.mention.SocialView
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.widget.LinkPreview
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.StringUtils
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import de.hdodenhof.circleimageview.CircleImageView

class EbCommunityLiveWallEditPostActivity : BaseActivityKt() {

    private val viewModelLiveWall: LiveWallViewModel by viewModel()
    private val mainViewModel: MainActivityViewModel by viewModel()
    private var isGroup: Boolean = false
    private var isGroupPrivate: Boolean = false
    private var isMyGroup: Boolean = false
    /**
     * These ids stay 0 when the matching intent extra is absent, and that 0 is passed on unchanged
     * to the view model.
     */
    private var orgId: Long = 0
    private var groupId: Long = 0
    private var communityId: Long = 0
    private var postId: Long = 0
    private lateinit var imageAvatar: ImageView
    private lateinit var imagePost: ImageView
    private lateinit var mentionAdapter: MentionAdapter

    override fun getFragmentContainer(): Int {
        return 0
    }

    /**
     * Reuses the create-post layout. initActionBar retitles it for editing, and initViews hides
     * the parts that do not apply here.
     */
    override fun getLayoutId(): Int = R.layout.activity_eb_community_live_wall_create_post

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0 or false. The community id key is spelled "communityId",
        // unlike the snake_case keys, so callers must use exactly that string.
        postId = intent.getLongExtra("post_id", 0)
        orgId = intent.getLongExtra("org_id", 0)
        isGroup = intent.getBooleanExtra("is_group", false)
        isGroupPrivate = intent.getBooleanExtra("is_group_private", false)
        isMyGroup = intent.getBooleanExtra("is_my_group", false)
        groupId = intent.getLongExtra("group_id", 0)
        communityId = intent.getLongExtra("communityId", 0)
        // loadCommunityView runs before any observer is attached. That is harmless because
        // LiveData hands the latest value to an observer once it becomes active.
        initData()
        initActionBar()
        initViews()
        observeViewModel()
        events()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-down exit animation replaces the default one. Back
        // and a successful save both end here.
        overridePendingTransition(R.anim.stay, R.anim.slide_down2);
    }

    private fun initData() {
        viewModelLiveWall.setOrgId(orgId)
        viewModelLiveWall.setCommunityId(communityId)
        // postId is written straight into the view model's LiveData value, unlike the other ids,
        // which go through setters.
        viewModelLiveWall.postId.value = postId
        viewModelLiveWall.setGroup(isGroup)
        viewModelLiveWall.setGroupId(groupId)
        viewModelLiveWall.loadCommunityView()
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // Inside apply, findViewById still resolves to the activity. The toolbar's title and
            // right-hand button are plain TextViews in the layout, not the ActionBar title.
            findViewById<TextView>(R.id.text_name).text = getString(R.string.text_edit_post)
            findViewById<TextView>(R.id.btn_right).text = getString(R.string.action_save)
        }
    }

    private fun initViews() {
        imageAvatar = findViewById<CircleImageView>(R.id.image_avatar)
        imagePost = findViewById(R.id.img_post)
        // The footer and the remove-document button are hidden, so the document attached to the
        // post is shown but cannot be removed from this screen.
        findViewById<RelativeLayout>(R.id.container_footer).visibility = View.GONE
        findViewById<ImageView>(R.id.img_remove_document_post).visibility = View.GONE
    }

    private fun observeViewModel() {
        mainViewModel.rxUIUser()
        // Every user emission pushes the user into the view model and reruns the post lookup with
        // that user's id and the group flags from the intent.
        mainViewModel.resultUserUI.observe(this, androidx.lifecycle.Observer {
            viewModelLiveWall.user(it)
            viewModelLiveWall.filterByIdLiveWallPost(
                it.userId,
                isGroup,
                isGroupPrivate,
                isMyGroup
            )
        })

        viewModelLiveWall.fullName.observe(this) { fullName ->
            val tvFullname = findViewById<TextView>(R.id.text_username)
            tvFullname.text = fullName
        }
        viewModelLiveWall.subTitle.observe(this) { subTitle ->
            val tvSubTitle = findViewById<TextView>(R.id.text_subtitle)
            tvSubTitle.text = subTitle
        }
        // The post text goes into the mention-aware input. The link preview is refreshed from it,
        // so a loaded post that contains a link shows its preview at once.
        viewModelLiveWall.textContent.observe(this) { text ->
            findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionText(text)
            setLinkPreview(text)
        }

        // Shared between the two observers below. The avatar is loaded only if initials arrived
        // first. If avatarImageUri emits while this is still null, that emission loads nothing.
        var initialDrawable: Drawable? = null
        viewModelLiveWall.initials.observe(this) { initials ->
            initialDrawable = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .fontSize(32)
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(
                    initials,
                    ContextCompat.getColor(
                        this,
                        R.color.eb_col_14
                    )
                )
        }
        viewModelLiveWall.avatarImageUri.observe(this) { avatarImageUri ->
            val avatarImageUrl = ImageUtils.getShownUrl(this, avatarImageUri)
            // Both a placeholder and a non-empty URL are required. An empty or null shown URL
            // leaves the avatar view as the layout defines it.
            if (initialDrawable != null && !avatarImageUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(avatarImageUrl)
                    .thumbnail(1.0f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(initialDrawable)
                    .into(imageAvatar)
            }
        }
        // The progress dialog tracks the view model's loading flag, covering both the initial load
        // and the save request.
        viewModelLiveWall.isLoading.observe(this) { loading ->
            if (loading) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }
        // A successful update closes the screen through onBackPressed, which calls finish.
        viewModelLiveWall.isSuccessPost.observe(this) { successPost ->
            if (successPost) {
                onBackPressed()
            }
        }
        // An empty uri, or one that ImageUtils maps to an empty URL, leaves imagePost at its
        // layout visibility. It is only ever made visible here, never hidden.
        viewModelLiveWall.imageUri.observe(this) { imageUri ->
            if (imageUri.isNotEmpty()) {
                val imageUrl = ImageUtils.getShownUrl(this, imageUri)
                if (imageUrl.isNotEmpty()) {
                    imagePost.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(imageUrl)
                        .thumbnail(1.0f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imagePost)
                }
            }
        }

        // LiveData delivers only once the activity is started, after onCreate has finished. By
        // then events() has built mentionAdapter, so the lateinit is set.
        viewModelLiveWall.userList.observe(this) {
            // Clearing before addAll replaces the suggestions with the latest search result
            // instead of appending to the old list.
            if (!mentionAdapter.isEmpty) {
                mentionAdapter.clear()
            }
            mentionAdapter.addAll(it)
        }

        // A null document hides the card, and a non-null one shows it with its filename.
        viewModelLiveWall.document.observe(this, { it ->
            if (it == null) {
                findViewById<CardView>(R.id.container_document_post).visibility = View.GONE
            } else {
                findViewById<CardView>(R.id.container_document_post).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.txt_doc_preview_post).text = it.filename
            }
        })
    }

    /**
     * Shows the preview only when the text passes isValidUrl and extractLink returns a non-empty
     * link. Otherwise the preview view is hidden. The safe calls skip all of this if the layout
     * lacks link_preview.
     */
    private fun setLinkPreview(text: String) {
        if (StringUtils.isValidUrl(text)) {
            val url = StringUtils.extractLink(text)
            if (url.isNullOrEmpty()) {
                findViewById<LinkPreview>(R.id.link_preview)?.apply {
                    this.makeVisibleOrGone(false)
                }
            } else {
                findViewById<LinkPreview>(R.id.link_preview)?.apply {
                    this.makeVisibleOrGone(true)
                }
                findViewById<LinkPreview>(R.id.link_preview)?.apply {
                    this.setLinkPreview(url, this@EbCommunityLiveWallEditPostActivity)
                }
            }
        } else {
            findViewById<LinkPreview>(R.id.link_preview)?.apply {
                this.makeGone(true)
            }
        }
    }

    private fun events() {
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        // Saving sends the input's processed string, not its raw text, so mentions reach the view
        // model in whatever form getProcessedString produces.
        findViewById<TextView>(R.id.btn_right).setOnClickListener {
            val inputPost = findViewById<SocialMentionAutoComplete>(R.id.input_post)
            val text = inputPost.getProcessedString()
            viewModelLiveWall.subscribeUpdatePost(text)
            hideKeyboard()
        }

        // The adapter has to be attached here, before the first userList emission reaches its
        // observer.
        findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionEnabled(true)
        mentionAdapter = MentionAdapter(this)
        findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionAdapter(mentionAdapter)
        findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionTextChangedListener(object:
            SocialView.OnChangedListener {
            override fun onChanged(view: SocialView, text: CharSequence) {
                // Each change to the mention fragment being typed starts a user search with that
                // text, and the results return through userList.
                viewModelLiveWall.subscribeUsers(text.toString())
            }

        })
        findViewById<SocialMentionAutoComplete>(R.id.input_post).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and re-evaluates the whole text, so the preview appears
                // or disappears as a link is typed or deleted.
                setLinkPreview(s.toString())
            }

        })
    }

    /**
     * Back skips the default handling and just finishes, so the custom exit animation in finish
     * always runs.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // Clears the view model's state before the activity is torn down.
        viewModelLiveWall.clear()
        super.onDestroy()
    }
}
