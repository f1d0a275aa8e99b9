/*
 * Collects a passcode typed one character per field, moving focus forward as characters arrive and
 * back on delete, and sends it with the email from the navigation arguments once the last field is
 * filled and the fields total six characters. A successful verification shows a progress dialog
 * and fetches the account through UserAccountDetailViewModel, whose sign-in result either
 * redirects the activity or passes the error to ErrorHandler. A failed verification clears and
 * re-enables the fields and shows the error text. initData must run before initView, since the
 * description and the verify call read email.
 */
package com.sollerix.android.attendee.ui.magiclink

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEnterPasscodeBinding
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.getAllEditText
import com.sollerix.android.attendee.ui.ext.setTextWithColoredPart
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.hideKeyboard
import com.sollerix.android.attendee.utils.safeStartActivity
import com.sollerix.android.attendee.utils.showKeyboard
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel

class EnterPasscodeFragment :
    BaseFragment(R.layout.fragment_enter_passcode) {

    private val binding: FragmentEnterPasscodeBinding by viewBinding(FragmentEnterPasscodeBinding::bind)

    private val viewModel by viewModels<LoginMagicLinkViewModel>({ this }, { viewModelFactory })
    private val userAccountDetailViewModel by viewModels<UserAccountDetailViewModel>(
        { this },
        { viewModelFactory }
    )

    private lateinit var email: String

    private val editTexts = ArrayList<EditText>(6)
    /**
     * Text a field held just before its latest edit, written by the second watcher's
     * beforeTextChanged and read by onEditTextChanged to tell the old character from the newly
     * typed one.
     */
    private var numTemp = ""

    override fun initData() {
        email = EnterPasscodeFragmentArgs.fromBundle(requireArguments()).email
    }

    override fun initView() {
        // Keeps the window from resizing or panning when the keyboard appears over the digit
        // fields.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // description
        val description = getString(
            R.string.txt_desc_enter_passcode, email
        )
        // Renders the email portion of the description in black.
        binding.txtDesc.setTextWithColoredPart(description, email, Color.BLACK)

        binding.imgBack.doOnSafeClick {
            requireActivity().onBackPressed()
        }
        // open email
        binding.btnOpenEmail.doOnSafeClick {
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                requireContext().safeStartActivity(this)
            }
        }
        binding.btnPassword.doOnSafeClick {
            requireActivity().finish()
        }
        // input passcode textChange
        binding.contentPasscodeDigits.getAllEditText().forEachIndexed { index, edt ->
            editTexts.add(index, edt)
            // text change
            editTexts[index].addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    // Both watchers are attached to the same field, so beforeTextChanged in the
                    // second one has already updated numTemp when this runs.
                    override fun afterTextChanged(editable: Editable?) {
                        onEditTextChanged(editable)
                    }
                }
            )
            // remember the previous text
            editTexts[index].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    numTemp = c.toString()
                    // hide error message
                    if (binding.txtPasscodeError.isVisible) binding.txtPasscodeError.isVisible = false
                }
                override fun onTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(editable: Editable?) {}
            })

            // delete an editor, back to pre editor
            editTexts[index].setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Acting only on ACTION_DOWN moves focus once per press, and the first field
                    // has no predecessor; returning false still lets the field process the delete
                    // itself.
                    if (event.action == KeyEvent.ACTION_DOWN && index != 0) {
                        editTexts[index - 1].requestFocus()
                        editTexts[index - 1].setSelection(editTexts[index - 1].length())
                    }
                }
                false
            }
        }
        // show keyboard
        showKeyboard(requireContext(), editTexts.first())

        viewModel.showProgressLoading.observe(
            viewLifecycleOwner,
            {
                if (it) showProgressDialog("Loading...", false) else
                    hideProgressDialog()
            }
        )

        viewModel.verifyPasscodeResult.observe(
            viewLifecycleOwner,
            {
                // The outcome is handled only when getContentIfNotHandled yields a value.
                it.getContentIfNotHandled()?.let { isSuccess ->
                    if (isSuccess) {
                        // login success
                        showProgressDialog("Loading...", false)
                        // The dialog shown just above stays up until signInResult hides it.
                        userAccountDetailViewModel.fetchUserAccountAndDetail()
                    } else {
                        // init checkCode textViews
                        initCodeEditTexts()
                        // Fields were disabled in verifyCode and are re-enabled only on failure.
                        enableCodeEditTexts(true)
                    }
                    // visible error message
                    binding.txtPasscodeError.isVisible = !isSuccess
                }
            }
        )
        viewModel.observeErrors()

        userAccountDetailViewModel.signInResult.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()

            result?.let {
                // The success value and the exception are checked separately, so a result carrying
                // either is handled.
                val r = result.getOrNull()
                hideProgressDialog()

                if (r != null) {
                    SignInResult.redirectSuccessSignIn(r, requireActivity())
                }
                result.exceptionOrNull()?.let { e -> ErrorHandler.handleError(requireContext(), e) }
            }
        }
        userAccountDetailViewModel.observeErrors()
    }

    private fun onEditTextChanged(editable: Editable?) {
        for (i in editTexts.indices) {
            // Every field's watcher calls this method, so identity against each editableText finds
            // which field changed; blank text, as after clearing, is skipped without moving focus.
            if (editable === editTexts[i].editableText) {
                if (editable.isNullOrBlank()) {
                    continue
                }

                // A field that already held one character now holds two. Example: numTemp is "3";
                // typing "7" after it gives "37", the last character "7" differs, so the field
                // becomes "7"; typing "7" before it gives "73", the last character equals numTemp,
                // so "7" is kept. setText re-enters this method with one character, which then
                // advances focus.
                if (editable.length >= 2) {
                    val char = editable.toString().substring(editable.length - 1, editable.length)
                    if (char != numTemp) {
                        editTexts[i].setText(char)
                    } else {
                        editTexts[i].setText(editable.toString().substring(0, editable.length - 1))
                    }
                } else {
                    // A single character moves focus to the next field; on the last field it
                    // submits instead.
                    if (i != editTexts.size - 1) {
                        editTexts[i + 1].requestFocus()
                        editTexts[i + 1].setSelection(editTexts[i + 1].length())
                    } else {
                        // hide keyboard
                        this@EnterPasscodeFragment.requireActivity().hideKeyboard()

                        // send code
                        val passcode = testCodeValidity()
                        // An incomplete code comes back empty and verifyCode ignores it, so
                        // filling the last field while an earlier one is blank sends nothing.
                        verifyCode(passcode)
                    }
                }
            }
        }
    }

    private fun enableCodeEditTexts(enable: Boolean) {
        editTexts.forEach { it.isEnabled = enable }
    }

    private fun initCodeEditTexts() {
        editTexts.forEach { it.setText("") }
        showKeyboard(requireContext(), editTexts.first())
    }

    /**
     * Joins each field's trimmed text. Example: fields "1","2","","4","5","6" give "12456", length
     * 5, so "" is returned.
     */
    private fun testCodeValidity(): String {
        var passcode = ""
        editTexts.indices.forEach { position ->
            passcode += editTexts[position].text.toString().trim { it <= ' ' } // remove space
        }
        passcode = passcode.trim { it <= ' ' } // remove space
        if (passcode.length == 6) {
            return passcode
        }
        return ""
    }

    private fun verifyCode(passcode: String) {
        if (passcode.isNotEmpty()) {
            // Fields stay disabled while the request is pending, blocking further edits.
            enableCodeEditTexts(false)
            viewModel.verifyPasscode(email, passcode)
        }
    }
}
