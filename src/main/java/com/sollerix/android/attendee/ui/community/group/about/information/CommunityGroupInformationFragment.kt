/*
 * Shows one community group's details on a page of its about screen and lets the user join or
 * leave the group. initData reads the group and community ids from the arguments. initView needs
 * those ids in place, because it asks the view model for the details with them and then only
 * renders what the view model's live data emits. The membership status picks which of the join,
 * leave or pending-request views is shown. One-shot events for join, leave and errors drive the
 * dialogs, set the activity result and finish the host activity.
 */
package com.sollerix.android.attendee.ui.community.group.about.information

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityGroupInformationBinding
import com.sollerix.android.attendee.model.GroupMembershipStatus
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class CommunityGroupInformationFragment :
    BaseFragment(R.layout.fragment_community_group_information) {

    companion object {
        /**
         * The keys written here must match the ones initData reads, or both ids silently come back
         * as 0.
         */
        fun newInstance(groupId: Long, communityId: Long): CommunityGroupInformationFragment {
            return CommunityGroupInformationFragment().apply {
                arguments = bundleOf(
                    "group_id" to groupId,
                    "communityId" to communityId
                )
            }
        }
        /**
         * This result is set on the host activity only when the user leaves a private group.
         */
        const val RESULT_CLOSE_LIVE_WALL = 123
    }

    private val binding by viewBinding(FragmentCommunityGroupInformationBinding::bind)

    @Inject
    lateinit var spInstance: SPInstance

    private val viewModel by viewModels<CommunityGroupInformationViewModel> { viewModelFactory }
    /**
     * Both ids stay 0 until initData fills them.
     */
    private var communityId: Long = 0
    private var groupId: Long = 0

    override fun initData() {
        // With no fragment arguments it falls back to the host activity's intent extras, so the
        // page can run from the activity's own launch intent. If neither exists it throws, and a
        // missing key reads as 0.
        val args = (arguments ?: requireActivity().intent?.extras) ?: throw IllegalStateException(
            "args is required"
        )
        groupId = args.getLong("group_id")
        communityId = args.getLong("communityId")
    }

    override fun initView() {

        // A null group is skipped, so the views keep whatever they showed before.
        viewModel.communityGroup.observe(viewLifecycleOwner) { it?.let(::setGroup) }

        viewModel.membershipStatus.observe(viewLifecycleOwner, ::setMembershipStatus)

        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                // Passing false makes the dialog non-cancelable, so the user waits for the call to
                // finish.
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }

        // Each event is unwrapped with getContentIfNotHandled, and a null result skips the
        // handler.
        viewModel.joinGroupSuccess.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandled())?.let(::onJoinGroupSuccess)
        }
        viewModel.leaveGroupSuccess.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandled())?.let(::onLeaveGroupSuccess)
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { error ->
                AlertDialog.Builder(requireContext())
                    .setMessage(error.localizedMessage)
                    .show()
            }
        }

        // This runs on every initView, so the details are fetched again each time the view is
        // rebuilt.
        viewModel.getCommunityGroupDetails(communityId, groupId)

        // Leaving goes through a confirmation dialog, while joining is sent at once.
        binding.btnLeaveGroup.doOnSafeClick { onLeaveGroup() }
        binding.btnJoinGroup.doOnSafeClick { viewModel.joinGroup(groupId) }
    }

    private fun setGroup(group: CommunityGroup) {

        // The memory cache is skipped but the disk cache is used, so each bind reloads the banner
        // from disk and shows the default banner meanwhile.
        Glide.with(this)
            .load(ImageUtils.getShownUrl(requireContext(), group.banner?.uri))
            .sizeMultiplier(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.default_banner)
            .into(binding.imgGroupBanner)

        binding.txtGroupName.text = group.name
        binding.txtGroupDescription.text = group.description
        binding.txtGroupMemberCount.text = resources.getQuantityStringWithZero(
            R.plurals.members_count,
            R.string.label_zero_member,
            group.memberCount
        )

        binding.txtGroupVisibility.setText(
            if (group.isPrivate) R.string.lw_private_group_title else R.string.lw_public_group_title
        )


        val time = group.createdOn
        // Creation time is converted from the Asia/Shanghai zone into the user's timezone
        binding.txtGroupCreated.text = DateTimeFormatterLocale.convertLongToDate(requireContext(), time, "Asia/Shanghai", spInstance.userTimezone, spInstance.userPreference?.dateFormat?:"MMMM dd")

        // The posts-per-day row is hidden when myGroup is true.
        binding.layoutPostPerDay.makeVisibleOrGone(!group.myGroup)
        binding.txtGroupPostPerDay.text = resources.getQuantityStringWithZero(
            R.plurals.post_a_day_count,
            R.string.label_zero_post_a_day_count,
            group.postsPerDay
        )

    }

    override fun onDestroyView() {
        // The about screen rebuilds its pages when a join or leave saves the group, so this page's
        // progress dialog (not cancelable) is dismissed with it, as its observer no longer hears the end.
        hideProgressDialog()
        super.onDestroyView()
    }

    private fun setMembershipStatus(status: GroupMembershipStatus) {
        // Each status shows at most one of the three views, and any other status hides all three.
        binding.btnJoinGroup.makeVisibleOrGone(status == GroupMembershipStatus.AVAILABLE_TO_JOIN)
        binding.btnLeaveGroup.makeVisibleOrGone(status == GroupMembershipStatus.JOINED)
        binding.layoutPendingRequest.makeVisibleOrGone(status == GroupMembershipStatus.PENDING_REQUEST)
    }

    private fun onLeaveGroup() {
        // If no group has loaded yet, the tap does nothing.
        val group = viewModel.communityGroup.value ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.action_leave)
            .setMessage(getString(R.string.action_leave_message, group.name))
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                viewModel.leaveGroup(group.id)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    private fun onJoinGroupSuccess(group: CommunityGroup) {
        // Any other resulting status, such as a pending request, leaves the screen as it is.
        if (group.getMembershipStatus() == GroupMembershipStatus.JOINED) {
            if (group.isPrivate) {
                // For a private group, the group screen opens with the same ids and this activity
                // finishes, so Back doesn't return here.
                startActivity(CommunityGroupActivity.newInstance(requireContext(), groupId, communityId))
                requireActivity().finish()
            } else {
                // The activity is captured now because this page may be rebuilt and detached
                // before OK is tapped, and requireActivity would then throw.
                val activity = requireActivity()
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.action_join)
                    .setMessage(getString(R.string.alert_join_success_msg, group.name))
                    .setPositiveButton(R.string.action_ok) { _, _ ->
                        activity.finish()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    private fun onLeaveGroupSuccess(group: CommunityGroup) {

        // Leaving a public group finishes the activity without setting a result here.
        if (group.isPrivate) {
            requireActivity().setResult(RESULT_CLOSE_LIVE_WALL)
        }
        requireActivity().finish()
    }

}
