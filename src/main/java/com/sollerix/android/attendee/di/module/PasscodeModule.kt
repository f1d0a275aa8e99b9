package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.magiclink.EnterPasscodeFragment
//waits: import com.sollerix.android.attendee.ui.magiclink.GetPasscodeFragment
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the magic-link sign-in: its activity and the two passcode fragments.
 */
@Module
abstract class PasscodeModule {

    @ContributesAndroidInjector
    abstract fun loginMagicLinkActivity(): LoginMagicLinkActivity

    //waits: @ContributesAndroidInjector
    //waits: abstract fun getPasscodeFragment(): GetPasscodeFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun enterPasscodeFragment(): EnterPasscodeFragment
}
