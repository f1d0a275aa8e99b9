/*
 * Wraps one optional DescriptorSnapshot as a Realm object for a default profile picture. It
 * compares and hashes by that descriptor alone, so two wrappers are equal when their descriptors
 * match on both id and uri.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject

open class DefaultProfilePicture(
    defaultProfilePicture: DescriptorSnapshot? = null
) : RealmObject() {

    var descriptor: DescriptorSnapshot? = null

    init {
        // The constructor argument named defaultProfilePicture is stored in descriptor.
        this.descriptor = defaultProfilePicture
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultProfilePicture

        if (descriptor != other.descriptor) return false

        return true
    }

    override fun hashCode(): Int {
        return descriptor?.hashCode() ?: 0
    }
}
