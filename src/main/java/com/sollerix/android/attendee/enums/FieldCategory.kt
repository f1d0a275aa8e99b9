/*
 * Three categories a field can belong to: basic, CRM or custom.
 */
package com.sollerix.android.attendee.enums

enum class FieldCategory {
		BASIC,
		CRM,
		CUSTOM
}
