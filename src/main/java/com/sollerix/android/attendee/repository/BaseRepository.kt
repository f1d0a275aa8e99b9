/*
 * Base class giving repositories a helper that builds a requestOrganizationId header map.
 */
package com.sollerix.android.attendee.repository

abstract class BaseRepository {

    protected fun createHeaderMap(requestOrganizationId: String): Map<String, String> =
        hashMapOf(
            "requestOrganizationId" to requestOrganizationId
        )
}
