/*
 * Immutable id-and-currency pair, compared field by field as a data class.
 */
package com.sollerix.android.attendee.model

data class Transaction(
    val id: Long,
    val currency: Currency
)
