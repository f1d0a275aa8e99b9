/*
 * Pairs a linked account with whether it is currently selected.
 */
package com.sollerix.android.attendee.ui.me

import com.sollerix.android.attendee.model.LinkedAccount

data class SelectAccountItem(
    val linkedAccount: LinkedAccount,
    val isSelected: Boolean
)
