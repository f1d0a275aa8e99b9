/*
 * Lists the groups of one community, sorted by activity or by recency, with an inline search. The
 * fragment gives its base class the view model, a default query Param and the refresh, footer,
 * shimmer and empty-state views. initData must fill communityId and sort from the arguments before
 * any Param is built. Typing re-queries the view model with the current text. The view model's
 * isSearchOn flag switches between the title bar and the search field and decides what back does.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityDiscoverGroupListBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrHide
import com.sollerix.android.attendee.ui.ext.popBackStackOrFinish
import com.sollerix.android.attendee.ui.ext.viewBinding

class DiscoverGroupListFragment : BaseListFragment<CommunityGroup, DiscoverGroupListViewModel.Param>(
    R.layout.activity_discover_group_list
) {
    private val binding: ActivityDiscoverGroupListBinding by viewBinding { ActivityDiscoverGroupListBinding.bind(it) }
    private val viewModel: DiscoverGroupListViewModel by viewModels { viewModelFactory }

    override fun getVM(): BaseListViewModel<CommunityGroup, DiscoverGroupListViewModel.Param> = viewModel

    /**
     * These hold the defaults 0 and RECENT until initData copies the arguments, and both getParam
     * and the search Param read them.
     */
    private var communityId = 0L
    private var sort = DiscoverGroupSort.RECENT

    /**
     * The null third field is the search text, so the default request carries no query.
     */
    override fun getParam() = DiscoverGroupListViewModel.Param(communityId, sort, null)

    override fun initData() {
        val args = DiscoverGroupListFragmentArgs.fromBundle(requireArguments())
        communityId = args.communityId
        sort = args.discoverGroupSort
    }

    override fun getViews(): Views = with(binding) {
        Views(
            refreshLayout,
            containerFooter,
            shimmerViewContainer,
            layoutEmptyState,
            null
        )
    }

    override fun initView() {
        super.initView()
        // The callback is registered with this fragment as its lifecycle owner, so it goes away
        // with the fragment. System back and the toolbar arrow both go through onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.txtTitle.text = getString(
            when (sort) {
                DiscoverGroupSort.ACTIVE -> R.string.community_most_active
                DiscoverGroupSort.RECENT -> R.string.community_newly_created
                // Only ACTIVE and RECENT have titles, so arguments carrying NAME make initView
                // throw IllegalStateException.
                DiscoverGroupSort.NAME -> error("no entry point for this")
            }
        )
        val etSearch = binding.etSearch
        etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each keystroke requests items with the text so far. For example, typing "ab"
                // sends two requests, first for "a" and then for "ab".
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.getItems(
                        DiscoverGroupListViewModel.Param(
                            communityId,
                            sort,
                            p0?.toString()
                        )
                    )
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            }
        )
        binding.btnSearch.doOnSafeClick { viewModel.setSearchOn(true) }
        val adapter = DiscoverGroupListAdapter(::onViewGroup)
        val listView = binding.recyclerView
        observeList(
            listView,
            LinearLayoutManager(requireContext()),
            adapter
        )
        viewModel.isSearchOn.observe(viewLifecycleOwner) { enable ->
            etSearch.makeVisibleOrHide(enable)
            binding.containerTitle.makeVisibleOrGone(!enable)
            // Clearing the field fires the TextWatcher, so closing search also requests items with
            // an empty string as the query, not the null that getParam uses.
            if (!enable) {
                binding.etSearch.setText("")
            }
        }
    }

    private fun onBackPressed() {
        // Back first closes an open search, and only when search is off does it pop the back stack
        // or finish.
        if (viewModel.isSearchOn.value == true) {
            viewModel.setSearchOn(false)
        } else {
            popBackStackOrFinish()
        }
    }

    private fun onViewGroup(group: CommunityGroup) {
        startActivity(
            if (group.isPrivate) {
                CommunityGroupAboutActivity.newInstance(
                    requireContext(),
                    group.id,
                    group.communityId
                )
            } else {
                CommunityGroupActivity.newInstance(requireContext(), group.id, group.communityId)
            }
        )
    }
}
