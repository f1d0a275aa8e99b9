/*
 * Wires the community screens into Dagger. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent and an injector factory for the activity, fragment or dialog class it
 * returns. Each @Binds @IntoMap method adds a view model to a map of Provider<ViewModel>, keyed by
 * the class named in its ViewModelKey. A screen is injected by passing its instance to the
 * injector registered for its exact class, and whatever receives the map can then build the view
 * model for a given key. Dagger never calls these abstract methods, so only the annotations, the
 * parameter types and the return types matter.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.SharedCommunityViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.select.SelectMultipleCommunityDialog
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListFragment
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger reads these bindings only when some component or module includes this module; until then
 * none of them exist.
 */
@Module
abstract class CommunityModule {

    @ContributesAndroidInjector
    abstract fun communityActivity() : CommunityActivity

    /**
     * The fragment and the activity get separate subcomponents, and both are children of the
     * installing component, so the fragment does not see anything scoped to the activity's
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun communityFragment(): CommunityFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunityViewModel::class)
    internal abstract fun individualMemberListViewModel(viewModel: CommunityViewModel): ViewModel

    //DISCOVER
    @ContributesAndroidInjector
    abstract fun discoverGroupListFragment(): DiscoverGroupListFragment

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverGroupListViewModel::class)
    internal abstract fun discoverGroupListViewModel(viewModel: DiscoverGroupListViewModel): ViewModel

    /**
     * CommunityDiscoverGroupFragment and DiscoverGroupListFragment each need their own injector;
     * registering one does not cover the other.
     */
    @ContributesAndroidInjector
    abstract fun communityDiscoverGroupFragment() : CommunityDiscoverGroupFragment

    /**
     * In this module the key class and the parameter type are the same class in every binding, so
     * a lookup by class always yields an instance of that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityDiscoverViewModel::class)
    internal abstract fun communityDiscoverViewModel(viewModel: CommunityDiscoverViewModel): ViewModel

    //MY GROUP
    @ContributesAndroidInjector
    abstract fun communityMyGroupFragment(): CommunityMyGroupFragment

    /**
     * The ViewModel return type decides which map this entry joins: the map's value type is
     * Provider<ViewModel>, and its key type is whatever ViewModelKey declares.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityMyGroupViewModel::class)
    internal abstract fun communityMyGroupViewModel(viewModel: CommunityMyGroupViewModel): ViewModel

    //LIVE WALL
    @ContributesAndroidInjector
    abstract fun communityLiveWallFragment(): CommunityLiveWallFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunityLiveWallViewModel::class)
    internal abstract fun communityLiveWallViewModel(viewModel: CommunityLiveWallViewModel): ViewModel

    //MEMBERS
    @ContributesAndroidInjector
    abstract fun communityMembersFragment(): CommunityMembersFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunityMembersViewModel::class)
    internal abstract fun communityMembersViewModel(viewModel: CommunityMembersViewModel): ViewModel

    //MEMBERS PROFILE
    @ContributesAndroidInjector
    abstract fun communityMemberProfileFragment(): CommunityMemberProfileFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunityMemberProfileViewModel::class)
    internal abstract fun communityMemberProfileViewModel(viewModel: CommunityMemberProfileViewModel): ViewModel

    //MEMBERSHIP DIRECTORY
    @ContributesAndroidInjector
    abstract fun communityMembershipDirectoryFragment(): CommunityMembershipDirectoryFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunityMembershipDirectoryViewModel::class)
    internal abstract fun communityMembershipDirectoryViewModel(viewModel: CommunityMembershipDirectoryViewModel): ViewModel

    //SELECT MULTIPLE COMMUNITY DIALOG
    @ContributesAndroidInjector
    abstract fun selectMultipleCommunityDialog(): SelectMultipleCommunityDialog

    /**
     * Despite the method name, this entry is keyed by SharedCommunityViewModel. Renaming the
     * method changes nothing in the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharedCommunityViewModel::class)
    internal abstract fun selectMultipleCommunityViewModel(viewModel: SharedCommunityViewModel): ViewModel

    //COMMUNITY LIST
    @ContributesAndroidInjector
    abstract fun communityListFragment(): CommunityListFragment

    /**
     * The community list and the home membership directory come from packages outside the
     * dashboard, but they share this module, so they land in the same component and the same
     * view-model map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityListViewModel::class)
    internal abstract fun communityListViewModel(viewModel: CommunityListViewModel): ViewModel

    //HOME MEMBERSHIP DIRECTORY
    @ContributesAndroidInjector
    abstract fun homeMembershipDirectoryFragment(): HomeMembershipDirectoryFragment

    /**
     * This is the last entry, and the order of methods in a module has no effect on the map Dagger
     * builds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeMembershipDirectoryViewModel::class)
    internal abstract fun homeMembershipDirectoryViewModel(viewModel: HomeMembershipDirectoryViewModel): ViewModel
}
