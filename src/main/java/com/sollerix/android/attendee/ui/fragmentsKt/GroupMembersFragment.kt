/*
 * Lists the members of one group in a community from the local Realm database and lets the user
 * refresh them from the server, search them, and share a business card by swiping a member. The
 * overrides supply the layout, the database query, the adapter and the fetch call, while
 * newInstance supplies the community and group ids. GroupMembersViewModel does the work and
 * reports back through LiveData observed in initData. Those observers toggle the shimmer and the
 * progress dialog, set up the list, and show the success or error dialogs.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Filter
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.adapter.GroupMembersAdapter
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.viewmodel.GroupMembersViewModel
import io.realm.OrderedRealmCollection

class GroupMembersFragment : DirectoryFragment<GroupMember, GroupMembersAdapter>() {

    private val viewModel: GroupMembersViewModel by viewModel()
    private val groupMemberFilter = MemberFilter()
    /**
     * Both ids are read lazily from the arguments set by newInstance. They are null only when the
     * fragment has no arguments, in which case the !! uses below throw; a missing key gives 0, not
     * null.
     */
    private val communityId by lazy { arguments?.getLong("communityId") }
    private val groupId by lazy { arguments?.getLong("group_id") }

    /**
     * The result of the share arrives later through sharedMember or errorCode, each handled in
     * initData.
     */
    override fun onSwipedClick(item: GroupMember) {
        item?.let {
            viewModel.shareBusinessCardByMembership(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_members
    }

    override fun initView() {
        super.initView()
        // Only pull-to-refresh is used; a refresh re-fetches the whole group, and its animation is
        // stopped when shimmerLoading turns false.
        refresh_group_members.setEnableLoadMore(false)
        refresh_group_members.setOnRefreshListener {
            fetchData()
        }
        md_index_bar.setOnLetterChangeListener(this)
    }

    override fun initAdapter(collectionData: OrderedRealmCollection<GroupMember>) {
        adapter = GroupMembersAdapter(collectionData!!)
        adapter.memberFilter = groupMemberFilter

    }

    override fun getItemsFromDb(): OrderedRealmCollection<GroupMember> {
        // This is the same query MemberFilter runs, here with an empty search text.
        return viewModel.getGroupMembersFromDb(groupId!!, "")
    }

    override fun fetchData() {
        viewModel.getGroupMembers(communityId!!, groupId!!)
    }

    override fun onDirectoryClick(item: GroupMember) {}

    override fun initData() {
        if (arguments == null && !requireArguments().containsKey("org_id")) {
            throw IllegalArgumentException("GroupDirectoryFragment must have ORG_ID as argument")
        }

        // While shimmerLoading is true, the list is hidden behind the shimmer placeholder. When it
        // turns false, the list returns and any pull-to-refresh animation ends.
        viewModel.shimmerLoading.observe(this) {
            if (it) {
                ll_content.visibility = View.GONE
                shimmer_view_container.visibility = View.VISIBLE
                shimmer_view_container.startShimmer()
            } else {
                ll_content.visibility = View.VISIBLE
                refresh_group_members.finishRefresh()
                shimmer_view_container.stopShimmer()
                shimmer_view_container.visibility = View.GONE


            }
        }
        viewModel.loading.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        // Each finished fetch rebuilds the list through setUpRecyclerView.
        viewModel.fetchedMembers.observe(this) {
            setUpRecyclerView()
        }

        viewModel.sharedMember.observe(this) {
            AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                .setTitle(resources.getString(R.string.alert_title_success_share))
                .setMessage(resources.getString(R.string.alert_msg_success_share, CommonUtil.buildName(it.givenName, it.familyName)))
                .setPositiveButton(resources.getString(R.string.action_close), null)
                .show()
        }

        // Unwrapped with getContentIfNotHandled, so each error shows its dialog once even if the
        // observer is attached again. BUSINESS_CARD_ALREADY_SAVED and
        // BUSINESS_CARD_CANNOT_ADD_SELF have their own messages, and any other code shows the
        // not-enabled message.
        viewModel.errorCode.observe(viewLifecycleOwner) { errorCodeResponse ->
            errorCodeResponse.getContentIfNotHandled()?.let {
                adapter.notifyDataSetChanged()

                val messageError = when (it) {
                    BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> {
                        R.string.error_business_card_already_share
                    }
                    BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> {
                        R.string.error_bussiness_card_own
                    }
                    else -> {
                        R.string.error_business_card_not_enabled
                    }
                }

                AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                    .setPositiveButton(android.R.string.ok, null)
                    .setMessage(messageError)
                    .show()
            }
        }
    }

    fun setIndexBarVisibility(hide: Boolean) {
        md_index_bar.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * filter() runs MemberFilter.performFiltering on a worker thread and then publishResults on
     * the UI thread.
     */
    fun filterData(text: String) {
        adapter.filter.filter(text)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.sollerix.android.attendee.R.id.stButton -> fetchData()
        }
    }

    inner class MemberFilter : Filter() {
        /**
         * Returns no results because the query is done in publishResults, on the UI thread where
         * the adapter and its data are used.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            return null
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null constraint leaves the list as it is; otherwise the adapter gets a new
            // database result for this group matching the text.
            if (constraint != null) {
                groupId?.let {
                    adapter
                        .updateData(viewModel.getGroupMembersFromDb(it, constraint.toString()))
                }
            }
        }
    }

    companion object {
        const val TAG = "GroupDirectoryFragment"
        /**
         * Stores the ids under the keys that communityId and groupId read.
         */
        fun newInstance(communityId: Long, groupId: Long): GroupMembersFragment {
            return GroupMembersFragment().apply {
                arguments = Bundle().apply {
                    putLong("communityId", communityId)
                    putLong("group_id", groupId)
                }
            }
        }
    }
}

// views of fragment_group_members (were kotlinx.android.synthetic)
private val GroupMembersFragment.ll_content: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_content)
/**
 * Like the other view properties, each access runs a new lookup on requireView() and throws if the
 * view does not exist.
 */
private val GroupMembersFragment.md_index_bar: com.sollerix.android.attendee.utils.QuickIndexBar get() = requireView().findViewById(R.id.md_index_bar)
private val GroupMembersFragment.refresh_group_members: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_group_members)
private val GroupMembersFragment.shimmer_view_container: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_view_container)
