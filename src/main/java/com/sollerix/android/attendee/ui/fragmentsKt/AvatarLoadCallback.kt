/*
 * Picasso load callback that toggles an avatar between two views: a successful load shows the
 * image and hides the text view, and a failed load does the reverse.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.view.View
import android.widget.TextView

import com.squareup.picasso.Callback

import de.hdodenhof.circleimageview.CircleImageView

class AvatarLoadCallback(
    private val imgUserAvatar: CircleImageView,
    private val txtAvatar: TextView
) : Callback {
    override fun onSuccess() {
        imgUserAvatar.visibility = View.VISIBLE
        txtAvatar.visibility = View.GONE
    }

    override fun onError(e: Exception?) {
        imgUserAvatar.visibility = View.GONE
        txtAvatar.visibility = View.VISIBLE
    }

}
