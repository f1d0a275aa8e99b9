/*
 * Decides where a signed-in user goes next after recording the sign-in. A user with both company
 * and position filled goes to MainActivityKt in a fresh task, and anyone else goes to
 * OnBoardingActivity.
 */
package com.sollerix.android.attendee.ui.ext

import android.app.Activity
import android.content.Intent

import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.utils.SPInstance

val User.hasCompleteProfile: Boolean get() =
    !this.company.isNullOrEmpty() && !this.position.isNullOrEmpty()


fun User.redirectSuccessSignIn(activity: Activity) {
    // The sign-in is recorded for the next start, as OnBoardingActivity does.
    SPInstance.getInstance(activity).setLoginStatusServer(true)
    val intent: Intent = when {
        this.hasCompleteProfile -> {
            Intent(activity, MainActivityKt::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the
                // sign-in screens.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        else -> {
            Intent(activity, OnBoardingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
    activity.startActivity(intent)
    // Finishing here keeps the calling activity off the stack in the onboarding case as well.
    activity.finish()
}
