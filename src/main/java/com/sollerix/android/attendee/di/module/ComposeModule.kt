/*
 * Gives BaseActivityKt and BaseFragmentKt their own Dagger-generated injectors. Each is keyed by
 * its exact class, so a subclass instance is not injected through these entries.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComposeModule {

    @ContributesAndroidInjector
    internal abstract fun contributeViewModelActivity(): BaseActivityKt

    @ContributesAndroidInjector
    internal abstract fun contributeViewModelFragment(): BaseFragmentKt
}
