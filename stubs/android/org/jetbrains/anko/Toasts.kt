// Stands in for Anko's toast helper (org.jetbrains.anko:anko-commons, Toasts.kt): Anko is not served by the registry.
@file:JvmName("ToastsKt")

package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
