/*
 * Plain object with one nullable validate flag; not a Realm class.
 */
package com.sollerix.android.attendee.model

open class Published {
    var validate: Boolean? = null
}
