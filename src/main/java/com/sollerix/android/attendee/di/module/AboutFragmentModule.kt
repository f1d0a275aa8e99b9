/*
 * Registers dagger-android injectors for three about-section fragments, each in its own generated
 * subcomponent; no modules are installed into them, so they see only the parent graph's bindings.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.AboutEBAppFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AboutFragment
import com.sollerix.android.attendee.ui.fragmentsKt.ContactUsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AboutFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun contributeAboutEbAppFragment(): AboutEBAppFragment

    @ContributesAndroidInjector
    abstract fun contributeContactUsFragment(): ContactUsFragment

}
