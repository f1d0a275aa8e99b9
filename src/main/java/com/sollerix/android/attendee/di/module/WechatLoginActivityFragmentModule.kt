/*
 * Generates, through dagger.android, an injector subcomponent for WechatLoginFragment.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.WechatLoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WechatLoginActivityFragmentModule {
    /**
     * Without listed modules, the fragment receives only parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeWechatLoginFragment(): WechatLoginFragment
}
