/*
 * Realm-stored wrapper whose descriptor field holds an Image, null until set.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class ImageDescriptor : RealmObject() {
    var descriptor: Image? = null
}
