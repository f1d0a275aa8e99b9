/*
 * Supplies the four bottom-tab pages of the main ViewPager2 and creates a fresh fragment for each
 * position on demand. The TAG constants are the page indices, and PAGE_COUNT has to stay in step
 * with the branches of createFragment.
 */
package com.sollerix.android.attendee.ui.adapterKt

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.ui.community.HomepageCommunityFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import com.sollerix.android.attendee.ui.events.HomeEventFragment
import com.sollerix.android.attendee.ui.fragments.NotificationListFragment
import com.sollerix.android.attendee.ui.homepage.HomeFragment
import com.sollerix.android.attendee.ui.me.TagMeFragmentKt
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel

class MainViewPagerAdapterKt(fragmentActivity: FragmentActivity, private val thirdTabDesign: MainActivityViewModel.ThirdTabDesign) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * A fixed page count; ViewPager2 only asks for positions below it.
     */
    override fun getItemCount() = PAGE_COUNT

    companion object {
        const val PAGE_COUNT = 4
        const val TAG_HOME = 0
        const val TAG_EVENT = 1
        const val TAG_COMMUNITY = 2
        const val TAG_ME = 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TAG_HOME -> {
                HomeFragment.newInstance()
            }
            TAG_EVENT -> {
                HomeEventFragment.newInstance()
            }
            TAG_COMMUNITY -> {
                // The third tab's content is fixed by the design passed in at construction. It can
                // be placeholder notifications, a specific community's dashboard opened directly
                // (only this variant carries a communityId), or the membership/community list.
                when (thirdTabDesign) {
                    MainActivityViewModel.ThirdTabDesign.ShowDummyContent -> NotificationListFragment.newInstance(true)
                    is MainActivityViewModel.ThirdTabDesign.ShowCommunityDashboardDirectly -> CommunityFragment.newInstance(
                        thirdTabDesign.communityId,
                        true,
                    )
                    MainActivityViewModel.ThirdTabDesign.ShowMembershipOrCommunityList -> {
                        HomepageCommunityFragment.newInstance()
                    }
                }
            }
            TAG_ME -> {
                TagMeFragmentKt.newInstance()
            }
            else -> {
                // Any position outside 0..3 yields an empty Fragment instead of throwing.
                Fragment()
            }
        }
    }
}
