/*
 * Creates view models for ViewModelProvider from the Dagger-built map of ViewModel providers,
 * keyed by class.
 */
package com.sollerix.android.attendee.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
        private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact key first, otherwise the first entry whose key is a subclass of
        // modelClass; asking for a base class with two bound subclasses picks by map order, and no
        // match throws IllegalArgumentException.
        val viewModelProvider =
                viewModels[modelClass] ?: viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return viewModelProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
