/*
 * Hosts one navigation graph chosen by the Type carried in the launching intent. newIntent stores
 * a Parcelable Type under the "type" extra. onCreate reads it back, inflates the graph named by
 * graphResId, and may replace that graph's start destination. It then installs the graph with the
 * Type's bundle as the start arguments. Each Type subclass writes its fields to a Parcel and reads
 * them back in the same order through its CREATOR.
 */
package com.sollerix.android.attendee.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityArchNavBinding
import com.sollerix.android.attendee.ui.base.BaseActivity
import java.util.Objects

class ArchNavActivity : BaseActivity() {
    /**
     * NONE skips locking, which is fine because the binding is first created in onCreate on the
     * main thread and only used there.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArchNavBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before findNavController, because nav_host_fragment only
        // exists once the layout is inflated.
        setContentView(binding.root)

        // If the activity is started without the extra, for example not through newIntent, this
        // throws a NullPointerException with this message instead of failing later.
        Objects.requireNonNull(intent.getParcelableExtra<Type>(TYPE), "type must not be null").let { type ->
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            val graph = navController.navInflater.inflate(type.graphResId)

            // When startDestination is null, the start destination declared in the graph's XML is
            // kept.
            type.startDestination?.run { graph.setStartDestination(this) }

            // The bundle becomes the arguments of whichever destination the graph starts at.
            navController.setGraph(graph, type.bundle)
        }
    }

    /**
     * Each subclass ties a graph resource, its start arguments and an optional start-destination
     * override to the values needed to rebuild it from a Parcel.
     */
    sealed class Type : Parcelable {
        abstract val graphResId: Int
        abstract val bundle: Bundle
        abstract val startDestination: Int?

        data class EventDetail(val eventId: Long) : Type() {
            // A getter builds a new Bundle on each access; the event id is exposed under the
            // "event_id" key.
            override val bundle: Bundle
                get() = bundleOf("event_id" to eventId)
            override val graphResId: Int
                get() = R.navigation.nav_event_detail
            override val startDestination: Int?
                get() = null

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(eventId)
            }

            companion object CREATOR : Parcelable.Creator<EventDetail> {
                /**
                 * Reads the single long written by writeToParcel, so the field order must match
                 * it.
                 */
                override fun createFromParcel(parcel: Parcel) = EventDetail(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<EventDetail?>(size)
            }
        }

        class EventDashboard(val eventId: Long) : Type() {
            override val bundle: Bundle
                get() = bundleOf("event_id" to eventId)
            override val graphResId: Int
                get() = R.navigation.nav_event_dashboard
            override val startDestination: Int?
                get() = null

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(eventId)
            }

            companion object CREATOR : Parcelable.Creator<EventDashboard> {
                override fun createFromParcel(parcel: Parcel) = EventDashboard(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<EventDashboard?>(size)
            }
        }

        class EventCreate(val eventId: Long) : Type() {
            override val bundle: Bundle
                get() = bundleOf("event_id" to eventId)
            /**
             * Worked example: EventCreate(-1) keeps the graph's own start destination, while
             * EventCreate(42) starts at basicInfoEventFragment with event_id 42.
             */
            override val startDestination: Int?
                get() = if (eventId == -1L) null else R.id.basicInfoEventFragment
            override val graphResId: Int
                get() = R.navigation.nav_create_event

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(eventId)
            }

            companion object CREATOR : Parcelable.Creator<EventCreate> {
                override fun createFromParcel(parcel: Parcel) = EventCreate(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<EventCreate?>(size)
            }
        }

        class EventAttendees(val eventId: Long) : Type() {
            override val bundle: Bundle
                get() = bundleOf("event_id" to eventId)
            override val graphResId: Int
                get() = R.navigation.nav_event_attendees
            override val startDestination: Int?
                get() = null

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(eventId)
            }

            companion object CREATOR : Parcelable.Creator<EventAttendees> {
                override fun createFromParcel(parcel: Parcel) = EventAttendees(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<EventAttendees?>(size)
            }
        }

        object OrganizationList : Type() {
            override val bundle: Bundle
                get() = bundleOf()
            override val graphResId: Int
                get() = R.navigation.nav_organizations
            override val startDestination: Int?
                get() = null

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // An object carries no fields, but it writes one int so that createFromParcel can
                // read it back and keep the parcel position in step.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<OrganizationList> {
                override fun createFromParcel(parcel: Parcel): OrganizationList {
                    // consume the marker written by writeToParcel
                    parcel.readInt()
                    return OrganizationList
                }
                override fun newArray(size: Int) = arrayOfNulls<OrganizationList?>(size)
            }
        }

        /**
         * Uses the same graph as OrganizationList, but isUserOrg picks which details fragment the
         * graph starts at.
         */
        data class OrganizationDetail(val orgId: Long, val isUserOrg: Boolean) : Type() {
            override val bundle: Bundle
                get() = bundleOf("org_id" to orgId)
            override val graphResId: Int
                get() = R.navigation.nav_organizations
            override val startDestination: Int?
                get() = if (isUserOrg) R.id.userOrgDetailsFragment else R.id.organizationDetailsFragment

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(orgId)
                // The Boolean is stored as 1 or 0, and createFromParcel reads it back as true for
                // any non-zero value.
                out.writeInt(if (isUserOrg) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<OrganizationDetail> {
                override fun createFromParcel(parcel: Parcel) = OrganizationDetail(parcel.readLong(), parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<OrganizationDetail?>(size)
            }
        }

    }

    companion object {
        /**
         * The intent extra key that both newIntent and onCreate use.
         */
        private const val TYPE = "type"

        /**
         * The only shown way to build an intent that onCreate can read, since the Type must sit
         * under the TYPE key.
         */
        fun newIntent(context: Context, type: Type): Intent =
            Intent(context, ArchNavActivity::class.java).apply { putExtra(TYPE, type) }
    }
}
