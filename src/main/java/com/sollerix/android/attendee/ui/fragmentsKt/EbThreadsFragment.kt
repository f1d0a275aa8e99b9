package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEbChatThreadBinding
import com.sollerix.android.attendee.ui.activitiesKt.EbDMSuggestedListActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.viewmodel.DmThreadViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel

/**
 * The direct-message threads: the Chat SDK's private threads list in the container, signed in to
 * the chat with the user's custom token (a fresh token is fetched when the chat refuses it); the
 * add button opens the suggested people to write to.
 */
class EbThreadsFragment : BaseFragment(R.layout.fragment_eb_chat_thread) {

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }
    private val dmThreadViewModel: DmThreadViewModel by viewModels { viewModelFactory }

    override fun initData() {
        mainActivityViewModel.rxUIUser()
        mainActivityViewModel.rxUIFirebaseToken()
        mainActivityViewModel.subscribeFirebaseToken()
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
        mainActivityViewModel.validUser.observe(viewLifecycleOwner) { (user, token) ->
            if (user != null && token != null) dmThreadViewModel.validateChatAccount(user, token)
        }
        dmThreadViewModel.refreshFirebaseToken.observe(viewLifecycleOwner) {
            if (it) mainActivityViewModel.subscribeUser()
        }
    }
}
