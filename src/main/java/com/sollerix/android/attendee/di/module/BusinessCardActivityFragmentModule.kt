package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.MyQRCodeFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates injectors for the two QR code fragments, one for showing a code and one for scanning
 * one.
 */
@Module
internal abstract class BusinessCardActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeMyQRCodeFragment(): MyQRCodeFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeScanQRCodeFragment(): ScanQRCodeFragment
}
