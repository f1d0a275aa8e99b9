/*
 * Hosts the favorites list. onCreate adds a FavoriteFragment, built from the INTENT_EVENT and
 * INTENT_ATTENDEE constants, to the base layout's fragment container under the favorites title.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.FavoriteFragment

class FavoriteActivity: BaseActivityKt(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        addFragment(FavoriteFragment.newInstance(Constants.INTENT_EVENT, Constants.INTENT_ATTENDEE),
            getString(R.string.favorites))
    }

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

}
