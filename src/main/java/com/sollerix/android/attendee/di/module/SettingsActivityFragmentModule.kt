package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.BillingAddressFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.ChangePasswordFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.DeliveryAddressFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.EmailAddressesFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.FapiaoDetailFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.LinkedAccountFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.SettingFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of SettingActivityKt: the settings list and the screens it opens.
 */
@Module
abstract class SettingsActivityFragmentModule {
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAccountFragment(): SettingFragmentKt

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeChangePasswordFragment(): ChangePasswordFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeEmailAddressesFragment(): EmailAddressesFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeBillingAddressFragment(): BillingAddressFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeFapiaoDetailFragment(): FapiaoDetailFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeDeliveryAddressFragment(): DeliveryAddressFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeLinkedAccountFragment(): LinkedAccountFragment
}
