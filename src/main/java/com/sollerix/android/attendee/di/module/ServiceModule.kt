package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.service.BusinessCardService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    internal abstract fun contributeBusinessCardService(): BusinessCardService
}
