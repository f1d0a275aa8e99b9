package com.sollerix.android.attendee.model

/**
 * An organization's current name and logo addresses, as BatchInfoDeserializer reads them.
 */
open class CMBatchInfo {
    var id: Long = 0
    var name: String? = null
    var logo: String? = null
    var squaredLogo: String? = null
}
