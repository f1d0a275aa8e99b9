/*
 * Registers Dagger Android injectors for MyQRCodeFragment and ScanQRCodeFragment. Each method
 * yields a generated subcomponent through which that fragment gets its injected fields.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.MyQRCodeFragment
import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class BusinessCardActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeMyQRCodeFragment(): MyQRCodeFragment

    @ContributesAndroidInjector
    abstract fun contributeScanQRCodeFragment(): ScanQRCodeFragment
}
