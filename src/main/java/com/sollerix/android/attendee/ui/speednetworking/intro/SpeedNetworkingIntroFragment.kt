/*
 * Walks the user through a pager of intro pages from IntroAdapter, driven by a Continue button and
 * the system back button. Continue moves forward one page at a time up to page 3. On page 3 it
 * asks for video call permission and, only once that is granted, navigates to the self camera
 * screen through SpeedNetworkingIntroFragmentDirections. Back moves one page left, or finishes the
 * activity from page 0. The permission subscription is added to disposeBag.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingIntroBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.intro.adapter.IntroAdapter
import com.sollerix.android.attendee.utils.RxPermissionManager
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class SpeedNetworkingIntroFragment : BaseFragment(R.layout.fragment_speed_networking_intro) {

    companion object {

        fun newInstance(): SpeedNetworkingIntroFragment {
            return SpeedNetworkingIntroFragment()
        }
    }

    private val binding: FragmentSpeedNetworkingIntroBinding by viewBinding(FragmentSpeedNetworkingIntroBinding::bind)

    @Inject
    lateinit var videoCallPermission: RxPermissionManager

    override fun initData() {
    }

    override fun initView() {

        val adapter = IntroAdapter(requireActivity())
        binding.viewPagerIntro.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so they are not rebuilt
        // while paging back and forth.
        binding.viewPagerIntro.offscreenPageLimit = 3

        binding.btnContinue.doOnSafeClick {
            // Each tap moves exactly one page forward, for example from 1 to 2; an index above 3
            // matches no branch and the tap does nothing.
            when (binding.viewPagerIntro.currentItem) {
                0 -> {
                    binding.viewPagerIntro.currentItem = 1
                }
                1 -> {
                    binding.viewPagerIntro.currentItem = 2
                }
                2 -> {
                    binding.viewPagerIntro.currentItem = 3
                }
                // If the permission manager was never injected, a tap on the last page does
                // nothing at all.
                3 -> if (::videoCallPermission.isInitialized) {
                    videoCallPermission.requestVideoCallPermission(this)
                        .subscribe(
                            {
                                when (it) {
                                    is RxPermissionManager.Result.Granted -> {
                                        findNavController().navigate(
                                            SpeedNetworkingIntroFragmentDirections.actionFragmentSelfCamera()
                                        )
                                    }
                                    is RxPermissionManager.Result.Denied -> {
                                        // A denial only logs, so the user stays on the last page
                                        // and can tap Continue again to ask once more.
                                        Timber.tag("DEBUG").e("Not all permission allowed.")
                                    }
                                    else -> {}
                                }
                            },
                            {
                                // A failure in the permission stream is logged and does not
                                // navigate.
                                Timber.e(it)
                            }
                        ).addTo(disposeBag)
                }
            }
        }
        setHasOptionsMenu(true)

        // Tied to this fragment's lifecycle and created enabled, so while the fragment is active
        // every back press goes through the pager logic below.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    // For example, from page 2 back shows page 1; from page 0 the whole activity
                    // finishes rather than leaving the fragment.
                    var index = binding.viewPagerIntro.currentItem
                    if (index > 0) {
                        binding.viewPagerIntro.currentItem = --index
                    } else {
                        activity?.finish()
                    }
                }
            }
        )
    }

}
