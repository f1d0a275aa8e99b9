/*
 * Binds one live-wall post to a list row and sends taps on it to callbacks supplied by the caller.
 * The constructor uses the group flags once to decide which views get click listeners, and it sets
 * enable, which later travels with comment taps and into the likes sheet. bind stores the post and
 * copies its id, author id, community id, image list and like state into fields, then fills the
 * views. onClick and onLongClick read those fields, so they always act on the post bound last.
 */
package com.sollerix.android.attendee.ui.homepage.adapter

import android.content.Intent
import android.text.util.Linkify
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemLiveWallPostBinding
import com.sollerix.android.attendee.mention.SocialMentionTextView
import com.sollerix.android.attendee.model.FeedData
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.StringUtils
import java.io.Serializable

/**
 * Holds flags fixed for the whole list next to per-post state written in bind. communityId is a
 * var because bind overwrites it with the post's own community, and the comment and long-press
 * actions then use that value. The details tap reads the community from currItem instead, falling
 * back to 0.
 */
class FeedViewHolder(private val binding: ItemLiveWallPostBinding,
                     private val activity: FragmentActivity,
                     private val spInstance: SPInstance,
                     private val orgId: Long,
                     private var communityId: Long,
                     private val groupId: Long,
                     private val isGroup: Boolean,
                     private val isCommunityView: Boolean,
                     private val isPrivate: Boolean,
                     private val isMyGroup: Boolean,
                     private val isMultipleCommunity: Boolean? = null,
                     private val orgSquaredLogo: String? = null,
                     private val isHomePage: Boolean? = null,
                     private val onDownloadDocument: (LiveDocumentContent) -> Unit,
                     private val onLikeClicked: (MembershipLiveWall) -> Unit,
                     private val onProfileClicked: (Long) -> Unit,
                     private val onViewDetailsClicked: (FeedData) -> Unit,
                     private val onCommentClicked: (Pair<FeedData, Boolean>) -> Unit,
                     private val onImageClicked: (List<LiveImageContent>) -> Unit) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

    /**
     * Last post passed to bind, possibly null; the details and like taps return early while it is
     * null.
     */
    private var currItem: MembershipLiveWall? = null

    /**
     * Starts at 0 rather than null, so the null guards in onClick stop a tap only after bind has
     * stored a null post id.
     */
    private var postId: Long? = 0L
    /**
     * Assigned only in bind, where a missing image list becomes an empty one.
     */
    private lateinit var imagesList: List<LiveImageContent>
    /**
     * Author id of the bound post; avatar, username and subtitle taps pass it to onProfileClicked
     * and do nothing while it is null.
     */
    private var liveUserId: Long? = 0L
    /**
     * True when the bound post carries the user's Like reaction; a tap on the like label is then
     * ignored.
     */
    private var isLike: Boolean = false
    /**
     * Set to false only in the reduced-listener branch below; it is forwarded with comment taps
     * and to the likes sheet.
     */
    private var enable: Boolean = true

    init {
        postId = 0L
        liveUserId = 0L
        enable = true
        // A non-group row, or any row in the community view, gets every listener, and so does a
        // group with isMyGroup true. A group with isPrivate and isMyGroup both false gets a
        // reduced set and enable false. A group with isPrivate true and isMyGroup false gets no
        // listener at all, and enable stays true.
        if (isGroup && !isCommunityView) {
            if (isPrivate || isMyGroup) {
                if (isMyGroup) {
                    enableAllEvents()
                    enable = true
                }
            } else {
                // The reduced set leaves out plain taps on the like label, username, subtitle and
                // mentions, but still registers the long press that opens the likes list.
                binding.subContainerItemPost.setOnClickListener(this)
                binding.imgPost.setOnClickListener(this)
                binding.imageAvatar.setOnClickListener(this)
                binding.textComment.setOnClickListener(this)
                binding.textLike.setOnLongClickListener(this)
                enable = false
            }
        } else {
            enableAllEvents()
            enable = true
        }
        binding.textPost.setLinkTextColor(ContextCompat.getColor(this.itemView.context, R.color.eb_col_14))
        // The separate age label is hidden on every row because the posted date is shown inside
        // the subtitle instead.
        binding.textAgo.makeGone(true)
    }

    /**
     * Registers this holder for taps on the container, like label, image, avatar, username,
     * subtitle and comment label, plus the like long press. Mention taps skip onProfileClicked and
     * start UserProfileActivity directly.
     */
    private fun enableAllEvents() {
        binding.subContainerItemPost.setOnClickListener(this)

        binding.textLike.setOnClickListener(this)
        binding.imgPost.setOnClickListener(this)
        binding.imageAvatar.setOnClickListener(this)
        binding.textUsername.setOnClickListener(this)
        binding.textSubtitle.setOnClickListener(this)
        binding.textComment.setOnClickListener(this)
        binding.textLike.setOnLongClickListener(this)
        binding.textPost.setOnMentionClickListener(object : SocialMentionTextView.OnMentionClickListener {
            override fun onMentionClick(userId: String?) {
                val intent = Intent(activity, UserProfileActivity::class.java)
                // The mention id arrives as a string and is stored under a fixed extra key as a
                // nullable Long, so a null id puts a null extra.
                intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId?.toLong() as Serializable?)
                activity.startActivity(intent)
            }
        })
    }

    /**
     * Dispatches on view id, so every listener registered above must match one of these branches;
     * any other id does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sub_container_item_post -> {
                currItem ?: return
                postId ?: return
                // Builds FeedData from the post's own communityId, using 0 when it is absent, and
                // treats a null isHomePage as false.
                onViewDetailsClicked(FeedData(postId!!, orgId, currItem?.communityId
                        ?: 0, isPrivate, isGroup, isMyGroup, isCommunityView, groupId, isHomePage
                        ?: false))
            }
            // Passes the whole image list, although the row displays only the first image.
            R.id.img_post -> onImageClicked(imagesList)
            R.id.text_like -> {
                // A tap on an already liked post does nothing.
                if (!isLike) {
                    postId ?: return
                    currItem ?: return
                    onLikeClicked(currItem!!)
                }
            }
            R.id.image_avatar, R.id.text_subtitle, R.id.text_username -> {
                liveUserId?.let {
                    onProfileClicked(it)
                }

            }
            R.id.text_comment -> {
                postId ?: return
                // Uses the communityId field that bind copied from the post, and sends enable as
                // the pair's second value.
                onCommentClicked(Pair(FeedData(postId!!, orgId, communityId, isPrivate, isGroup, isMyGroup, isCommunityView, groupId, isHomePage
                        ?: false), enable))
            }
        }
    }

    /**
     * Stores the post, then fills text, link preview, image, author, counters, subtitle,
     * community, document, like state and organisation logo. A null post only clears currItem and
     * leaves the views as the previous post left them.
     */
    fun bind(currItem: MembershipLiveWall?) {
        this.currItem = currItem
        currItem?.let { post ->

            postId = post.id
            communityId=post.communityId

            binding.textPost.setMentionText(post.textContent ?: "")

            // Evaluated after setMentionText, so an absent textContent leaves the view empty and
            // hidden.
            binding.textPost.makeVisibleOrGone(!binding.textPost.text.isNullOrEmpty())
            Linkify.addLinks(binding.textPost, Linkify.WEB_URLS)
            // Linkify has already turned web URLs in the rendered text into links. If the text
            // also passes the URL check, the link extracted from the raw textContent drives the
            // preview; if nothing is extracted, the preview is hidden.
            if (StringUtils.isValidUrl(binding.textPost.text)) {
                val url = StringUtils.extractLink(post.textContent)
                if (url.isNullOrEmpty()) {
                    binding.linkPreview.makeVisibleOrGone(false)
                } else {
                    binding.linkPreview.makeVisibleOrGone(true)
                    binding.linkPreview.setLinkPreview(url, activity)
                }
            } else {
                binding.linkPreview.makeGone(true)
            }

            imagesList = post.imageContent ?: emptyList()
            if (imagesList.isEmpty()) {
                binding.imgPost.visibility = View.GONE
            } else {
                val firstImage = imagesList[0]
                // The first element may be null, in which case the image view is hidden, as it is
                // for an empty list.
                if (firstImage != null) {
                    binding.imgPost.visibility = View.VISIBLE
                    val shownUrl = ImageUtils.getShownUrl(activity, firstImage.uri)
                    // Skips the memory cache but caches on disk with DiskCacheStrategy.ALL;
                    // thumbnail(1f) asks for a full-size thumbnail request alongside the main
                    // load.
                    Glide.with(activity)
                            .load(shownUrl)
                            .thumbnail(1f)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imgPost)
                } else {
                    binding.imgPost.visibility = View.GONE
                }
            }

            var subTitle: String? = null
            post.user?.let { user ->
                liveUserId = user.userId
                binding.textUsername.text = user.fullname
                // For example, positionTitle "Lead" and companyName "Studio" give "Lead @ Studio".
                // If either is null or empty, subTitle stays null and the row shows only the date.
                subTitle = if (!user.positionTitle.isNullOrEmpty() && !user.companyName.isNullOrEmpty()) {
                    "${user.positionTitle} @ ${user.companyName}"
                } else {
                    null
                }
                binding.imageAvatar.load(user)
            }
            val likeCount = post.reactionCount
            val commentCount = post.commentCount
            val shareCount = post.shareCount

            // A null, zero or negative count shows the bare singular label. A count of 1 gives "1"
            // plus the singular label, and 3 gives "3" plus the plural label. Comments and shares
            // below follow the same rule.
            if (likeCount != null && likeCount > 0) {
                val likeStr = if (likeCount == 1) {
                    "$likeCount ${activity.getString(R.string.text_event_like)}"
                } else {
                    "$likeCount ${activity.getString(R.string.text_event_likes)}"
                }
                binding.textLike.text = likeStr
            } else {
                binding.textLike.text = activity.getString(R.string.text_event_like)
            }

            if (commentCount != null && commentCount > 0) {
                val commentStr = if (commentCount == 1) {
                    "$commentCount ${activity.getString(R.string.text_event_comment)}"
                } else {
                    "$commentCount ${activity.getString(R.string.title_lw_comments)}"
                }
                binding.textComment.text = commentStr
            } else {
                binding.textComment.text = activity.getString(R.string.text_event_comment)
            }

            if (shareCount != null && shareCount > 0) {
                val shareStr = if (shareCount == 1) {
                    "$shareCount ${activity.getString(R.string.text_event_share)}"
                } else {
                    "$shareCount ${activity.getString(R.string.text_event_shares)}"
                }
                binding.textShare.text = shareStr
            } else {
                binding.textShare.text = activity.getString(R.string.text_event_share)
            }

            // Formats createdOn as an elapsed-time string, using the user timezone and date format
            // stored in spInstance.
            val postedDate = DateTimeFormatterLocale.getDateTimeAgo(
                itemView.context,
                post.createdOn,
                userTimezone = spInstance.userTimezone,
                userDateFormat = spInstance.userPreference?.dateFormat
            )

            // Join title and date when both exist, otherwise show whichever one is present
            val subTitleText = if (!subTitle.isNullOrBlank() && !postedDate.isNullOrBlank()) {
                // When both parts exist, they are joined through the two_item_dot_divider string.
                // With only one part, that part is shown alone, and with neither the subtitle
                // becomes an empty string.
                itemView.context.getString(R.string.two_item_dot_divider, subTitle, postedDate)
            } else if (subTitle.isNullOrBlank()) {
                if (postedDate.isNullOrBlank()) "" else postedDate
            } else {
                subTitle
            }
            binding.textSubtitle.text = subTitleText
            // The community name is written only when the post has one. Its visibility follows
            // isMultipleCommunity and is left unchanged when that flag is null.
            post.communityName?.let { binding.textCommunityName.text = it }
            isMultipleCommunity?.let { binding.textCommunityName.makeVisibleOrGone(it) }
            // Only the first document is shown. Its download click is rebound on each bind so it
            // captures the current document. When there are no documents, the run branch hides the
            // container.
            post.documents?.firstOrNull()?.let { doc ->
                binding.containerDocument.visibility = View.VISIBLE
                binding.txtDocPreview.text = doc.filename
                binding.imgDownloadDocument.setOnClickListener { onDownloadDocument(doc) }
            } ?: kotlin.run {
                binding.containerDocument.visibility = View.GONE
            }
            // Like state comes from the user's own reactions. An action equal to "Like" gives the
            // red icon and colour and sets isLike, which blocks further like taps.
            val likeReaction = post.myReactions?.firstOrNull { it.action == "Like" }
            if (likeReaction == null) {
                val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_like, null)
                binding.textLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                val color = ResourcesCompat.getColor(activity.resources, R.color.eb_title_text_col, null)
                binding.textLike.setTextColor(color)
                isLike = false
            } else {
                val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_like_red, null)
                binding.textLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                val color = ResourcesCompat.getColor(activity.resources, R.color.eb_col_38, null)
                binding.textLike.setTextColor(color)
                isLike = true
            }

            // Visibility depends on orgSquaredLogo, but Glide loads in either case; a failed or
            // null load shows the default organiser logo.
            binding.imageOrgLogo.visibility = if (orgSquaredLogo.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(itemView)
                    .load(ImageUtils.getShownUrl(itemView.context, orgSquaredLogo))
                    .thumbnail(1f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.organizer_default_logo)
                    .error(R.drawable.organizer_default_logo)
                    .into(binding.imageOrgLogo)
        }
    }

    /**
     * A long press on the like label opens the likes sheet for the bound post and consumes the
     * event. The sheet receives the type "Post", the org id as a string, the post's community, the
     * group values and enable. Any other view returns false, so the press is not consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.text_like -> {
                EbCommunityLiveWallLikesFragment
                        .newInstance(
                                "Post",
                                orgId.toString(),
                                communityId,
                                postId!!,
                                groupId,
                                isGroup,
                                enable)
                        .show(activity.supportFragmentManager, "EbCommunityLiveWallLikesFragment")
                return true
            }
        }
        return false
    }
}
