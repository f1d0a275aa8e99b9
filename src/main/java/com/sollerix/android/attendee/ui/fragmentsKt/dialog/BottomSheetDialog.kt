/*
 * Builds a bottom-sheet dialog from constructor arguments: optional title, message, drawable,
 * button labels and a callback for the positive button. The binding is created on first use by
 * setView, and onViewCreated then fills it and hides the parts that have no input. Both buttons
 * close the sheet, and the positive one runs the callback first.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentDialogBottomSheetBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone

class BottomSheetDialog(
    private val title: String? = null,
    private val message: String? = null,
    private val image: Int? = null,
    private val positiveButton: String? = null,
    private val negativeButton: String? = null,
    private val showNegativeButton: Boolean = true,
    private val onPositiveClick: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog"
    }

    /**
     * Created on first access with no locking, so setView and onViewCreated both use the same
     * inflated instance on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentDialogBottomSheetBinding.inflate(layoutInflater) }

    override fun setView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when {
            // An empty title is handled like null, so passing "" hides the title instead of
            // showing a blank line.
            title.isNullOrEmpty() -> binding.textTitle.makeVisibleOrGone(false)
            else -> {
                binding.textTitle.text = title
                binding.textTitle.makeVisibleOrGone(true)
            }
        }

        // The message is set even when null, while the image view is shown only when a resource id
        // was given.
        binding.textMessage.text = message
        binding.img.isVisible = image != null
        image?.let {
            binding.img.setImageResource(it)
        }

        when {
            // The positive button follows the same rule as the title: a null or empty label hides
            // it.
            positiveButton.isNullOrEmpty() -> binding.btnPositive.makeVisibleOrGone(false)
            else -> {
                binding.btnPositive.text = positiveButton
                binding.btnPositive.makeVisibleOrGone(true)
            }
        }

        // Only showNegativeButton controls visibility; the label goes into textNegative and keeps
        // its layout text when negativeButton is null.
        binding.btnNegative.isVisible = showNegativeButton
        negativeButton?.let {
            binding.textNegative.text = it
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onPositiveClick?.invoke()
            dismiss()
        }
    }


    override fun getTheme(): Int = R.style.BottomSheetDialog
}
