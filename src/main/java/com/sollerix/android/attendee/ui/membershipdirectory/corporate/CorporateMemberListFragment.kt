/*
 * Shows a paged list of an organisation's corporate members on top of BaseListFragment, with
 * CorporateMemberListViewModel as the data source. The organisation id and membership flag come
 * from the bundle written by newInstance and read in initData. They are then reused by getParam,
 * the search field and item taps, which hand all navigation to the shared MemberRedirectViewModel.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.corporate

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCorporateMemberListBinding
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.membershipdirectory.CorporateMemberAdapter
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel

class CorporateMemberListFragment : BaseListFragment<CorporateMember, Long>(R.layout.fragment_corporate_member_list) {

    private val binding by viewBinding { FragmentCorporateMemberListBinding.bind(it) }
    private val viewModel by viewModels<CorporateMemberListViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so redirect requests made here reach the instance shared across the
     * activity rather than one private to this fragment.
     */
    private val memberRedirectViewModel: MemberRedirectViewModel by activityViewModels { viewModelFactory }

    private var orgId: Long = 0
    private var isMember = false

    /**
     * requireArguments throws when no bundle was set, so build this fragment through newInstance;
     * these keys must match the ones written there, or getLong and getBoolean silently fall back
     * to 0 and false.
     */
    override fun initData() {
        orgId = requireArguments().getLong("org_id")
        isMember = requireArguments().getBoolean("is_member")
    }

    override fun getVM(): BaseListViewModel<CorporateMember, Long> {
        return viewModel
    }

    override fun getParam(): Long {
        return orgId
    }

    override fun getViews(): Views {
        return Views(
            binding.refreshLayout,
            binding.containerFooter,
            binding.shimmerViewContainer,
            binding.containerEmptyState,
            null
        )
    }

    override fun initView() {
        super.initView()

        binding.etSearch.doOnSafeClick {
            memberRedirectViewModel.initRedirectMemberSearch(orgId, true)
        }

        // Each tapped member is forwarded with isMember as read in initData.
        val adapter = CorporateMemberAdapter {
            memberRedirectViewModel.initRedirectionCorporate(it, isMember)
        }
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
    }

    companion object {
        fun newInstance(orgId: Long, isMember: Boolean) =
            CorporateMemberListFragment().apply {
                arguments = bundleOf(
                    "org_id" to orgId,
                    "is_member" to isMember
                )
            }
    }
}
