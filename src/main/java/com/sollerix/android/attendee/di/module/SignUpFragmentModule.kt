package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragments.SignUpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector for SignUpFragment, hosted by SignUpActivity.
 */
@Module
abstract class SignUpFragmentModule {
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeSignUpFragment(): SignUpFragment
}
