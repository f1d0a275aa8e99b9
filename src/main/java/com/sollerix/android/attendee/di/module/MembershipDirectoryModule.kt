package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity
//waits: import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryFragment
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryViewModel
import com.sollerix.android.attendee.ui.membershipdirectory.corporate.CorporateMemberListFragment
import com.sollerix.android.attendee.ui.membershipdirectory.corporate.CorporateMemberListViewModel
//waits: import com.sollerix.android.attendee.ui.membershipdirectory.individuals.IndividualMemberListFragment
import com.sollerix.android.attendee.ui.membershipdirectory.individuals.IndividualMemberListViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Binds the membership directory activity, its container fragment, and its corporate and
 * individual list pages, each with a ViewModel.
 */
@Module
abstract class MembershipDirectoryModule {

    @ContributesAndroidInjector
    abstract fun membershipDirectoryActivity() : MembershipDirectoryActivity

    /**
     * This binding is provided to MembershipDirectoryFragment.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun membershipDirectoryFragment(): MembershipDirectoryFragment

    @Binds
    @IntoMap
    @ViewModelKey(MembershipDirectoryViewModel::class)
    internal abstract fun membershipDirectoryViewModel(viewModel: MembershipDirectoryViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun corporateMemberListFragment(): CorporateMemberListFragment

    /**
     * This binding is provided to the corporate member list page.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CorporateMemberListViewModel::class)
    internal abstract fun corporateMemberListViewModel(viewModel: CorporateMemberListViewModel): ViewModel

    //waits: @ContributesAndroidInjector
    //waits: abstract fun individualMemberListFragment(): IndividualMemberListFragment

    /**
     * This binding is provided to the individual member list page. CommunityModule has a method
     * with the same name, but its key is different, so the two do not conflict.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndividualMemberListViewModel::class)
    internal abstract fun individualMemberListViewModel(viewModel: IndividualMemberListViewModel): ViewModel
}
