/*
 * Collects an email, checks its format locally, and asks the view model to send a passcode to it.
 * When that request succeeds, it navigates to the passcode entry screen with the email. The view
 * model's loading flag shows or hides a progress dialog. The result is unwrapped through
 * getContentIfNotHandled, so navigation happens only when that returns a value.
 */
package com.sollerix.android.attendee.ui.magiclink

import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentGetPasscodeBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.isValidEmail

class GetPasscodeFragment : BaseFragment(R.layout.fragment_get_passcode) {
    private val binding by viewBinding(FragmentGetPasscodeBinding::bind)
    private val viewModel by viewModels<LoginMagicLinkViewModel> { viewModelFactory }

    override fun initData() = Unit

    override fun initView() {
        // Shows the keyboard on entry and resizes the window around it, so the email field and
        // send button stay visible above it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        binding.imgBack.doOnSafeClick { requireActivity().onBackPressed() }
        binding.btnSend.doOnSafeClick { validateInput(binding.edtUsername.text?.toString()) }
        // The password button finishes the whole activity rather than popping one screen, leaving
        // the magic-link flow entirely.
        binding.btnPassword.doOnSafeClick { requireActivity().finish() }

        viewModel.showProgressLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showProgressDialog("Loading...", false) else hideProgressDialog()
        }
        viewModel.requestPasscodeResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { email ->
                findNavController().navigate(GetPasscodeFragmentDirections.enterPasscode(email))
            }
        }

        viewModel.observeErrors()
    }

    private fun validateInput(email: String?) {
        // Null, blank and badly formatted input all take the error branch; only an address passing
        // isValidEmail reaches the network request.
        if (!email.isNullOrBlank() && email.isValidEmail()) {
            viewModel.requestPasscode(email)
        } else {
            binding.layoutUsername.error = getString(R.string.error_invalid_email_format)
        }
    }
}
