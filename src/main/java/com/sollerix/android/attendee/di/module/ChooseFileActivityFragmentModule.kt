/*
 * Registers a Dagger Android injector for ChooseFileFragment, so Dagger can inject that fragment's
 * annotated fields.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.ChooseFileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
 internal abstract class ChooseFileActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeChooseFileFragment(): ChooseFileFragment
}
