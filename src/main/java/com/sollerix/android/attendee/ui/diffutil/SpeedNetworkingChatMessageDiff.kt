/*
 * Diffs chat messages by id, and treats a message as changed if either its data differs or its
 * relative time label reads differently.
 */
package com.sollerix.android.attendee.ui.diffutil

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.utils.SPInstance

data class SpeedNetworkingChatMessageDiff(private val context: Context, private val spInstance: SPInstance) :
    DiffUtil.ItemCallback<SpeedNetworking.ChatMessage>() {
    override fun areItemsTheSame(
        oldItem: SpeedNetworking.ChatMessage,
        newItem: SpeedNetworking.ChatMessage,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SpeedNetworking.ChatMessage,
        newItem: SpeedNetworking.ChatMessage,
    ): Boolean {
        // Both relative-time labels are computed here on every call, using the context and
        // settings instance this callback was built with.
        return oldItem == newItem &&
            oldItem.dateTimeAgo(context, spInstance) == newItem.dateTimeAgo(context, spInstance)
    }
}
