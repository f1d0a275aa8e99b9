/*
 * Shows one community member's profile, looked up by the localId argument read through
 * CommunityMemberProfileFragmentArgs. initView asks the view model for the member and observes two
 * LiveData streams. Each member emission fills the text views and starts the settings and
 * organization requests for that member. Each memberProfile emission then decides which field
 * containers are shown, using the text already placed in the views, so a container appears only
 * when its flag is on and its text is non-blank.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityMemberProfileBinding
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.popBackStackOrFinish
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class CommunityMemberProfileFragment :
    BaseFragment(R.layout.fragment_community_member_profile) {

    private val viewModel: CommunityMemberProfileViewModel by viewModels { viewModelFactory }

    private val binding: FragmentCommunityMemberProfileBinding by viewBinding(
        FragmentCommunityMemberProfileBinding::bind
    )

    @Inject
    lateinit var spInstance: SPInstance

    override fun initView() {
        // fromBundle throws IllegalArgumentException when localId is missing or null, so this
        // fragment must always be opened with that argument set.
        val localId = CommunityMemberProfileFragmentArgs.fromBundle(requireArguments()).localId

        with(binding) {
            toolbar.setNavigationOnClickListener { popBackStackOrFinish() }

            viewModel.getMember(localId)
            // Both observers are tied to viewLifecycleOwner, so their updates stop when the view
            // is destroyed rather than when the fragment is.
            viewModel.member.observe(viewLifecycleOwner) {
                setMemberProfile(it)
            }
            viewModel.memberProfile.observe(viewLifecycleOwner) {
                viewMemberProfile(it)
            }
        }
    }

    override fun initData() = Unit

    private fun setMemberProfile(member: CommunityMember) {
        // Every emitted member starts both requests with its own id and organization id, so a
        // re-emitted member repeats them.
        viewModel.getLocalSettings(member.id, member.organizationId)
        viewModel.getRemoteOrganization(member.id, member.organizationId)

        with(binding) {
            imgMember.load(member)

            tvProfileName.text = member.getFullName()
            // The no-result message is shown only when isDisplayProfile returns false for this
            // member, and hidden otherwise.
            tvNoResult.makeVisibleOrGone(!member.isDisplayProfile(spInstance))
            txtCompany.text = member.companyName
            txtPosition.text = member.positionTitle

            // Email
            txtEmail.text = member.emailAddress?.value
            // The click reads the email again and does nothing when it is null, so an empty row
            // never calls sendEmail.
            txtEmail.doOnSafeClick {
                member.emailAddress?.value?.let { email ->
                    PhoneEmailUtils.sendEmail(
                        requireContext(),
                        email
                    )
                }
            }

            // Phone
            txtPhone.text = member.phone?.value
            // Same null guard as the email row: callPhone runs only when the member has a phone
            // value.
            txtPhone.doOnSafeClick {
                member.phone?.value?.let { phone ->
                    PhoneEmailUtils.callPhone(
                        requireContext(),
                        phone
                    )
                }
            }

            // Address
            txtAddress.text = member.address?.getFullAddress(spInstance)

            // Industry, business function and business role
            txtIndustry.text = member.getIndustryName(spInstance)
            txtBusinessFunction.text = member.getBusinessFunctionName(spInstance)
            txtBusinessRole.text = member.getBusinessRoleName(spInstance)
        }
    }

    private fun viewMemberProfile(memberProfile: CommunityMemberProfileViewModel.MemberProfile) {
        with(binding) {
            // Each rule compares the text the view holds now, so these checks are only meaningful
            // after setMemberProfile has filled the fields.
            containerCompany.makeVisibleOrGone(memberProfile.isCompanyNameVisible() && txtCompany.text.toString().isNotBlank())
            containerPosition.makeVisibleOrGone(memberProfile.isPositionTitleVisible() && txtPosition.text.toString().isNotBlank())
            containerBusinessFunction.makeVisibleOrGone(memberProfile.isBusinessFunctionCodeVisible() && txtBusinessFunction.text.toString().isNotBlank())
            containerBusinessRole.makeVisibleOrGone(memberProfile.isBusinessRoleCodeVisible() && txtBusinessRole.text.toString().isNotBlank())
            containerIndustry.makeVisibleOrGone(memberProfile.isIndustryVisible() && txtIndustry.text.toString().isNotBlank())
            containerEmail.makeVisibleOrGone(memberProfile.isEmailAddressVisible() && txtEmail.text.toString().isNotBlank())
            // A null phone value leaves txtPhone with empty text, so containerPhone stays gone
            // even when isPhoneVisible() returns true.
            containerPhone.makeVisibleOrGone(memberProfile.isPhoneVisible() && txtPhone.text.toString().isNotBlank())
            containerAddress.makeVisibleOrGone(memberProfile.isAddressVisible() && txtAddress.text.toString().isNotBlank())
        }
    }
}
