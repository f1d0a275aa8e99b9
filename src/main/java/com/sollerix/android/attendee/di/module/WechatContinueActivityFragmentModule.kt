/*
 * Lets dagger.android inject WechatContinueFragment by generating an injector subcomponent for it.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.WechatContinueFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WechatContinueActivityFragmentModule {

    /**
     * No modules are listed, so the fragment sees only parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeWechatContinueFragmentWechatContinueFragment(): WechatContinueFragment
}
