// Stands in for Anko's view properties (org.jetbrains.anko:anko-sdk25, Sdk25PropertiesKt): Anko is not served by
// the registry. Write-only properties over the TextView setters; reading one throws, as in Anko.
@file:JvmName("Sdk25PropertiesKt")

package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextColor(v)

var TextView.singleLine: Boolean
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setSingleLine(v)

var TextView.lines: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setLines(v)

internal fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")
