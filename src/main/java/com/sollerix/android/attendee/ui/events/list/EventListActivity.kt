/*
 * Shows a list of events for one EventListType. The type is read from the "type" extra, falling
 * back to All, and is used to set the toolbar title. On first creation, an EventListFragment is
 * added that gets the same type under its own "type" argument. newIntent builds the launch intent
 * with that extra key.
 */
package com.sollerix.android.attendee.ui.events.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityEventListBinding
import com.sollerix.android.attendee.ui.base.BaseActivity

class EventListActivity : BaseActivity() {

    private val binding: ActivityEventListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEventListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If the intent has no "type" extra, the screen shows the All list.
        val type = intent?.extras?.getParcelable<EventListType>("type") ?: EventListType.All

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // For UpcomingWithIndustry the industry name is the title; a null or blank name falls back
        // to the type's title string resource.
        binding.txtTitle.text = if (type is EventListType.UpcomingWithIndustry) {
            if (type.industry?.name.isNullOrBlank()) {
                getString(type.getTitle())
            } else {
                type.industry?.name
            }
        } else {
            getString(type.getTitle())
        }

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate in the container.
        if (savedInstanceState == null) {

            supportFragmentManager.commit {
                setReorderingAllowed(true)

                setFragment(type)
            }
        }
    }

    /**
     * The fragment is tagged with its simple class name and gets the type through fragment
     * arguments.
     */
    private fun FragmentTransaction.setFragment(type: EventListType): FragmentTransaction {

        return add(
            R.id.fragment_container_view,
            EventListFragment::class.java,
            bundleOf("type" to type),
            EventListFragment::class.java.simpleName
        )
    }

    companion object {

        fun newIntent(context: Context, type: EventListType): Intent {

            return Intent(
                context,
                EventListActivity::class.java
            ).apply {
                putExtra("type", type)
            }
        }
    }
}
