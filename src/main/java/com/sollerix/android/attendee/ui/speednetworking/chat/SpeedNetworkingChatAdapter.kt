/*
 * Shows a list of speed networking chat messages, choosing one of two row layouts for each message
 * by comparing the sender's attendee id with the id of the current attendee. ListAdapter compares
 * successive lists with SpeedNetworkingChatMessageDiff, which is built from the same context and
 * spInstance. The chosen view type decides which holder onCreateViewHolder builds, and
 * onBindViewHolder casts the holder back on that same value. Both holders fill the same fields
 * from a message, so only the inflated layout differs.
 */
package com.sollerix.android.attendee.ui.speednetworking.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.databinding.ItemSpeedNetworkingChatMyMessageBinding
import com.sollerix.android.attendee.databinding.ItemSpeedNetworkingChatOthersMessageBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.diffutil.SpeedNetworkingChatMessageDiff
import com.sollerix.android.attendee.utils.SPInstance

internal class SpeedNetworkingChatAdapter(
    context: Context,
    private val currentUserAttendeeID: Long,
    private val spInstance: SPInstance
) : ListAdapter<SpeedNetworking.ChatMessage, RecyclerView.ViewHolder>(SpeedNetworkingChatMessageDiff(context, spInstance)) {

    companion object { 
        /**
         * These two values must match across getItemViewType, onCreateViewHolder and
         * onBindViewHolder, or the casts in onBindViewHolder fail.
         */
        private const val VIEW_TYPE_MY_MESSAGE = 0
        private const val VIEW_TYPE_OTHERS_MESSAGE = 1
    }

    /**
     * For example, with currentUserAttendeeID 42, a message from user 42 gives 0 (own layout) and
     * one from user 7 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).user.id == currentUserAttendeeID) {
            VIEW_TYPE_MY_MESSAGE
        } else {
            VIEW_TYPE_OTHERS_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the list itself.
            VIEW_TYPE_MY_MESSAGE -> MyMessageViewHolder(ItemSpeedNetworkingChatMyMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false), spInstance)
            VIEW_TYPE_OTHERS_MESSAGE -> OthersMessageViewHolder(ItemSpeedNetworkingChatOthersMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false), spInstance)
            else -> error("Unknown viewType: $viewType")
        }
    }

    /**
     * The branch is taken from holder.itemViewType rather than recomputed from the item, so the
     * cast always matches the holder that onCreateViewHolder created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) { 
            VIEW_TYPE_MY_MESSAGE -> (holder as MyMessageViewHolder).bind(getItem(position))
            VIEW_TYPE_OTHERS_MESSAGE -> (holder as OthersMessageViewHolder).bind(getItem(position))
            else -> error("Unknown viewType: ${holder.itemViewType}")
        }
    }

    class MyMessageViewHolder(
        private val binding: ItemSpeedNetworkingChatMyMessageBinding,
        private val spInstance: SPInstance
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: SpeedNetworking.ChatMessage) {
            binding.textUsername.text = message.user.name
            binding.textSubtitle.text = message.user.taglineStr
            // The relative time is computed when the row is bound, so the text only changes when
            // the row is bound again.
            binding.textAgo.text = message.dateTimeAgo(itemView.context, spInstance)
            binding.textPost.text = message.content
            message.user.loadImage(binding.imageAvatar)
        }
    }

    class OthersMessageViewHolder(
        private val binding: ItemSpeedNetworkingChatOthersMessageBinding,
        private val spInstance: SPInstance
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the same fields as MyMessageViewHolder.bind; only the layout behind the binding
         * differs.
         */
        fun bind(message: SpeedNetworking.ChatMessage) {
            binding.textUsername.text = message.user.name
            binding.textSubtitle.text = message.user.taglineStr
            binding.textAgo.text = message.dateTimeAgo(itemView.context, spInstance)
            binding.textPost.text = message.content
            message.user.loadImage(binding.imageAvatar)
        }
    }
}
