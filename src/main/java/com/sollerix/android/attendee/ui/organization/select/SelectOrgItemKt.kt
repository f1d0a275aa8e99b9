/*
 * Keeps only the items whose isIncludedOn accepts the given dialog type, in their original order.
 */
@file:JvmName("SelectOrgItemKt")

package com.sollerix.android.attendee.ui.organization.select

import com.sollerix.android.attendee.utils.SPInstance

fun List<SelectOrgItem>.filterBy(type: SelectOrgDialogType, spInstance: SPInstance) =
  this.filter { it.isIncludedOn(type, spInstance) }
