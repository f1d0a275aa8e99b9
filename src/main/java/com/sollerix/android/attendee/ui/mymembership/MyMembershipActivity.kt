/*
 * Hosts the user's membership screens in one activity. onCreate sets the view-binding layout,
 * styles the toolbar and adds the membership list fragment. toDisabledPage swaps in a page listing
 * inactive memberships, passing it the data it is given.
 */
package com.sollerix.android.attendee.ui.mymembership

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityMyMembershipsBinding
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.ui.base.BaseActivity

class MyMembershipActivity: BaseActivity() {

    /**
     * The binding is inflated on first access without locking, as an activity's views are used on
     * the main thread. It must exist before setContentView takes its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyMembershipsBinding.inflate(layoutInflater)
    }

    override fun getFragmentContainer(): Int = R.id.fragment_container
    override fun getLayoutId() = R.layout.activity_my_memberships

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // Adds the fragment on first create only; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            addFragment(MyMembershipFragment.newInstance(), null)
        }
    }

    private fun setupToolbar() {
        binding.toolbarView.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_membership_card))
        binding.toolbarView.toolbar.title = getString(R.string.my_memberships)
        binding.toolbarView.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))

        // The back icon is tinted white with SRC_ATOP to match the title. If getDrawable returns
        // null, the tint is skipped and the null is passed on as the up indicator.
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        upArrow?.colorFilter = colorFilter

        // The toolbar must be set as the support action bar before supportActionBar is read.
        // Otherwise the up-button calls below see null and do nothing.
        setSupportActionBar(binding.toolbarView.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }


    /**
     * Passes the disabled memberships to the new fragment. The inactive-memberships string is the
     * second argument to changeFragment.
     */
    fun toDisabledPage(disabledData: ArrayList<MyMembershipListObj>) {
        changeFragment(DisabledMembershipFragment.newInstance(disabledData), getString(R.string.inactive_memberships))
    }

}
