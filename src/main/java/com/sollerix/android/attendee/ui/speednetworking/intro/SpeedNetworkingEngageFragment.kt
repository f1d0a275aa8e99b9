/*
 * Static page that shows the fragment_speed_networking_engage layout by passing its id to
 * BaseFragment, with no data loading or view setup.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.base.BaseFragment

class SpeedNetworkingEngageFragment : BaseFragment(R.layout.fragment_speed_networking_engage) {

    companion object {
        fun newInstance(): SpeedNetworkingEngageFragment {
            return SpeedNetworkingEngageFragment()
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
