/*
 * Shows an account deletion confirmation as a bottom sheet stretched to the window height minus
 * the status bar. When the dialog is shown, onCreateDialog resizes and expands the sheet, and the
 * fragment is dismissed once the sheet reaches the hidden state. The delete button works only
 * while the agreement box is checked and calls DeleteAccountViewModel. The view model's loading
 * flag drives a progress dialog. Its one-time result goes to handleDeleteAccountResult, which
 * either logs out or shows an error.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentDeleteAccountBinding
import com.sollerix.android.attendee.models.eventbus.LogoutEvent
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.BaseDialogFragment
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.DeleteAccountViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus

class DeleteAccountFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountFragment"
        fun newInstance() = DeleteAccountFragment()
    }

    private val viewModel: DeleteAccountViewModel by viewModel()

    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)

    /**
     * Holds the last state reported by onStateChanged, and onSlide reads it to tell a user drag
     * from settling. It is 0 until the first callback.
     */
    var currentState = 0
    private var dialog: BottomSheetDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to build a material BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { it ->
            dialog = it

            // Runs on each show, when the sheet container can be found by the design_bottom_sheet
            // id.
            it.setOnShowListener { dialogInterface ->
                val bd = dialogInterface as BottomSheetDialog
                val bottomSheet = bd.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
                val layoutParams = bottomSheet.layoutParams

                // For example, a 2400 px display with a 96 px status bar gives a 2304 px sheet. If
                // there is no activity, the height is 0.
                layoutParams?.height = getWindowHeight()
                bottomSheet.layoutParams = layoutParams

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(view: View, slideOffset: Float) {
                        // When the sheet moves without a drag, it snaps. A positive offset expands
                        // it. Zero or a negative offset hides it, and onStateChanged then
                        // dismisses the fragment.
                        if (currentState != BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = if (slideOffset > 0) {
                                BottomSheetBehavior.STATE_EXPANDED
                            } else {
                                BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        currentState = newState
                        if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                })
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        val activity: Activity = activity ?: return 0
        // The status bar height comes from the platform dimension. A missing resource gives id 0,
        // so nothing is subtracted.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels - height
    }

    override fun events() {
        binding.run {
            btnClose.setOnClickListener {
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnDelete.setOnClickListener {
                viewModel.deleteAccount()
            }
            // Delete is enabled only while the agreement box is checked.
            agreementCheck.setOnCheckedChangeListener { _, isChecked ->
                binding.btnDelete.isEnabled = isChecked
            }
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isRefreshing ->
            if (isRefreshing) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }

        viewModel.deleteAccount.observe(viewLifecycleOwner) { state ->
            state.getContentIfNotHandled()?.let { handleDeleteAccountResult(it) }
        }
    }

    /**
     * Completed leads to logout. For Failed, a mapped code opens a titled dialog. Any other code
     * goes to ErrorHandler, with 0 when the code is missing and all messages joined by commas.
     */
    private fun handleDeleteAccountResult(result: DeleteAccountResult) {
        if (result == DeleteAccountResult.Completed) {
            logout()
        } else if (result is DeleteAccountResult.Failed) {
            val context = requireContext()
            val titleAndDescription = result.errorTitleAndDescription(context)
            if (titleAndDescription == null) {
                ErrorHandler.handleError(context, result.error?.code ?: 0, result.error?.messages?.joinToString(", "))
            } else {
                createDialog(titleAndDescription.first, titleAndDescription.second)
            }
        }
    }

    private fun logout() {
        // The stored session is cleared first. The screen changes wait for the isAdded check
        // because requireActivity throws once the fragment is detached.
        VolleyAuth.getInstance(requireContext()).logout()
        if (isAdded) {
            dismiss()
            startActivity(Intent(requireContext(), SignInActivity::class.java))
            requireActivity().finish()
            EventBus.getDefault().post(LogoutEvent("logout"))
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_delete_account
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
