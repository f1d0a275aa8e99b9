/*
 * Renders an organization's profile page: its banner and about text, contact email, membership
 * entry points, follow button and a horizontal list of the organization's events. initData reads
 * orgId from the navigation arguments, and initView then uses it to start the view model requests
 * and wire every click handler. initView therefore depends on initData running first; otherwise
 * orgId stays 0L. All screen state arrives through view model LiveData observers bound to the view
 * lifecycle, and setOrgProfile reapplies the profile on each emission.
 */
package com.sollerix.android.attendee.ui.organization.details

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationDetailsBinding
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.OrgUtils
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.widget.ExpandableTextView
import com.sollerix.android.attendee.ui.widget.PeekingLinearLayoutManager
import com.sollerix.android.attendee.utils.IntentSender
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class OrganizationDetailsFragment : BaseFragment(R.layout.fragment_organization_details) {

    private val binding by viewBinding { FragmentOrganizationDetailsBinding.bind(it) }

    private val viewModel: OrganizationDetailsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var spInstance: SPInstance

    /**
     * Holds 0L until initData copies the id from the arguments. Every request and navigation
     * action in this fragment uses this value.
     */
    private var orgId: Long = 0L

    override fun initData() {
        // requireArguments throws if the fragment was opened without a bundle, so this screen must
        // be reached through its navigation action.
        orgId = OrganizationDetailsFragmentArgs.fromBundle(requireArguments()).orgId
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnShare.doOnSafeClick {
            OrgUtils.doShareOrg(requireContext(), orgId)
        }

        // Membership type 0: individual
        binding.contentIndividualMemberships.doOnSafeClick {
            openMemberships(0)
        }

        // Membership type 1: corporate
        binding.contentCorporateMemberships.doOnSafeClick {
            openMemberships(1)
        }

        binding.btnViewAllEvents.doOnSafeClick {
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivityKt instance on the back stack
            // is brought forward and receives this intent, instead of a new instance being created
            // on top of it.
            val intent = Intent(requireContext(), MainActivityKt::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("notif_redirection", "redirect_event_tab")
            startActivity(intent)
        }

        // The three lambdas handle an event's click, its online-event action and its share action,
        // each with this fragment's context. Like toggles go straight to the view model.
        val adapter = GunEventAdapter(spInstance, false, true, {
            it.redirectOnClick(requireContext(), spInstance)
        }, {
            it.redirectOnlineEvent(requireContext())
        }, {
            it.doShare(requireContext())
        }, viewModel::likeOrUnlikeEvent
        )

        binding.recyclerViewOtherEvents.layoutManager = PeekingLinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewOtherEvents.adapter = adapter
        // Removing the item animator means that items changed by submitList are redrawn in place,
        // without the default change animation.
        binding.recyclerViewOtherEvents.itemAnimator = null

        binding.btnFollow.doOnSafeClick {
            // isFollowing is nullable here. Until the view model publishes a follow state, a tap
            // does nothing, so the follow or unfollow direction is never guessed.
            when(viewModel.isFollowing.value){
                true -> viewModel.unfollowOrg(orgId)
                false -> viewModel.followOrg(orgId)
                null -> Unit
            }
        }

        // These requests start before the observers below are attached. LiveData hands its latest
        // value to a new observer, so a result that arrives early is still shown.
        viewModel.getOrganization(orgId)
        viewModel.organizationMembership(orgId)

        viewModel.orgProfile.observe(viewLifecycleOwner){
            setOrgProfile(it)
        }

        viewModel.isFollowing.observe(viewLifecycleOwner){ isFollowing ->
            binding.btnFollow.setText(if(isFollowing) R.string.following else R.string.follow)
        }

        viewModel.orgEvents.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            // The header and the list are shown or hidden together. An empty event list hides the
            // whole section.
            binding.contentHeaderOtherEvents.isVisible = items.isNotEmpty()
            binding.recyclerViewOtherEvents.isVisible = items.isNotEmpty()
        }

        viewModel.hasMemberships.observe(viewLifecycleOwner) { hasMemberships ->
            binding.titleContentMembership.isVisible = hasMemberships
            binding.cardMemberships.isVisible = hasMemberships
        }

        viewModel.showProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog(getString(R.string.loading))
            } else {
                hideProgressDialog()
            }
        }

        viewModel.observeErrors()
    }

    private fun setOrgProfile(profile: OrgProfile) {
        binding.imgOrgBanner.load(
            profile.bannerPic,
            R.drawable.bg_org_home_header
        )
        binding.imgOrg.load(profile)
        binding.imgOrgAbout.load(profile)
        binding.txtOrgName.text = profile.name
        binding.txtOrgNameAbout.text = profile.name

        // Visibility depends on a null or blank check, while the text is assigned regardless. A
        // blank about string leaves the view hidden.
        binding.txtOrgAboutDescription.isVisible = !profile.about.isNullOrBlank()
        binding.txtOrgAboutDescription.text = profile.about
        // Collapses the description to 4 lines and appends the show-more label in the given color.
        ExpandableTextView.makeTextViewCollapsable(
            requireContext(),
            binding.txtOrgAboutDescription,
            4,
            getString(R.string.show_more),
            true,
            ContextCompat.getColor(requireContext(), R.color.eb_col_14)
        )

        // Contact views are only made visible when an email exists. They are never hidden again
        // here, so a later profile without an email keeps any earlier visibility.
        profile.emailAddress?.value?.let { email ->
            binding.titleContentContact.isVisible = true
            binding.contentContact.isVisible = true

            binding.contentContact.doOnSafeClick {
                IntentSender.email(requireContext(), email)
            }
        }

        binding.contentSubscription.doOnSafeClick {
            // The listener captures profile.member from this emission. A newer profile emission
            // reassigns the listener, so the latest value is the one used.
            findNavController().navigate(
                OrganizationDetailsFragmentDirections.openSubscriptions(orgId, profile.member)
            )
        }
    }

    /**
     * type comes from the callers above: 0 for individual and 1 for corporate memberships.
     */
    private fun openMemberships(type: Int) {
        findNavController()
            .navigate(OrganizationDetailsFragmentDirections.openMemberships(orgId, type))
    }
}
