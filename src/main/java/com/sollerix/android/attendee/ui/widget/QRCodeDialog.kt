/*
 * Shows a dialog that, once created, reads the stored user and fills its layout with that user's
 * QR image, avatar, name, company and position. When no user is stored, those views keep whatever
 * the layout gives them. The cancel button is wired in every case and dismisses the dialog.
 */
package com.sollerix.android.attendee.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sollerix.android.attendee.databinding.DialogQrcodeBinding
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.Picasso

/**
 * The signed-in user's QR code shown large, with their picture, name, company and position, for
 * scanning at a check-in.
 */
class QRCodeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val user = SPInstance.getInstance(context).getUser()
        if (user != null) {
            // The QR path is built from the user's id: id 42 gives "/goto/user-42.png". That path
            // goes through ImageUtils.getShownUrl before Picasso loads it into the image view.
            Picasso.get().load(ImageUtils.getShownUrl(context, "/goto/user-" + user.id + ".png")).into(binding.imgQrCode)
            binding.imgUserIcon.load(user)
            binding.txtUserName.text = CommonUtil.buildName(user.firstName, user.lastName)
            binding.txtUserOrg.text = user.company
            binding.txtUserPosition.text = user.position
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
