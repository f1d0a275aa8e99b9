/*
 * Screen where the user enters an email and password to link another account; input is checked
 * locally and then handed to AddLinkedAccountViewModel.linkAccount, whose LiveData drive the rest
 * of the UI. initView wires the back button, a watcher per field that hides stale error labels,
 * the submit button and two observers. showProgressLoading toggles a progress dialog, and each
 * unhandled linkAccountResult becomes a success or error bottom sheet. The two error labels are
 * the only state the listeners share: validation shows them and typing hides them.
 */
package com.sollerix.android.attendee.ui.account_linking.add

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentAddLinkedAccountBinding
import com.sollerix.android.attendee.ui.account_linking.LinkAccountResult
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.hideKeyboard

class AddLinkedAccountFragment :
    BaseFragment(R.layout.fragment_add_linked_account) {

    private val binding by viewBinding(FragmentAddLinkedAccountBinding::bind)
    /**
     * Built by the viewModelFactory inherited from BaseFragment and scoped to this fragment.
     */
    private val viewModel by viewModels<AddLinkedAccountViewModel> { viewModelFactory }

    override fun initView() {
        binding.imgBack.doOnSafeClick {
            requireActivity().onBackPressed()
        }

        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Any edit to the username hides its error label, so the message never stays next to
            // text it no longer describes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.textEmailError.visibility = View.GONE
            }
        })

        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.textPasswordError.visibility = View.GONE
            }
        })

        binding.btnSubmit.setOnClickListener {
            validateInput()
        }

        // A null from getContentIfNotHandled is skipped, so only results not yet handled reach
        // handleLinkAccountResult.
        viewModel.linkAccountResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                handleLinkAccountResult(result)
            }
        }

        viewModel.showProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }

        viewModel.observeErrors()
    }

    override fun initData() {
    }

    private fun validateInput() {
        // Null text becomes an empty string, so the checks below never see null.
        val username = binding.edtUsername.text?.toString().orEmpty()
        val password = binding.edtPassword.text?.toString().orEmpty()

        // Checks run in order and stop at the first failure. With a username of "abc" and an empty
        // password, only the email error shows. The password error can appear only once the
        // username matches Patterns.EMAIL_ADDRESS.
        when {
            TextUtils.isEmpty(username) || !Patterns.EMAIL_ADDRESS.matcher(username)
                .matches() -> {
                binding.textEmailError.visibility = View.VISIBLE
                binding.edtUsername.requestFocus()
            }

            TextUtils.isEmpty(password) -> {
                binding.textPasswordError.visibility = View.VISIBLE
                binding.edtPassword.requestFocus()
            }

            else -> {
                // Only input that passed both checks gets here, and the keyboard is hidden before
                // the request starts.
                requireActivity().hideKeyboard()
                viewModel.linkAccount(username, password)
            }
        }
    }

    private fun handleLinkAccountResult(result: LinkAccountResult) {
        when (result) {
            LinkAccountResult.Success -> {
                // Its continue button leaves this screen through the activity's back handling.
                BottomSheetDialog(
                    title = getString(R.string.alert_title_account_linking_success),
                    message = getString(R.string.alert_desc_account_linking_success),
                    image = R.drawable.ic_success,
                    positiveButton = getString(R.string.action_continue),
                    showNegativeButton = false,
                    onPositiveClick = { requireActivity().onBackPressed() },
                ).apply {
                    isCancelable = false
                }.show(childFragmentManager, BottomSheetDialog::class.java.name)
            }
            is LinkAccountResult.Error -> {
                // Returns null when this error has no dedicated dialog text; otherwise first is
                // used as the title and second as the message.
                val errorTitleAndDescription = result.errorTitleAndDescription(requireContext())
                if (errorTitleAndDescription == null) {
                    // No dedicated dialog text for this error, fall back to the generic handling
                    ErrorHandler.handleError(requireContext(), result.errorCode)
                } else {
                    // Unlike the success dialog, this one sets no onPositiveClick, so this code
                    // does not leave the screen after an error.
                    BottomSheetDialog(
                        title = errorTitleAndDescription.first,
                        message = errorTitleAndDescription.second,
                        image = R.drawable.ic_attention,
                        positiveButton = getString(R.string.action_continue),
                        showNegativeButton = false,
                    ).apply {
                        isCancelable = false
                    }.show(childFragmentManager, BottomSheetDialog::class.java.name)
                }
            }
        }
    }
}
