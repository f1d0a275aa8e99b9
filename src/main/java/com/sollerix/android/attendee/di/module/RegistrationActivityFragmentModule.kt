/*
 * Registers two Dagger Android injector factories, one per fragment type below, so each fragment
 * gets its dependencies from its own generated subcomponent.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of RegistrationActivity: the registration list and one registration.
 */
@Module
abstract class RegistrationActivityFragmentModule {
    /**
     * Dagger keys each injector by the method's return type; the method name takes no part in the
     * binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeRegistrationListFragment(): RegistrationListFragment

    @ContributesAndroidInjector
    abstract fun contributeRegistrationFragment(): RegistrationFragment
}
