/*
 * Opens a single fragment chosen by a Type carried in the launching Intent. newIntent puts the
 * Parcelable Type into the extras. onCreate reads it back and throws if it is absent. On first
 * creation only, it adds that Type's fragment class, with its argument bundle, to
 * R.id.fragment_container_view. Each Type subclass maps its own fields onto the argument keys that
 * its fragment reads.
 */
package com.sollerix.android.attendee.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EbThreadsFragment
import kotlinx.parcelize.Parcelize

class NonArchNavActivity : AppCompatActivity(R.layout.activity_non_arch_nav) {
    /**
     * Being Parcelable lets the whole selection, fields included, travel inside the Intent extras.
     */
    @Parcelize
    sealed class Type : Parcelable {
        /**
         * Only the class is given, so the fragment manager instantiates the fragment and hands it
         * the bundle as arguments.
         */
        abstract val fragment: Class<out Fragment>
        /**
         * Each read of the getter builds a new Bundle from the current fields.
         */
        abstract val bundle: Bundle

        @Parcelize
        data class DiscoverGroupList(
            val communityId: Long,
            val sort: DiscoverGroupSort
        ) : Type() {
            override val fragment get() = DiscoverGroupListFragment::class.java

            /**
             * These keys must match the ones DiscoverGroupListFragment reads from its arguments.
             */
            override val bundle
                get() = bundleOf(
                    "communityId" to communityId,
                    "discoverGroupSort" to sort
                )
        }

        @Parcelize
        data class CommunityMemberProfile(
            val localGeneratedId: String
        ) : Type() {
            override val fragment get() = CommunityMemberProfileFragment::class.java

            override val bundle
                get() = bundleOf(
                    "localId" to localGeneratedId
                )
        }

        @Parcelize
        object ChatThreads : Type() {
            override val fragment get() = EbThreadsFragment::class.java

            override val bundle
                get() = bundleOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra fails here at creation instead of later inside the fragment.
        val type = intent.getParcelableExtra<Type>(TYPE)
            ?: throw NullPointerException("type must not be null")
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // allowStateLoss lets the commit go through even after state was saved, rather than
            // throwing; the transaction may then be lost.
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                setFragment(this, type)
            }
        }
    }

    /**
     * The tag is the Type subclass's simple name, for example "ChatThreads", so the fragment can
     * be looked up with findFragmentByTag.
     */
    private fun setFragment(
        fragmentTransaction: FragmentTransaction,
        type: Type
    ) = fragmentTransaction.add(
        R.id.fragment_container_view,
        type.fragment,
        type.bundle,
        type::class.java.simpleName
    )

    companion object {
        // The extra key shared by newIntent and onCreate.
        private const val TYPE = "type"
        fun newIntent(context: Context, type: Type) = Intent(
            context,
            NonArchNavActivity::class.java
        ).apply {
            putExtra(TYPE, type)
        }
    }
}
