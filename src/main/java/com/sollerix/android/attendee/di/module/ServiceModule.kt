/*
 * Registers a Dagger Android injector for BusinessCardService; the method is internal, so it is
 * visible only within this Kotlin module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.service.BusinessCardService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Service injectors: BusinessCardService calls AndroidInjection.inject in onCreate.
 */
@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    internal abstract fun contributeBusinessCardService(): BusinessCardService
}
