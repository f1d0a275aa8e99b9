/*
 * Lets the user unlink a linked account by confirming with their password. The user id comes from
 * the fragment arguments, and submitting checks that the password is non-empty before calling the
 * view model's unlink. The fragment observes the view model's progress flag and one-shot unlink
 * result. Success shows a dialog whose continue button leaves the screen. An error shows a dialog
 * when a title and description can be built for it, and otherwise falls back to the generic error
 * handler with its code.
 */
package com.sollerix.android.attendee.ui.account_linking.unlink

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentUnlinkAccountBinding
import com.sollerix.android.attendee.ui.account_linking.LinkAccountResult
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.hideKeyboard

class UnlinkAccountFragment : BaseFragment(R.layout.fragment_unlink_account) {
    private val binding by viewBinding(FragmentUnlinkAccountBinding::bind)
    private val viewModel: UnlinkAccountViewModel by viewModels { viewModelFactory }

    override fun initView() {
        // fromBundle throws IllegalArgumentException when the userId argument is missing.
        val userId = UnlinkAccountFragmentArgs.fromBundle(requireArguments()).userId
        binding.imgBack.doOnSafeClick {
            requireActivity().onBackPressed()
        }
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit hides the empty-password error that validateInput shows.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.textPasswordError.visibility = View.GONE
            }

        })
        binding.btnSubmit.setOnClickListener {
            validateInput(userId)
        }

        viewModel.unlinkAccountResult.observe(viewLifecycleOwner) {
            // Events for which getContentIfNotHandled returns null are ignored, so a result is
            // acted on only when content is returned.
            it.getContentIfNotHandled()?.let { result -> handleUnlinkAccountResult(result) }
        }
        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }
        viewModel.observeErrors()
    }

    override fun initData() {

    }

    private fun validateInput(userId: Long) {
        // Null text becomes an empty string, so the check below covers both cases, and
        // whitespace-only input counts as non-empty.
        val password = binding.edtPassword.text?.toString().orEmpty()
        if (TextUtils.isEmpty(password)) {
            binding.textPasswordError.visibility = View.VISIBLE
            binding.edtPassword.requestFocus()
        } else {
            // The keyboard is hidden before the request so the progress dialog and the result
            // dialog are not covered by it.
            requireActivity().hideKeyboard()
            viewModel.unlink(userId, password)
        }
    }

    private fun handleUnlinkAccountResult(result: LinkAccountResult) {
        // Success is matched by equality and Error by type because it carries data, and any other
        // result is ignored.
        if (result == LinkAccountResult.Success) {
            BottomSheetDialog(
                title = getString(R.string.alert_title_account_unlinking_success),
                message = getString(R.string.alert_desc_account_unlinking_success),
                image = R.drawable.ic_success,
                positiveButton = getString(R.string.action_continue),
                showNegativeButton = false,
                onPositiveClick = {
                    requireActivity().onBackPressed()
                },
            ).apply {
                // The dialog cannot be dismissed, so leaving the screen happens only through the
                // continue button.
                isCancelable = false
            }.show(childFragmentManager, BottomSheetDialog::class.java.name)
        } else if (result is LinkAccountResult.Error) {
            val titleAndDescription = result.errorTitleAndDescription(requireContext())
            // When no title and description are available, the raw error code goes to the shared
            // error handler instead.
            if (titleAndDescription != null) {
                BottomSheetDialog(
                    title = titleAndDescription.first,
                    message = titleAndDescription.second,
                    image = R.drawable.ic_attention,
                    positiveButton = getString(R.string.action_continue),
                    showNegativeButton = false,
                ).apply {
                    // No positive action is passed, so after acknowledging the error the user
                    // stays on the screen and can retry.
                    isCancelable = false
                }.show(childFragmentManager, BottomSheetDialog::class.java.name)
            } else {
                ErrorHandler.handleError(requireContext(), result.errorCode)
            }
        }
    }
}
