package com.sollerix.android.attendee.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

/**
 * Declares nothing itself: AssistedInject generates AssistedInject_GlueUpAssistedInjectedModule,
 * which binds each worker's Factory to its generated assisted factory.
 */
@AssistedModule
@Module(includes = [AssistedInject_GlueUpAssistedInjectedModule::class])
interface GlueUpAssistedInjectedModule {

}
