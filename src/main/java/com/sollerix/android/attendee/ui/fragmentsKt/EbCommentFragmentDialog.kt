/*
 * Bottom sheet offering edit, delete and cancel for a single comment. It reads the comment id,
 * parent comment id and isParent flag from its arguments once the view exists. Edit and delete
 * each post an EventBus event for a subscriber to act on, then dismiss the sheet. newInstance sets
 * no arguments, so callers must attach a bundle with keys "commentId", "parentCommentId" and
 * "isParent" before showing it.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.eventbus.DeleteCommentEvent
import com.sollerix.android.attendee.models.eventbus.UpdateCommentEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class EbCommentFragmentDialog : BottomSheetDialogFragment() {
    companion object {
        fun newInstance() = EbCommentFragmentDialog()
    }

    /**
     * These start at zero and false, but onViewCreated replaces them from the arguments.
     */
    private var commentId: Long? = 0
    private var parentCommentId: Long? = 0
    private var isParent: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comment_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong and getBoolean return 0 and false for absent keys. Only a missing
        // arguments bundle makes these null, and then the !! in the click handlers throws.
        commentId = arguments?.getLong("commentId")
        parentCommentId = arguments?.getLong("parentCommentId")
        isParent = arguments?.getBoolean("isParent")

        // Each action posts its event before dismissing. Edit carries all three values so the
        // subscriber can locate a reply under its parent, while delete needs only commentId.
        btn_edit_comment.setOnClickListener {
            EventBus.getDefault()
                .post(UpdateCommentEvent(commentId!!, parentCommentId!!, isParent!!))
            this@EbCommentFragmentDialog.dismiss()
        }

        btn_delete_comment.setOnClickListener {
            EventBus.getDefault()
                .post(DeleteCommentEvent(commentId!!))
            this@EbCommentFragmentDialog.dismiss()
        }

        btn_cancel.setOnClickListener {
            this@EbCommentFragmentDialog.dismiss()
        }
    }
}

// views of fragment_comment_dialog (were kotlinx.android.synthetic)
private val EbCommentFragmentDialog.btn_cancel: android.widget.RelativeLayout get() = requireView().findViewById(R.id.btn_cancel)
private val EbCommentFragmentDialog.btn_delete_comment: android.widget.RelativeLayout get() = requireView().findViewById(R.id.btn_delete_comment)
/**
 * Looked up on every access through requireView, so these are valid only between view creation and
 * destruction.
 */
private val EbCommentFragmentDialog.btn_edit_comment: android.widget.RelativeLayout get() = requireView().findViewById(R.id.btn_edit_comment)
