/*
 * Static page that shows the fragment_speed_networking_permission layout by passing its id to
 * BaseFragment, with no data loading or view setup of its own.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.base.BaseFragment

class SpeedNetworkingPermissionFragment : BaseFragment(R.layout.fragment_speed_networking_permission) {

    companion object {
        fun newInstance(): SpeedNetworkingPermissionFragment {
            return SpeedNetworkingPermissionFragment()
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
