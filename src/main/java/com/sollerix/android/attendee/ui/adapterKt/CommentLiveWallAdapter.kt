/*
 * Binds a Realm-backed list of live-wall comments and replies to rows, loading avatars and
 * attachments and routing user actions outward. The adapter picks a holder per row: top-level
 * comments get CommentViewHolder, and items with a parent comment get ReplyViewHolder, which
 * indents the row after the shared bind. Each bind fills the text and link preview, the author
 * block, the like label, the timestamp, and the first image and document. Like and reply taps go
 * to reactionListener. Image and download taps go to the constructor lambdas. Avatar, name and
 * mention taps open UserProfileActivity. A long press opens the edit dialog only when the bound
 * author id equals the adapter's userId.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.mention.SocialMentionTextView
import com.sollerix.android.attendee.model.CommentLiveUser
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommentFragmentDialog
import com.sollerix.android.attendee.ui.widget.LinkPreview
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.StringUtils
import com.sollerix.android.attendee.utils.getNameInitial
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter
import java.io.Serializable

/**
 * The `true` passed to RealmRecyclerViewAdapter turns on automatic updates, so the list refreshes
 * itself when the Realm collection changes.
 */
class CommentLiveWallAdapter(
    private val activity: Activity,
    private val spInstance: SPInstance,
    collection: OrderedRealmCollection<MembershipCommentLiveWall>,
    private val onImageClick: (LiveImageContent) -> Unit,
    private val onDownloadDocument: (LiveDocumentContent) -> Unit
) : RealmRecyclerViewAdapter<MembershipCommentLiveWall, CommentLiveWallAdapter.CommentViewHolder>(
    collection,
    true
) {

    /**
     * Implemented outside the adapter. Both callbacks receive the item at the holder's current
     * adapter position, which may be null.
     */
    interface CommentReactionListener {
        fun onLikeClicked(wall: MembershipCommentLiveWall?)
        fun onReplyClicked(wall: MembershipCommentLiveWall?)
    }

    /**
     * Read at click time rather than captured at bind time, so assigning it after rows exist still
     * takes effect.
     */
    var reactionListener: CommentReactionListener? = null
    /**
     * Compared with each comment author's id in onLongClick. While it is 0 or negative, the edit
     * dialog never opens.
     */
    var userId: Long? = 0L

    // Replies (items that have a parent comment) use view type 1
    override fun getItemViewType(position: Int): Int {
        // A null item counts as a top-level comment, giving type 0.
        val wall = getItem(position)
        return if (wall?.parentComment != null) 1 else 0
    }

    /**
     * Both view types inflate the same layout. A reply differs only by the holder class, which
     * adds the indent. Any other type falls through to the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        when (viewType) {
            0 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_live_wall_comment, parent, false).also {
                    return CommentViewHolder(it, activity, spInstance, onImageClick, onDownloadDocument)
                }
            }
            1 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_live_wall_comment, parent, false).also {
                    return ReplyViewHolder(it, activity, onImageClick, onDownloadDocument)
                }
            }
        }
        throw IllegalStateException("No viewholder found")
    }

    /**
     * Positions whose item is null are left unbound, keeping whatever the recycled view last
     * showed.
     */
    override fun onBindViewHolder(commentViewHolder: CommentViewHolder, position: Int) {
        val wall = getItem(position)
        wall?.let {
            commentViewHolder.bind(it)
        }
    }

    /**
     * Open so that ReplyViewHolder can extend bind. The activity field is internal because
     * CommentMentionClickListener reads it.
     */
    open inner class CommentViewHolder(
        itemView: View,
        internal val activity: Activity?,
        private val spInstance: SPInstance,
        private val onImageClick: (LiveImageContent) -> Unit,
        private val onDownloadDocument: (LiveDocumentContent) -> Unit
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        private val textName: TextView = itemView.findViewById(R.id.text_username)
        private val textSubtitle: TextView = itemView.findViewById(R.id.text_subtitle)
        private val textPost: SocialMentionTextView = itemView.findViewById(R.id.text_post)
        private val textReaction: TextView = itemView.findViewById(R.id.text_like)
        private val textTimeAgo: TextView = itemView.findViewById(R.id.text_ago)
        private val imageAvatar: ImageView = itemView.findViewById(R.id.image_avatar)
        private val container: LinearLayout = itemView.findViewById(R.id.container_user_comment)
        private val imageComment: ImageView = itemView.findViewById(R.id.img_comment)
        private val containerDocument: View = itemView.findViewById(R.id.container_document)
        private val textDocument: TextView = itemView.findViewById(R.id.txt_doc_preview)
        private val downloadDocument: View = itemView.findViewById(R.id.img_download_document)
        private var linkPreview: LinkPreview? = itemView.findViewById(R.id.link_preview)
        private var postId: Long? = 0
        /**
         * Starts at 0 through postId and is replaced in bindUser with the author's id. Profile
         * clicks and the long-press ownership check both use it.
         */
        private var liveUserId: Long? = postId

        /**
         * The reply label is forced visible here because both view types share one layout. Its
         * clicks, and those on the avatar, name and subtitle, go through onClick.
         */
        init {
            (
                itemView.findViewById<TextView>(R.id.text_reply).also {
                    it.visibility = View.VISIBLE
                }
                ).setOnClickListener(this)
            imageAvatar.setOnClickListener(this)
            textName.setOnClickListener(this)
            textSubtitle.setOnClickListener(this)
            // The item is looked up by adapterPosition when tapped, so a row that moved since
            // binding still reports the right comment.
            textReaction.setOnClickListener {
                reactionListener?.onLikeClicked(getItem(adapterPosition))
            }
            container.setOnLongClickListener(this)
            textPost.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.eb_col_14))
            // Mention taps are handled by a separate listener that reads this holder's activity.
            textPost.setOnMentionClickListener(CommentMentionClickListener(this))
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.image_avatar,
                R.id.text_subtitle,
                R.id.text_username -> {
                    activity?.let {
                        val intent = Intent(it, UserProfileActivity::class.java)
                        // Passes the id of the last bound author. The extra key string must match
                        // what UserProfileActivity reads.
                        intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", liveUserId as Serializable?)
                        it.startActivity(intent)
                    }
                }

                R.id.text_reply -> {
                    getItem(adapterPosition).also { item ->
                        reactionListener?.onReplyClicked(item)
                    }
                }
            }
        }

        override fun onLongClick(view: View?): Boolean {
            if (view?.id == R.id.container_user_comment) {
                Log.e("DEBUG", "comment onLongClick $userId")
                // Both ids must be positive and equal, so the default 0 on either side never
                // counts as ownership.
                if (liveUserId!! > 0L && userId!! > 0L && liveUserId == userId) {
                    getItem(adapterPosition).also { wall ->
                        wall?.let {
                            val dialog = EbCommentFragmentDialog.newInstance()
                            val bundle = Bundle()
                            // These !! operators throw if the comment lacks an id, parent id or
                            // isParent flag.
                            bundle.putLong("commentId", wall.id!!)
                            bundle.putLong("parentCommentId", wall.parentCommentId!!)
                            bundle.putBoolean("isParent", wall.isParent!!)
                            dialog.arguments = bundle
                            // The dialog is shown only from an AppCompatActivity, since it needs
                            // supportFragmentManager. The press is still reported as consumed
                            // either way.
                            if (activity is AppCompatActivity) {
                                dialog.show(activity.supportFragmentManager, dialog.tag)
                            }
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Order matters: the text is set and linkified before the URL check reads textPost.text.
         * The remaining sections then reset per-row views for recycling.
         */
        open fun bind(wall: MembershipCommentLiveWall?) {
            wall?.let {
                textPost.setMentionText(wall.textContent ?: "")
                Linkify.addLinks(textPost, Linkify.WEB_URLS)
                // The preview is shown only when the text passes StringUtils.isValidUrl and a
                // non-empty link can be extracted. Otherwise it is hidden.
                if (StringUtils.isValidUrl(textPost.text)) {
                    val url = StringUtils.extractLink(wall.textContent)

                    if (url.isNullOrEmpty()) {
                        linkPreview?.makeVisibleOrGone(false)
                    } else {
                        linkPreview?.makeVisibleOrGone(true)
                        linkPreview?.setLinkPreview(url, activity)
                    }
                } else {
                    linkPreview?.makeGone(true)
                }
                bindUser(wall.user)
                bindReaction(wall)
                bindTimeStamp(wall.createdOn, spInstance)
                bindImage(wall.imageContent?.firstOrNull())
                bindDocument(wall.documents?.firstOrNull())
            }
        }

        private fun bindUser(user: CommentLiveUser?) {
            user?.apply {
                // Must be qualified with the holder. Inside apply, a bare userId resolves to the
                // CommentLiveUser's own property.
                this@CommentViewHolder.liveUserId = userId
                val name = "${givenName} $familyName"
                textName.text = name
                // The subtitle is only written when both fields are present. Otherwise it is
                // cleared so a recycled holder does not keep the previous user's subtitle.
                if (!TextUtils.isEmpty(positionTitle) && !TextUtils.isEmpty(companyName)) {
                    textSubtitle.text = "$positionTitle @ $companyName"
                } else {
                    textSubtitle.text = ""
                }
                // Only the first profile picture is used. ImageUtils.getShownUrl turns its uri
                // into the URL actually loaded, and an empty result means there is no picture.
                val imageUrl = profile?.pictures?.firstOrNull()?.descriptor?.uri
                val shownUrl = imageUrl?.let { ImageUtils.getShownUrl(activity, it) } ?: ""

                // Initials are built only when both given and family names are non-empty. With
                // only one name, no letter drawable exists and the avatar can end up blank.
                val hasName = !TextUtils.isEmpty(givenName) && !TextUtils.isEmpty(familyName)
                val imageText = if (hasName) {
                    givenName?.let { given -> familyName?.let { family -> getNameInitial(given, family) } }
                } else null
                // A round 80×80 initials badge with bold 32-size uppercase text, tinted with the
                // same color as mention links.
                val letterDrawable = if (hasName) {
                    activity?.let { activity ->
                        val color = ContextCompat.getColor(activity, R.color.eb_col_14)
                        TextDrawable.builder()
                            .beginConfig()
                            .width(80)
                            .height(80)
                            .fontSize(32)
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(imageText, color)
                    }
                } else null

                // A remote picture is loaded with the initials, if any, as its placeholder.
                // Without a URL, the initials are shown, or the avatar is cleared if there are none.
                if (!TextUtils.isEmpty(shownUrl)) {
                    activity?.let { act ->
                        Glide.with(act)
                            .load(shownUrl)
                            .sizeMultiplier(1f)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(letterDrawable)
                            .into(imageAvatar)
                    }
                } else {
                    // Cancels any pending Glide load on this recycled view, so an earlier user's
                    // picture cannot arrive later and overwrite the initials.
                    Glide.with(imageAvatar).clear(imageAvatar)
                    imageAvatar.setImageDrawable(letterDrawable)
                }
            }
        }

        private fun bindReaction(wall: MembershipCommentLiveWall?) {
            wall?.let {
                // The !! throws when reactionCount is null.
                val count = wall.reactionCount!!
                textReaction.text =
                    when (count) {
                        0 -> "${activity?.getString(R.string.text_event_like)}"
                        1 -> "$count ${activity?.getString(R.string.text_event_like)}"
                        else -> "$count ${activity?.getString(R.string.text_event_likes)}"
                    }
                // An empty or null list of own reactions enables the like button. Any own "Like"
                // disables it. Other reaction lists leave the enabled state as it was.
                wall.myReactions.let { item ->
                    if (item.isNullOrEmpty()) {
                        activity?.also {
                            textReaction.isEnabled = true
                        }
                        return@let
                    }
                    if (item.any { it.action == "Like" }) {
                        activity?.also {
                            textReaction.isEnabled = false
                        }
                        return@let
                    }
                }
            }
        }

        /**
         * A null timestamp leaves the previous text in place. Otherwise the relative time uses the
         * user's stored timezone and date-format preference.
         */
        private fun bindTimeStamp(l: Long?, spInstance: SPInstance) {
            l?.let {
                textTimeAgo.text = DateTimeFormatterLocale.getDateTimeAgo(
                    itemView.context,
                    l,
                    userTimezone = spInstance.userTimezone,
                    userDateFormat = spInstance.userPreference?.dateFormat
                )
            }
        }

        /**
         * Only the first image is shown. With no content the view is hidden. With an empty shown
         * URL, its visibility is not changed.
         */
        private fun bindImage(content: LiveImageContent?) {
            if (content == null) {
                imageComment.visibility = View.GONE
                return
            }
            val imageShownUrl = ImageUtils.getShownUrl(itemView.context, content.uri)
            if (imageShownUrl.isNotEmpty()) {
                imageComment.visibility = View.VISIBLE
                Glide.with(itemView.context)
                    .load(imageShownUrl)
                    .sizeMultiplier(1f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageComment)

                // The listener captures this bind's content, so rebinding replaces it with the new
                // row's image.
                imageComment.setOnClickListener {
                    onImageClick(content)
                }
            }
        }

        /**
         * Only the first document is shown, by filename. The download tap passes that document to
         * the constructor lambda.
         */
        private fun bindDocument(content: LiveDocumentContent?) {
            if (content == null) {
                containerDocument.visibility = View.GONE
                return
            }

            containerDocument.visibility = View.VISIBLE
            textDocument.text = content.filename

            downloadDocument.setOnClickListener {
                onDownloadDocument(content)
            }
        }
    }

    /**
     * Shares every binding step with top-level comments and only adds the indent afterwards.
     */
    inner class ReplyViewHolder(
        itemView: View,
        activity: Activity?,
        onImageClick: (LiveImageContent) -> Unit,
        onDownloadDocument: (LiveDocumentContent) -> Unit
    ) : CommentViewHolder(itemView, activity, spInstance, onImageClick, onDownloadDocument) {
        override fun bind(wall: MembershipCommentLiveWall?) {
            super.bind(wall)
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Layout margins are in pixels, so the indent is 100 px whatever the screen
                // density.
                marginStart = 100
            }
        }
    }
}
