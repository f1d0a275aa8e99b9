/*
 * Declares a dagger.android injector for WechatRegisterFragment, generated as a subcomponent of
 * whichever component includes this module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.WechatRegisterFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WechatRegisterActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeWechatRegisterFragment(): WechatRegisterFragment
}
