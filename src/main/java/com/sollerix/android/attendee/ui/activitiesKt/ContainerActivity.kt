/*
 * Shows one comments fragment full-screen. On creation the activity injects itself through Dagger
 * and hides its title and action bar. On first creation only, it reads the post, organisation,
 * community and group extras from its intent and adds a new EbCommunityLiveWallCommentsFragment to
 * the container view. The injected dispatcher is handed to fragments that ask this host for
 * injection.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ContainerActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Fragments injected through their hosting activity get this dispatcher, so it must be set
     * before any fragment asks for it.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored there may request
        // injection from fragmentInjector straight away.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // requestWindowFeature only takes effect before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        setContentView(R.layout.activity_container)

        // A new fragment is built and added only on first creation; a restored fragment is kept as
        // it is.
        if (savedInstanceState == null) {
            // Missing long extras default to 0.
            val id = intent.getLongExtra("post_id", 0)
            val orgID = intent.getLongExtra("org_id", 0)
            val communityId = intent.getLongExtra("communityId", 0)
            // When the extras exist but lack the enable key, playback defaults to true; the
            // nullable booleans are unwrapped with !! below.
            val playing = intent?.extras?.getBoolean("enable", true)
            val isGroup = intent?.getBooleanExtra("is_group", false)
            val isGroupPrivate = intent?.getBooleanExtra("is_group_private", false)
            val isMyGroup = intent?.getBooleanExtra("is_my_group", false)
            val groupId = intent?.getLongExtra("group_id", 0)

            //Create New Fragment
            val fragment = EbCommunityLiveWallCommentsFragment.newInstance(
                    id, orgID, communityId, playing!!, isGroup!!, isGroupPrivate!!, isMyGroup!!, groupId!!)
            supportFragmentManager.beginTransaction().add(R.id.container_fragment, fragment).commit()
        }

    }
}
