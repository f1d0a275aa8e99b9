/*
 * Base bottom sheet dialog fragment that gets its view model factory by injection and hands view
 * creation to setView. When built with isExpandedOnShow true, it opens the sheet fully expanded
 * instead of in its default state.
 */
package com.sollerix.android.attendee.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment(private val isExpandedOnShow: Boolean = false) :
    DaggerBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        if (isExpandedOnShow) {
            // The listener runs once the dialog is shown, when the sheet view exists; if dialog is
            // null at this point, no listener is set and expansion never happens.
            dialog?.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog

                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return setView()
    }

    abstract fun setView(): View
}
