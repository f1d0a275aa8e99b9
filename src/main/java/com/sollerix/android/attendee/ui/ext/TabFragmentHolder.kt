package com.sollerix.android.attendee.ui.ext

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Pairs a tab page with the string resource used as its tab label.
 */
data class TabFragmentHolder(val fragment: Fragment, @StringRes val title: Int)
