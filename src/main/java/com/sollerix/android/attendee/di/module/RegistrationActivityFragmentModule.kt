package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of RegistrationActivity: the registration list and one registration.
 */
@Module
abstract class RegistrationActivityFragmentModule {
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeRegistrationListFragment(): RegistrationListFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeRegistrationFragment(): RegistrationFragment
}
