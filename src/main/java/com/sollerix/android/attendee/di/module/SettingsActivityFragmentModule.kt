/*
 * Registers seven Dagger Android injector factories, one per fragment type below, each with its
 * own generated subcomponent of the component that installs this module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.BillingAddressFragment
import com.sollerix.android.attendee.ui.fragmentsKt.ChangePasswordFragment
import com.sollerix.android.attendee.ui.fragmentsKt.DeliveryAddressFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EmailAddressesFragment
import com.sollerix.android.attendee.ui.fragmentsKt.FapiaoDetailFragment
import com.sollerix.android.attendee.ui.fragmentsKt.LinkedAccountFragment
import com.sollerix.android.attendee.ui.fragmentsKt.SettingFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of SettingActivityKt: the settings list and the screens it opens.
 */
@Module
abstract class SettingsActivityFragmentModule {
    /**
     * Dagger keys the injector by the return type, so this one serves SettingFragmentKt whatever
     * the method is called.
     */
    @ContributesAndroidInjector
    abstract fun contributeAccountFragment(): SettingFragmentKt

    @ContributesAndroidInjector
    abstract fun contributeChangePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeEmailAddressesFragment(): EmailAddressesFragment

    @ContributesAndroidInjector
    abstract fun contributeBillingAddressFragment(): BillingAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeFapiaoDetailFragment(): FapiaoDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeDeliveryAddressFragment(): DeliveryAddressFragment

    /**
     * A fragment on this screen without a matching method here fails when it asks to be injected,
     * because no factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeLinkedAccountFragment(): LinkedAccountFragment
}
