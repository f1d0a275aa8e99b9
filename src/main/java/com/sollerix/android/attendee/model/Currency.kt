/*
 * Plain immutable holder of a currency code, not stored by Realm.
 */
package com.sollerix.android.attendee.model

class Currency(val code: String?)
