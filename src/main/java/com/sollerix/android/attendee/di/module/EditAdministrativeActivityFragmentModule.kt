/*
 * Registers a Dagger-generated subcomponent and injector for EditAdministrativeFragment in
 * whichever component installs this module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EditAdministrativeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditAdministrativeActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeEditAdministrativeFragment(): EditAdministrativeFragment
}
