/*
 * Names the three states a Resource can report.
 */
package com.sollerix.android.attendee.network

enum class Status {
    SUCCESS, ERROR, LOADING
}
