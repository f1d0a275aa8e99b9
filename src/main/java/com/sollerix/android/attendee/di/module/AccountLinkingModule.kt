/*
 * Wires the account-linking screens: an activity and three fragments each get their own injector
 * subcomponent, and the three fragments' view models are bound into the shared ViewModel map that
 * ViewModelFactory reads by class key. A new screen following this pattern needs both an injector
 * entry and a matching @IntoMap binding before its view model can be obtained through the factory.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity
import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountFragment
import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountViewModel
import com.sollerix.android.attendee.ui.account_linking.list.AccountLinkingListFragment
import com.sollerix.android.attendee.ui.account_linking.list.AccountLinkingListViewModel
import com.sollerix.android.attendee.ui.account_linking.unlink.UnlinkAccountFragment
import com.sollerix.android.attendee.ui.account_linking.unlink.UnlinkAccountViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AccountLinkingModule {

    @ContributesAndroidInjector
    abstract fun accountLinkingActivity(): AccountLinkingActivity

    @ContributesAndroidInjector
    abstract fun accountLinkingListFragment(): AccountLinkingListFragment

    @ContributesAndroidInjector
    abstract fun addLinkedAccountFragment(): AddLinkedAccountFragment

    @ContributesAndroidInjector
    abstract fun unlinkAccountFragment(): UnlinkAccountFragment

    @Binds
    @IntoMap
    @ViewModelKey(AccountLinkingListViewModel::class)
    internal abstract fun accountLinkingListViewModel(viewModel: AccountLinkingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddLinkedAccountViewModel::class)
    internal abstract fun addLinkedAccountViewModel(viewModel: AddLinkedAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnlinkAccountViewModel::class)
    internal abstract fun unlinkAccountViewModel(viewModel: UnlinkAccountViewModel): ViewModel

}
