package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AboutEBAppFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AboutFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.ContactUsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each function makes Dagger generate a subcomponent that can inject the returned fragment type; a
 * fragment not listed here cannot be injected this way.
 */
@Module
abstract class AboutFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAboutFragment(): AboutFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAboutEbAppFragment(): AboutEBAppFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeContactUsFragment(): ContactUsFragment

}
