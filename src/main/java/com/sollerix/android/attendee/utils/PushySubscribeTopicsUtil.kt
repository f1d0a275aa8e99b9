/*
 * Subscribes the device to one or more Pushy push topics on a background thread. The single-topic
 * form wraps its topic in an array.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import me.pushy.sdk.Pushy
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

fun subscribe(context: Context, topic: String) {
  subscribe(context, *arrayOf(topic))
}

fun subscribe(context: Context, vararg topics: String) {
  context.doAsync {
    // subscribe off the main thread
    Pushy.subscribe(topics, context)
    uiThread {
      /* do nothing */
    }
  }
}
