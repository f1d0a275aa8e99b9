package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.FavoriteFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Registers the injector for FavoriteFragment. The fragment receives no module-specific bindings.
 */
@Module
abstract class FavoriteActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeFavoriteFragment(): FavoriteFragment
}
