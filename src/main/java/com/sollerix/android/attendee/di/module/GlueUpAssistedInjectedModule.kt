package com.sollerix.android.attendee.di.module

/**
 * This interface declares nothing, so it adds no bindings.
 */
interface GlueUpAssistedInjectedModule {

}
