// Stands in for Anko's fragment toast (org.jetbrains.anko:anko-support-v4-commons, Fragment.toast): Anko is not
// served by the registry; here on the androidx Fragment the app uses.
@file:JvmName("SupportToastsKt")

package org.jetbrains.anko.support.v4

import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.toast

fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)
