package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.WechatLoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates the dagger.android injector for WechatLoginFragment, and it has no modules of its own.
 */
@Module
abstract class WechatLoginActivityFragmentModule {
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeWechatLoginFragment(): WechatLoginFragment
}
