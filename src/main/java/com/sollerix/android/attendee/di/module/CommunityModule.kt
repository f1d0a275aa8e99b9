package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.SharedCommunityViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverGroupFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryViewModel
//waits: import com.sollerix.android.attendee.ui.community.communitydashboard.select.SelectMultipleCommunityDialog
//waits: import com.sollerix.android.attendee.ui.community.communitylist.CommunityListFragment
//waits: import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel
//waits: import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment
//waits: import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Registers every community dashboard screen with dagger-android and adds each screen's ViewModel
 * to the multibound ViewModel map. The map is keyed by ViewModel class, so each key may appear
 * only once across all modules in the same component.
 */
@Module
abstract class CommunityModule {

    /**
     * Generates a subcomponent so CommunityActivity can be injected. The generated subcomponent
     * can see these map bindings only if this module is installed in a parent component.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityActivity() : CommunityActivity

    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityFragment(): CommunityFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityViewModel::class)
    //waits: internal abstract fun individualMemberListViewModel(viewModel: CommunityViewModel): ViewModel

    //DISCOVER
    //waits: @ContributesAndroidInjector
    //waits: abstract fun discoverGroupListFragment(): DiscoverGroupListFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(DiscoverGroupListViewModel::class)
    //waits: internal abstract fun discoverGroupListViewModel(viewModel: DiscoverGroupListViewModel): ViewModel

    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityDiscoverGroupFragment() : CommunityDiscoverGroupFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityDiscoverViewModel::class)
    //waits: internal abstract fun communityDiscoverViewModel(viewModel: CommunityDiscoverViewModel): ViewModel

    //MY GROUP
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityMyGroupFragment(): CommunityMyGroupFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityMyGroupViewModel::class)
    //waits: internal abstract fun communityMyGroupViewModel(viewModel: CommunityMyGroupViewModel): ViewModel

    //LIVE WALL
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityLiveWallFragment(): CommunityLiveWallFragment

    /**
     * This binding is provided to CommunityLiveWallFragment through the shared ViewModel map.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityLiveWallViewModel::class)
    //waits: internal abstract fun communityLiveWallViewModel(viewModel: CommunityLiveWallViewModel): ViewModel

    //MEMBERS
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityMembersFragment(): CommunityMembersFragment

    /**
     * This binding is provided to CommunityMembersFragment through the shared ViewModel map.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityMembersViewModel::class)
    //waits: internal abstract fun communityMembersViewModel(viewModel: CommunityMembersViewModel): ViewModel

    //MEMBERS PROFILE
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityMemberProfileFragment(): CommunityMemberProfileFragment

    /**
     * This binding is provided to CommunityMemberProfileFragment through the shared ViewModel map.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityMemberProfileViewModel::class)
    //waits: internal abstract fun communityMemberProfileViewModel(viewModel: CommunityMemberProfileViewModel): ViewModel

    //MEMBERSHIP DIRECTORY
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityMembershipDirectoryFragment(): CommunityMembershipDirectoryFragment

    /**
     * This binding is provided to CommunityMembershipDirectoryFragment through the shared
     * ViewModel map.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityMembershipDirectoryViewModel::class)
    //waits: internal abstract fun communityMembershipDirectoryViewModel(viewModel: CommunityMembershipDirectoryViewModel): ViewModel

    //SELECT MULTIPLE COMMUNITY DIALOG
    //waits: @ContributesAndroidInjector
    //waits: abstract fun selectMultipleCommunityDialog(): SelectMultipleCommunityDialog

    /**
     * The entry is keyed by SharedCommunityViewModel, so any screen that asks for that class gets
     * this binding. Renaming the method does not change the key.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SharedCommunityViewModel::class)
    //waits: internal abstract fun selectMultipleCommunityViewModel(viewModel: SharedCommunityViewModel): ViewModel

    //COMMUNITY LIST
    //waits: @ContributesAndroidInjector
    //waits: abstract fun communityListFragment(): CommunityListFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityListViewModel::class)
    //waits: internal abstract fun communityListViewModel(viewModel: CommunityListViewModel): ViewModel

    //HOME MEMBERSHIP DIRECTORY
    //waits: @ContributesAndroidInjector
    //waits: abstract fun homeMembershipDirectoryFragment(): HomeMembershipDirectoryFragment

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(HomeMembershipDirectoryViewModel::class)
    //waits: internal abstract fun homeMembershipDirectoryViewModel(viewModel: HomeMembershipDirectoryViewModel): ViewModel
}
