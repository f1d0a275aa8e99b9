/*
 * Function0 that calls the owner supplier on each invocation and returns that owner's
 * ViewModelStore, so the store is looked up lazily.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
