/*
 * Runs an attendee search for one event. The arguments supply the event, the current attendee and
 * a field-visibility map. Text typed in the search box is debounced and sent as search requests,
 * and each result list is shown through one adapter that is reused. A registration form is fetched
 * when data first loads; together with the event's directory setting, it decides which fields a
 * search asks for. Favorite toggles from the list go to mark or unmark requests, and tapping an
 * attendee hands it and the event through Constants to the profile activity.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.net.newapi.AttendeeMarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUnmarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.newapi.SearchAttendeeListAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
import com.sollerix.android.attendee.ui.adapterKt.AttendeeListAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.ui.widget.EventInfoStorage
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class SearchAttendeeFragment : BaseFragmentKt(), AttendeeListAdapter.ActionListener{

    private var event: Event? = null
    private var attendeeMe: Attendee? = null
    private var registrationForm: RegistrationForm? = null
    private var adapter: AttendeeListAdapter? = null
    private lateinit var disposable: Disposable

    /**
     * This is replaced in onCreate by the map from the arguments, and it is handed to the adapter
     * only when the adapter is first built.
     */
    private var isShowFieldMap: HashMap<String, Boolean> = HashMap()

    /**
     * This holds the last successful search result. Both favorite callbacks redraw this list after
     * changing the clicked attendee's flag.
     */
    var attendeeList: List<Attendee> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match what newInstance writes. Every request below dereferences event with
        // !!, so the fragment has to be created through newInstance.
        event = arguments?.getParcelable("event")
        attendeeMe = arguments?.getParcelable("attendee")
        isShowFieldMap = arguments?.getSerializable("map") as HashMap<String, Boolean>
    }

    override fun onMarkClick(attendee: Attendee) {
        // Only success changes anything: the clicked attendee's flag is set, the current list is
        // redrawn, content is shown and an UpdateAttendeeEvent is posted on the default EventBus.
        // Failure leaves the flag as it was.
        AttendeeMarkFavoriteAPI.newInstance(event!!.id, attendee.id, requireContext(), object : VolleyCallback<Boolean> {
            override fun onStart() {

            }

            override fun onSuccess(result: Boolean?) {
                attendee.isFavorite = true
                setAdapter(attendeeList)
                stateful?.showContent()
                EventBus.getDefault().post(UpdateAttendeeEvent(attendee))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                var process: ProgressDialog? = null
                process?.dismiss()
            }

        }).request()
    }

    override fun onUnMarkClick(attendee: Attendee) {
        // This mirrors onMarkClick, but it clears the favorite flag instead of setting it.
        AttendeeUnmarkFavoriteAPI.newInstance(event!!.id, attendee.id, requireContext(), object : VolleyCallback<Boolean> {
            override fun onStart() {

            }

            override fun onSuccess(result: Boolean?) {
                attendee.isFavorite = false
                setAdapter(attendeeList)
                stateful?.showContent()
                EventBus.getDefault().post(UpdateAttendeeEvent(attendee))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                var process: ProgressDialog? = null
                process?.dismiss()
            }

        }).request()
    }

    override fun getLayoutId() = R.layout.fragment_search_attendee

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        // The list is a vertical LinearLayoutManager with an 8dp divider drawable between rows.
        recycler_view_search_attendee.layoutManager = layoutManager
        recycler_view_search_attendee.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL, R.drawable.bg_recyclerview_divider_8_dp))
        recycler_view_search_attendee.itemAnimator = DefaultItemAnimator()
    }

    /**
     * This tells the base fragment that this screen does not use its swipe feature.
     */
    override fun enableSwipeFeature(): Boolean = false

    /**
     * The registration form request is started before the empty state is set, so the screen opens
     * on the "no result" view until the first query.
     */
    override fun initData() {
        fetchRegistrationForm()
        stateful?.showEmpty(R.drawable.ic_search_circlebg_96dp_eb_col_14, getString(R.string.no_result), "")
    }

    /**
     * The stored form is read later by searchAttendee. A search made before this request succeeds
     * passes a null form to EventInfoStorage.
     */
    private fun fetchRegistrationForm() {
        RegistrationFormAPI.newInstance(event!!.organization.id, event!!.id, requireContext(),
                object : VolleyCallback<RegistrationForm> {
                    override fun onStart() {
                        stateful?.showLoading()
                    }

                    // Success only stores the form. The visible state changes next when a search
                    // result arrives.
                    override fun onSuccess(result: RegistrationForm) {
                        registrationForm = result
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        stateful?.showContent()
                    }
                }).request()
    }

    private fun searchAttendee(q: String) {
        // EventInfoStorage combines the event's directory setting with the registration form to
        // choose the fields the request asks for. The query text is sent exactly as the debounce
        // emitted it.
        SearchAttendeeListAPI.newInstance(EventInfoStorage(event?.eventDirectorySetting, registrationForm).getFinalVisibleFields(), q, event!!, requireContext(),
                object : VolleyCallback<List<Attendee>> {
                    override fun onStart() {
                    }

                    override fun onSuccess(attendees: List<Attendee>) {
                        // An empty result empties the list too, so the empty state stands in its place.
                        attendeeList = attendees
                        setAdapter(attendeeList)
                        if (attendees.isEmpty()) {
                            stateful?.showEmpty(R.drawable.ic_search_circlebg_96dp_eb_col_14, getString(R.string.no_result), "")
                        } else {
                            stateful?.showContent()
                        }
                    }

                    // A failed search leaves attendeeList and the adapter unchanged, so the
                    // previous results stay visible.
                    override fun onFailure(errorMsg: String?, errorCode: Int) {
                        stateful?.showContent()
                    }
                }).request()
    }

    /**
     * The adapter is built once per view with isShowFieldMap and attendeeMe, which must be non-null by
     * then; later calls only swap the list and redraw everything.
     */
    fun setAdapter(list: List<Attendee>) {
        if (adapter == null) {
            adapter = AttendeeListAdapter(isShowFieldMap, attendeeMe!!, requireContext(), list as MutableList<Attendee>)
            adapter?.setActionListener(this@SearchAttendeeFragment)
            recycler_view_search_attendee.adapter = adapter
        } else {
            // Assigning the list replaces the adapter's reference, so the adapter then shows
            // exactly what the caller passed.
            adapter?.list = list as MutableList<Attendee>
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The attendee and event travel through static fields in Constants rather than as intent
     * extras.
     */
    override fun onItemClick(attendee: Attendee) {
        val intent = Intent(requireContext(), AttendeeProfileActivity::class.java)
        Constants.INTENT_ATTENDEE = attendee
        Constants.INTENT_EVENT = event
        val attendeeId = attendee.id
        val meId = attendeeMe?.id
        // The profile is flagged as the user's own only when the current attendee is known and the
        // two ids are equal. If attendeeMe is null, no attendee is treated as self.
        if (meId != null && attendeeId == meId) {
            intent.putExtra("is_my_profile", true)
        }
        requireContext().startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // Setting isIconified to false opens the view already expanded, so typing can start at
        // once.
        searchView.isIconified = false
        searchView.queryHint = getString(R.string.search_attendees)
        // search only once typing has paused
        disposable = RxSearchView.queryTextChanges(searchView).debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Blank text, including a cleared box, starts no request. The last results
                    // therefore stay on screen instead of being emptied.
                    if (it.isNotBlank()) {
                        searchAttendee(it.toString())
                    }
                }
    }

    /**
     * The debounce subscription is created in onCreateOptionsMenu, so it is disposed here only if
     * the menu was built; it is not re-nulled, and a second menu build replaces it without
     * disposing the first. The adapter is dropped so the next view gets a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::disposable.isInitialized) disposable.dispose()
        adapter = null
    }



    companion object {
        @Suppress("unused")
        val TAG = "SearchAttendeeFragment"

        /**
         * This packs the three values under the keys onCreate reads. The map is stored as a
         * Serializable, which onCreate casts back to a HashMap.
         */
        fun newInstance(event: Event, attendeeMe: Attendee, isShowFieldMap: HashMap<String, Boolean>): SearchAttendeeFragment{
            val args = Bundle()
            args.putParcelable("event", event)
            args.putParcelable("attendee", attendeeMe)
            args.putSerializable("map", isShowFieldMap)
            val fragment = SearchAttendeeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

// views of fragment_search_attendee (were kotlinx.android.synthetic)
private val SearchAttendeeFragment.recycler_view_search_attendee: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_search_attendee)
