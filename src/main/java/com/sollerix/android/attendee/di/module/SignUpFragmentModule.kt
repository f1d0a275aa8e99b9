/*
 * Registers one Dagger Android injector factory so SignUpFragment can be injected through its own
 * generated subcomponent.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragments.SignUpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector for SignUpFragment, hosted by SignUpActivity.
 */
@Module
abstract class SignUpFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeSignUpFragment(): SignUpFragment
}
