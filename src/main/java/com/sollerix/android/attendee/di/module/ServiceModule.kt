package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.service.BusinessCardService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeBusinessCardService(): BusinessCardService
}
