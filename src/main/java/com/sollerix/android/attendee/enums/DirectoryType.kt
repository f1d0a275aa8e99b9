/*
 * Two-valued classification of a directory: individual or corporate.
 */
package com.sollerix.android.attendee.enums

enum class DirectoryType {
		INDIVIDUAL,
		CORPORATE
}
