/*
 * Displays one tutorial page whose title, subtitle, foreground image and background image come
 * from resource IDs stored in its arguments bundle. newInstance writes the four IDs under private
 * keys, and onViewCreated reads them back into the bound views. Pages must therefore be created
 * through newInstance to show content, and keeping the IDs in arguments lets them survive fragment
 * recreation.
 */
package com.sollerix.android.attendee.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentTutorialBinding
import com.sollerix.android.attendee.ui.ext.viewBinding

class TutorialFragment : Fragment(R.layout.fragment_tutorial) {

    private val binding: FragmentTutorialBinding by viewBinding(FragmentTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, never null, so each let runs whenever arguments
        // exist, and a fragment with no arguments skips all four.
        arguments?.getInt(TITLE)?.let {
            binding.txtTitle.setText(it)
        }
        arguments?.getInt(SUBTITLE)?.let {
            binding.txtDesc.setText(it)
        }
        arguments?.getInt(BG_RES_ID)?.let {
            binding.imgBg.setImageResource(it)
        }
        arguments?.getInt(IMG_RES_ID)?.let {
            binding.imgTutorial.setImageResource(it)
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val SUBTITLE = "subtitle"
        private const val IMG_RES_ID = "imageResId"
        private const val BG_RES_ID = "bgCircleResId"

        /**
         * bgCircleResId goes to imgBg and imageResId to imgTutorial when the view is created.
         */
        fun newInstance(
            title: Int,
            subTitle: Int,
            imageResId: Int,
            bgCircleResId: Int
        ) = TutorialFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                SUBTITLE to subTitle,
                IMG_RES_ID to imageResId,
                BG_RES_ID to bgCircleResId
            )
        }
    }
}
