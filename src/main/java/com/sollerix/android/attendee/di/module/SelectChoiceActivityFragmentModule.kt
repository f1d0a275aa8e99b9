/*
 * Registers one Dagger Android injector factory so SelectChoiceFragment can be injected through
 * its own generated subcomponent.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.SelectChoiceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injector of SelectChoiceActivity.
 */
@Module
abstract class SelectChoiceActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeSelectChoiceFragment(): SelectChoiceFragment
}
