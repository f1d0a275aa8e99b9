/*
 * Holds a result total. A missing JSON "total" keeps the default 0.
 */
package com.sollerix.android.attendee.api

open class Metadata {

    var total: Int? = 0

}
