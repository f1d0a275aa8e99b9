/*
 * Opens BusinessCardActivity with the extra exit_on_tilt set to true once the reported angle falls
 * in 70–90 or 250–270 degrees, then stops listening.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import android.content.Intent
import android.view.OrientationEventListener
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity

class EbOrientationListener(private val context: Context) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        if ((orientation in 250..270) || (orientation in 70..90)) {
            context.startActivity(Intent(context, BusinessCardActivity::class.java).apply {
                putExtra("exit_on_tilt", true)
            })
            // Disabling stops later readings in range from starting the activity again.
            disable()
        }
    }
}
