package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.ChooseFileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
 internal abstract class ChooseFileActivityFragmentModule {

    /**
     * Generates the injector for the file picker fragment.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeChooseFileFragment(): ChooseFileFragment
}
