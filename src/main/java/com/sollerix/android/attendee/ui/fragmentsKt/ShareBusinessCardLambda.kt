/*
 * Callback that builds a display name from the user's given and family names and asks the profile
 * fragment's businessCardViewModel to share that user's card.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.CommonUtil

internal class ShareBusinessCardLambda(private val user: User, private val fragment: AttendeeProfileFragment) :
    Function0<Unit> {

    override fun invoke() {
        val buildName = CommonUtil.buildName(user.givenName, user.familyName)
        // user.userId!! throws if the user has no id.
        fragment.businessCardViewModel.shareBusinessCardByUser(user.userId!!, buildName)
    }
}
