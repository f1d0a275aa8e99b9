/*
 * Hosts SearchAttendeeFragment in the base layout's fragment container after styling the toolbar
 * white with dark icons and text. The event and attendee arguments are the Constants values
 * themselves; only the map comes from the intent.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.SearchAttendeeFragment

class SearchAttendeeActivity : BaseActivityKt() {
    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))

        val attendee = Constants.INTENT_ATTENDEE
        val event = Constants.INTENT_EVENT
        // The intent must carry a "map" extra holding a HashMap<String, Boolean>. If the extra is
        // missing, the cast to a non-null type throws.
        val map = intent.getSerializableExtra("map") as HashMap<String, Boolean>


        addFragment(SearchAttendeeFragment.newInstance(event, attendee, map), null)
    }
}
