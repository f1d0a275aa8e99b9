/*
 * Registers Dagger injectors for the company and individual membership edit fragments and for the
 * single and multiple file-upload fragments, all as children of whichever component installs this
 * module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EditCompanyMembershipFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EditIndividualMembershipFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EditProfileFileUploadFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EditProfileMultipleFileUploadFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditMembershipActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeEditCompanyMembershipFragment(): EditCompanyMembershipFragment

    @ContributesAndroidInjector
    abstract fun contributeEditIndividualMembershipFragment(): EditIndividualMembershipFragment

    /**
     * The single and multiple upload fragments are distinct classes with distinct keys, so an
     * instance of one is never injected through the other's entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditProfileFileUploadFragment(): EditProfileFileUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileMultipleFileUploadFragment(): EditProfileMultipleFileUploadFragment
}
