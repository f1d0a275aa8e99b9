package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEbChatThreadBinding
import com.sollerix.android.attendee.ui.activitiesKt.EbDMSuggestedListActivity
import com.sollerix.android.attendee.ui.base.BaseFragment

/**
 * The direct-message threads: the Chat SDK's private threads list in the container (the main
 * screen signs the chat in); the add button opens the suggested people to write to.
 */
class EbThreadsFragment : BaseFragment(R.layout.fragment_eb_chat_thread) {

    override fun initData() {
    }

    override fun initView() {
        val binding = FragmentEbChatThreadBinding.bind(requireView())
        binding.imgAddChat.setOnClickListener {
            startActivity(Intent(requireContext(), EbDMSuggestedListActivity::class.java))
        }
        if (childFragmentManager.findFragmentById(R.id.content_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_fragment_container, ChatSDK.ui().privateThreadsFragment())
                .commit()
        }
    }
}
