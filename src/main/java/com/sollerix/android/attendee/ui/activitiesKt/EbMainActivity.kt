/*
 * Shows ChatSDK's private threads fragment inside a ChatSDK main app bar screen, with a custom
 * toolbar. If creating the fragment throws, the stack trace is printed and the container stays
 * empty. Both the up button and back simply finish the activity.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.ui.main.MainAppBarActivity
import com.sollerix.android.attendee.R

class EbMainActivity : MainAppBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eb_main)
        initActionBar()
        var fragment: Fragment? = null

        try {
            fragment = ChatSDK.ui().privateThreadsFragment()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment_container, fragment)
                    .commit()
        }
    }

    private fun initActionBar() {
        val actionbarToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(actionbarToolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowCustomEnabled(true)

            // The toolbar's navigation icon set just after replaces this indicator with ic_back.
            supportActionBar!!.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.color.white))
            val icon = ContextCompat.getDrawable(this, R.drawable.ic_back)
            findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon = icon
            // Replaces the default overflow menu icon with an add icon.
            findViewById<Toolbar>(R.id.toolbar)!!.overflowIcon = ContextCompat.getDrawable(this,R.drawable.ic_add_23dp_eb_col_8)
            findViewById<TextView>(R.id.text_name).text = getString(R.string.text_dm)
            findViewById<TextView>(R.id.text_name).setTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
        }
    }

    /**
     * Returns true to report the up navigation as handled after finishing.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Finishes directly without calling super, so back always closes this screen rather than
     * popping any fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }
}
