/*
 * Shows one organization's communities through BaseListFragment. newInstance stores the org id in
 * the arguments, and initData reads it back into orgId. getParam then hands orgId to the base
 * class as the query parameter for the view model. getViews gives the base its refresh, footer,
 * shimmer and empty-state containers, with the last slot null. initView connects the adapter and
 * the recycler through observeList, and tapping a row opens CommunityActivity with that
 * community's id.
 */
package com.sollerix.android.attendee.ui.community.communitylist

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityListBinding
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity
import com.sollerix.android.attendee.ui.ext.viewBinding

class CommunityListFragment :
    BaseListFragment<Community, Long>(R.layout.fragment_community_list) {
    companion object {
        private const val ORG_ID_ARGUMENTS_KEY = "org_id"
        fun newInstance(orgId: Long) = CommunityListFragment().apply {
            arguments = bundleOf(ORG_ID_ARGUMENTS_KEY to orgId)
        }
    }

    /**
     * This is 0L until initData runs. Bundle.getLong also returns 0L when the key is missing.
     */
    private var orgId: Long = 0L
    override fun initData() {
        orgId = requireArguments().getLong(ORG_ID_ARGUMENTS_KEY)
    }

    private val binding by viewBinding(FragmentCommunityListBinding::bind)

    private val viewModel: CommunityListViewModel by viewModels { viewModelFactory }
    override fun getViews(): Views = with(binding) {
        Views(
            refreshLayout,
            containerFooter,
            shimmerViewContainer,
            containerEmptyState,
            null
        )
    }

    override fun getVM(): BaseListViewModel<Community, Long> = viewModel
    override fun getParam(): Long = orgId

    override fun initView() {
        super.initView()
        val adapter = CommunityListAdapter {
            // The community that was tapped supplies only its id to the activity intent.
            startActivity(CommunityActivity.newIntent(requireContext(), it.id))
        }
        observeList(
            binding.recyclerView,
            LinearLayoutManager(requireContext()),
            adapter
        )
    }
}
