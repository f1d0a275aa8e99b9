// Stands in for Anko's custom view properties (org.jetbrains.anko:anko-commons, CustomViewPropertiesKt): Anko is
// not served by the registry.
@file:JvmName("CustomViewPropertiesKt")

package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) { background = value }
