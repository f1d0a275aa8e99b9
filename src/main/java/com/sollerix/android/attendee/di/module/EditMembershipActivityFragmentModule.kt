package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EditCompanyMembershipFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EditIndividualMembershipFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Company and individual membership editing use separate fragment types, so each needs a
 * contributor of its own.
 */
@Module
abstract class EditMembershipActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeEditCompanyMembershipFragment(): EditCompanyMembershipFragment

    @ContributesAndroidInjector
    abstract fun contributeEditIndividualMembershipFragment(): EditIndividualMembershipFragment
}
