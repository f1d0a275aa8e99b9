/*
 * Sends the user onward after a successful sign-in. It records the login status, opens either the
 * main screen or onboarding depending on the result, and finishes the calling activity.
 */
package com.sollerix.android.attendee.sealedclass

import android.app.Activity
import android.content.Intent
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.utils.SPInstance


sealed class SignInResult {
    object SignInComplete : SignInResult()
    object GoToOnBoarding : SignInResult()

    companion object {
        fun redirectSuccessSignIn(result: SignInResult, activity: Activity) {
            // The sign-in is recorded for the next start, as OnBoardingActivity does.
            SPInstance.getInstance(activity).setLoginStatusServer(true)
            val intent = when (result) {
                SignInComplete -> {
                    Intent(activity, MainActivityKt::class.java).also {
                        // NEW_TASK with CLEAR_TASK makes the main screen the root of a fresh task,
                        // so back cannot return to earlier screens.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }

                GoToOnBoarding -> {
                    Intent(activity, OnBoardingActivity::class.java).also {
                        // CLEAR_TOP removes any activities above an existing OnBoardingActivity
                        // instead of stacking a second copy.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
            }

            activity.startActivity(intent)
            // Finishing the caller keeps it out of the back stack in the onboarding case, where
            // the task is not cleared.
            activity.finish()
        }
    }
}
