package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets the Kotlin base activity and base fragment receive members injection through
 * dagger-android.
 */
@Module
abstract class ComposeModule {

    /**
     * Supports injection of BaseActivityKt instances only. Subclasses still need contributors of
     * their own.
     */
    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeViewModelActivity(): BaseActivityKt

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeViewModelFragment(): BaseFragmentKt
}
