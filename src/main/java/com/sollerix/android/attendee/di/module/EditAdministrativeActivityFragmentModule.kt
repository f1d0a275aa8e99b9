package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.EditAdministrativeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Single fragment injector for the edit administrative screen. The fragment gets bindings only
 * from the enclosing component.
 */
@Module
abstract class EditAdministrativeActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeEditAdministrativeFragment(): EditAdministrativeFragment
}
