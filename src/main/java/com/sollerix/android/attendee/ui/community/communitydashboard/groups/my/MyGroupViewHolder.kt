/*
 * Binds one community group into a list row showing its name, member count, banner and previews of
 * its most recent posts. The group's recent posts are sorted newest first. The first post supplies
 * both the "last posted" header time and the first preview slot, and the second and third posts
 * fill the other two slots. setRecentPostData fills a single preview. It formats times through
 * DateTimeFormatterLocale, using the timezone and date format read from SPInstance. A click on the
 * row passes the whole group to the onClick callback supplied by the owner.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemGroupRecentPostBinding
import com.sollerix.android.attendee.databinding.ItemHomeMyGroupBinding
import com.sollerix.android.attendee.model.GroupPost
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance

class MyGroupViewHolder(
    private val binding: ItemHomeMyGroupBinding,
    private val spInstance: SPInstance,
    private val onClick: (CommunityGroup) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: CommunityGroup) {
        // The listener is replaced on every bind, so a recycled holder always reports the group it
        // currently shows rather than one bound earlier.
        binding.root.setOnClickListener {
            onClick(group)
        }

        with(binding) {
            textGroupName.text = group.name

            tvGroupMemberCount.text = itemView.resources.getQuantityStringWithZero(
                R.plurals.members_count,
                R.string.label_zero_member,
                group.memberCount
            )

            ivBanner.load(group)

            // Newest posts first; up to three of them are shown
            val posts = group.recentPosts.sortedByDescending { it.createdOn }
            // When recentPosts is empty, this is null, so the header time and the first preview
            // slot are both hidden. Because createdOn is nullable and sortedByDescending treats
            // null as smallest, undated posts sort after all dated ones.
            val latestPost = posts.firstOrNull()

            tvGroupLastPostTime.makeVisibleOrGone(latestPost != null)
            itemRecentPostFirst.root.makeVisibleOrGone(latestPost != null)

            // The header text is only written when the newest post has a creation time.
            latestPost?.createdOn?.let { createdTime ->
                val timeAgo = DateTimeFormatterLocale
                    .getDateTimeAgo(
                        itemView.context,
                        createdTime,
                        userTimezone = spInstance.userTimezone,
                        userDateFormat = spInstance.userPreference?.dateFormat
                    )

                tvGroupLastPostTime.text = itemView.context.getString(
                    R.string.community_last_posted_time,
                    timeAgo
                )
            }

            latestPost?.let {
                setRecentPostData(latestPost, itemRecentPostFirst)
            }

            // Each slot's visibility is set on every bind, so a recycled row that showed three
            // posts is corrected for the new group. For example, a group with two posts gets a
            // null third here, and that slot is hidden.
            val second = posts.getOrNull(1)
            itemRecentPostSecond.root.makeVisibleOrGone(second != null)
            second?.let {
                setRecentPostData(second, itemRecentPostSecond)
            }

            val third = posts.getOrNull(2)
            itemRecentPostThird.root.makeVisibleOrGone(third != null)
            third?.let {
                setRecentPostData(third, itemRecentPostThird)
            }
        }
    }

    /**
     * Fills one preview row from a post and is called up to three times per bind, once for each
     * slot binding. It reads the same SPInstance settings as the header so that the times match.
     */
    private fun setRecentPostData(
        post: GroupPost,
        binding: ItemGroupRecentPostBinding
    ) {
        with(binding) {
            // A post with no user leaves the name empty, and the avatar load below is skipped.
            textUsername.text = post.user?.fullname
            // Missing text is passed as an empty string, so setMentionText never receives null.
            textContent.setMentionText(post.textContent ?: "")

            // Load the author's avatar if present
            post.user?.let {
                imageAvatar.load(it)
            }

            // Display the time ago
            post.createdOn?.let { createdTime ->
                val timeAgo = DateTimeFormatterLocale
                    .getDateTimeAgo(
                        itemView.context,
                        createdTime,
                        userTimezone = spInstance.userTimezone,
                        userDateFormat = spInstance.userPreference?.dateFormat
                    )

                textAgo.text = itemView.context.getString(
                    R.string.posted_time,
                    timeAgo
                )
            }
        }
    }
}
