/*
 * Shows the joining screen with the event title and organizer logo, both read from a
 * SpeedNetworkingViewModel shared by the activity. initData observes the view model's event and
 * organization with the view lifecycle owner, so the binding is only written while the view
 * exists.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingJoiningBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.utils.ImageUtils
import androidx.fragment.app.activityViewModels

class SpeedNetworkingJoiningFragment : BaseFragment(R.layout.fragment_speed_networking_joining) {

    companion object {
        fun newInstance(): SpeedNetworkingJoiningFragment {
            return SpeedNetworkingJoiningFragment()
        }
    }

    private val binding: FragmentSpeedNetworkingJoiningBinding by viewBinding(
        FragmentSpeedNetworkingJoiningBinding::bind
    )
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; it is built
     * with viewModelFactory.
     */
    private val viewModel: SpeedNetworkingViewModel by activityViewModels { viewModelFactory }

    override fun initView() {}

    override fun initData() {
        viewModel.event.observe(viewLifecycleOwner) {
            // A null event sets the title text to null.
            binding.textEventName.text = it?.title
        }
        viewModel.organization.observe(viewLifecycleOwner) {
            // A null organization or missing logo passes an empty string to getShownUrl; the
            // default organizer logo shows while loading and on any load failure.
            Glide.with(this)
                .load(ImageUtils.getShownUrl(requireContext(), it?.squaredLogo?.uri ?: "", "500"))
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(binding.imgEventOrgLogo)
        }
    }
}
