/*
 * Map-key annotation that keys Dagger @IntoMap view-model bindings by class, producing the map
 * ViewModelFactory reads.
 */
package com.sollerix.android.attendee.di.factory

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
