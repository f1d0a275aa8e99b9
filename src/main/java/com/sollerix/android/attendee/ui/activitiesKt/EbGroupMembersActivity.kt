/*
 * Hosts a GroupMembersFragment, built from the group_id and communityId extras, under a toolbar
 * with a search field. Search text is forwarded on each change to the fragment's filterData, and a
 * global layout listener estimates the soft keyboard's height to drive the fragment's index bar.
 * Both listeners are attached in onCreate and removed in onDestroy, while the orientation listener
 * is enabled only between onResume and onPause.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.GroupMembersFragment
import com.sollerix.android.attendee.utils.EbOrientationListener

class EbGroupMembersActivity : BaseActivityKt(), TextWatcher, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Created on first use in onResume, then enabled and disabled in step with the resume and
     * pause callbacks.
     */
    private val orientationEventListener: EbOrientationListener by lazy {
        EbOrientationListener(this)
    }
    /**
     * Assigned in setUpContent during onCreate; the layout and text callbacks read it, so it has
     * to be set before the first layout pass or text change.
     */
    private lateinit var fragment: GroupMembersFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_group_member
    }

    override fun getFragmentContainer(): Int {
        return R.id.fl_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        setUpToolbar()
        setUpContent()
    }

    private fun setView() {
        findViewById<CoordinatorLayout>(R.id.cl_parent).viewTreeObserver
            .addOnGlobalLayoutListener(this)
        findViewById<EditText>(R.id.search_field).addTextChangedListener(this)
    }

    private fun destroyViews() {
        findViewById<CoordinatorLayout>(R.id.cl_parent).viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        findViewById<EditText>(R.id.search_field).removeTextChangedListener(this)
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_business_card))
        findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.members)
        findViewById<ImageView>(R.id.iv_toolbar_right_navigation).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_toolbar_right_navigation).setOnClickListener {
            startActivity(Intent(this, BusinessCardActivity::class.java))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    private fun setUpContent() {
        // Missing extras default to 0 for both IDs.
        val groupId = intent.getLongExtra("group_id", 0)
        val communityId = intent.getLongExtra("communityId", 0)

        fragment = GroupMembersFragment.newInstance(communityId, groupId)
        addFragment(fragment, "GroupDirectoryFragment")
    }

    override fun onGlobalLayout() {
        val r = Rect()
        findViewById<CoordinatorLayout>(R.id.cl_parent).getWindowVisibleDisplayFrame(r)
        // Example: a 2000 pixel root view whose visible frame ends at 1200 gives 800, above the
        // 300 threshold, so true is passed; a frame ending at 1950 gives 50 and passes false.
        val screenHeight = findViewById<CoordinatorLayout>(R.id.cl_parent).rootView.height
        // Hidden part of the screen beyond 15% is taken as the soft keyboard being open
        val keypadHeight = screenHeight - r.bottom
        fragment.setIndexBarVisibility(keypadHeight > screenHeight * 0.15)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener and watcher that setView added, so the view tree no longer
        // calls back into this activity.
        destroyViews()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onResume() {
        super.onResume()
        orientationEventListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.run(fragment::filterData)
    }

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
}
