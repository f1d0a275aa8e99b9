/*
 * Shows a notice that the community directory is inactive. onCreate styles the toolbar and stores
 * the required content extra. It then makes the layout's StatefulLayout show its empty state with
 * an icon, a title and that text. The empty state's callback restores the content view and
 * finishes the activity.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.widget.StatefulLayout

class EventDirectoryInactiveActivity: BaseActivityKt(), View.OnClickListener {
    private var content :String = ""

    override fun getLayoutId(): Int = R.layout.activity_event_directory_inactive

    /**
     * Returns 0 because this screen adds no fragment. Its view comes entirely from the layout.
     */
    override fun getFragmentContainer(): Int = 0

    override fun onClick(view: View?) {
        if (view?.id == android.R.id.home) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        title = getString(R.string.community)
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
        // Must be read before showInactivePage, which passes this field as the empty-state
        // message.
        content = intent.getStringExtra("content")!!
        showInactivePage()
    }

    private fun showInactivePage() {
        findViewById<StatefulLayout>(R.id.stateful)?.run {
            showEmpty(R.drawable.ic_inactive_circlebg_96dp_eb_col_14,
                getString(R.string.community_inactivity_title), content, { _ ->
                findViewById<StatefulLayout>(R.id.stateful)?.showContent()
                finish()
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home calls onBackPressed, and the item still goes to the superclass, whose return value
        // is used.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
