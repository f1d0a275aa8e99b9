/*
 * Empty class with no state or members, told apart only by its type.
 */
package com.sollerix.android.attendee.models.eventbus

class UpdateServerEvent
