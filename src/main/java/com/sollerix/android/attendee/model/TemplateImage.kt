/*
 * Realm object with two nullable EventImage references, headerImage and banner.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class TemplateImage : RealmObject() {
    var headerImage: EventImage? = null
    var banner: EventImage? = null
}
