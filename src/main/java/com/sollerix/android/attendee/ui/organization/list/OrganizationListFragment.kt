/*
 * Lists the organizations the user can access on top of BaseListFragment, which drives refresh,
 * footer, shimmer and empty state through the views from getViews and the view model from getVM.
 * initView adds a fixed header row for the user's own organization and shows it only while
 * displayUserOwnOrg is true. It also wires an adapter whose taps open either user-org details or
 * regular details. The base empty-state handling is replaced by observing reviseShowEmptyState on
 * this screen's own view model.
 */
package com.sollerix.android.attendee.ui.organization.list

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationListBinding
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class OrganizationListFragment :
    BaseListFragment<OrgAccess, Boolean>(R.layout.fragment_organization_list) {
    @Inject
    lateinit var spInstance: SPInstance

    override fun getViews(): Views {
            return Views(
                binding.refreshLayout,
                binding.containerFooter,
                binding.shimmerViewContainer,
                binding.containerEmptyState,
                null
            )
        }

    override fun getVM(): BaseListViewModel<OrgAccess, Boolean> = viewModel

    /**
     * The base list always receives true as its Boolean parameter for this screen.
     */
    override fun getParam(): Boolean = true

    /**
     * The binding is bound from the fragment's view, so getViews and initView work only once that
     * view exists.
     */
    private val binding: FragmentOrganizationListBinding by viewBinding {
        FragmentOrganizationListBinding.bind(it)
    }
    private val viewModel: OrganizationListViewModel by viewModels { viewModelFactory }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // The header is filled in here rather than through the adapter. Its click always opens
        // user-org details for the id stored in SPInstance.userOrgId.
        binding.contentMyGlueUserOrg.imgMember.setImageResource(R.drawable.ic_glueup_circle)
        binding.contentMyGlueUserOrg.txtMemberName.setText(R.string.my_glue)
        binding.contentMyGlueUserOrg.txtMemberDesc.setText(R.string.create_your_event)
        binding.contentMyGlueUserOrg.root.doOnSafeClick {
            findNavController().navigate(
                OrganizationListFragmentDirections.openUserOrgDetails(
                    spInstance.userOrgId
                )
            )
        }

        // The route depends on org.userOrganization, not on the id comparison the adapter uses for
        // display. So a row's look and its destination are decided separately.
        val adapter: OrganizationListAdapter = OrganizationListAdapter(spInstance) {
            findNavController().navigate(
                if (it.org.userOrganization) OrganizationListFragmentDirections.openUserOrgDetails(it.org.id)
                else OrganizationListFragmentDirections.openDetails(it.org.id)
            )
        }

        observeList(
            binding.recyclerView,
            LinearLayoutManager(requireContext()),
            adapter,
        )

        // GONE, not INVISIBLE, so the hidden header takes no space above the list.
        viewModel.displayUserOwnOrg.observe(viewLifecycleOwner) {
            binding.contentMyGlueUserOrg.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * The viewModel parameter is ignored, and this screen's own viewModel is observed instead.
     * When the empty state appears, the end-of-list footer is hidden too. When it disappears, the
     * footer's visibility is left as it was.
     */
    override fun observeShowEmptyState(viewModel: BaseListViewModel<OrgAccess, Boolean>, views: Views) {
        this.viewModel.reviseShowEmptyState.observe(viewLifecycleOwner) {
            views.emptyState.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                views.containedEndOfList?.visibility = View.GONE
            }
        }
    }
}
