/*
 * Registers a Dagger injector for GroupMembersFragment. The method name says directory, but only
 * the return type decides which class is injected.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.GroupMembersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EbGroupMembersActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeGroupDirectoryFragment(): GroupMembersFragment
}
