/*
 * Shows a full-screen, swipeable introduction of four pages, each a TutorialFragment built from a
 * title, subtitle, image and background resource, with a dot indicator tied to the pager. onCreate
 * sets the window features, inflates the binding and calls initView, which wires the pager
 * adapter, the tab dots and both buttons. The login button, and the register button's sign-up
 * path, go through redirect, which logs out the shared VolleyAuth instance, opens the chosen
 * activity and saves versionCode through spInstance.
 */
package com.sollerix.android.attendee.ui.tutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityTutorialBinding
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.ui.activities.SignUpActivity
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.utils.safeStartActivity
import com.google.android.material.tabs.TabLayoutMediator

class TutorialActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; the NONE mode skips locking,
     * so it should only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTutorialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must be called before any content is set, or Android throws, so the
        // title and fullscreen settings come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // The list is built once here; the adapter takes its page count from it and creates each
        // page from its entries.
        val adapter = TutorialPagerAdapter(this, generateTutorialFragments())
        binding.viewPager.adapter = adapter
        // The empty tab lambda leaves every tab without text, so the TabLayout shows only one dot
        // per page; it is attached after the adapter is set, so the dots match the four pages.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { _, _ -> }.attach()

        binding.btnLogin.setOnClickListener {
            redirect(SignInActivity::class.java)
        }

        binding.btnRegister.setOnClickListener {
            // Build configuration check: only the "sqct" configuration registers via an external page
            if ("saskatoon" == "sqct") {
                safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SQCT_REGISTER_LINK)))
            } else {
                redirect(SignUpActivity::class.java)
            }
        }
    }

    /**
     * Logout runs before the target activity starts, so that screen opens with no session; the
     * version code is saved after startActivity, using whatever versionCode holds at click time.
     */
    private fun redirect(c: Class<*>) {
        VolleyAuth.getInstance(this).logout()
        val signInIntent = Intent(this, c)
        startActivity(signInIntent)
        spInstance.saveVersionCode(versionCode)
    }

    /**
     * The order of the add calls is the swipe order of the pages.
     */
    private fun generateTutorialFragments(): List<TutorialFragment> {
        return mutableListOf<TutorialFragment>().apply {
            add(
                TutorialFragment.newInstance(
                    R.string.guide_title_one,
                    R.string.guide_subtitle_one,
                    R.drawable.img_intro_membership,
                    R.drawable.bg_intro_membership
                )
            )
            add(
                TutorialFragment.newInstance(
                    R.string.guide_title_two,
                    R.string.guide_subtitle_two,
                    R.drawable.img_intro_events,
                    R.drawable.bg_intro_events
                )
            )
            add(
                TutorialFragment.newInstance(
                    R.string.guide_title_three,
                    R.string.guide_subtitle_three,
                    R.drawable.img_intro_chat,
                    R.drawable.bg_intro_chat
                )
            )
            add(
                TutorialFragment.newInstance(
                    R.string.guide_title_four,
                    R.string.guide_subtitle_four,
                    R.drawable.img_intro_network,
                    R.drawable.bg_intro_network
                )
            )
        }
    }

    companion object {
        private const val SQCT_REGISTER_LINK = "https://join.member-portal.example/become-a-member"
    }

}
