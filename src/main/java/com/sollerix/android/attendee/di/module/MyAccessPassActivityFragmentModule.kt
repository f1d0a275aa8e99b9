/*
 * Registers a Dagger injector for MyEventListFragment. The method name plays no part; only the
 * return type forms the key.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.MyEventListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyAccessPassActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeMDContainerFragmentKt(): MyEventListFragment
}
