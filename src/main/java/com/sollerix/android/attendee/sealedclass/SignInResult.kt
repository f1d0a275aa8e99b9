package com.sollerix.android.attendee.sealedclass

import android.app.Activity
import android.content.Intent


sealed class SignInResult {
    object SignInComplete : SignInResult()
    object GoToOnBoarding : SignInResult()

    companion object {
        fun redirectSuccessSignIn(result: SignInResult, activity: Activity) {
            val intent = when (result) {
                SignInComplete -> {
                    Intent().setClassName(activity, "com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt").also { // by name: MainActivityKt and OnBoardingActivity (BaseActivityKt screens) come into the build with the screens
                        // Clears the back stack so Back from the main screen cannot return to
                        // sign-in.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }

                GoToOnBoarding -> {
                    Intent().setClassName(activity, "com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity").also {
                        // Only clears activities above an existing onboarding instance; the task
                        // is kept.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
            }

            activity.startActivity(intent)
            // Finished in both cases so the sign-in screen is not left behind the next screen.
            activity.finish()
        }
    }
}
