/*
 * Ascending or descending sort direction.
 */
package com.sollerix.android.attendee.enums

enum class Sort{
		ASC,
		DESC
}
