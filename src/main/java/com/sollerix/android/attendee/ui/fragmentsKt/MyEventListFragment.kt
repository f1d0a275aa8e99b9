/*
 * Shows two lists of events, current and past, each in its own RecyclerView inside a refresh
 * layout with pull-to-refresh and load-more. Loading is a fixed chain: initData requests current
 * events, fetchPastEvent then requests past events sized by limit, fetchOrgIdList fetches
 * translated organization names for the collected ids and rebuilds the adapters, and setEmptyPage
 * closes the refresh indicators and picks the empty or content state. sortBaleList,
 * sortPastBaleList, orgIdList and dataCount are shared state written by those callbacks in that
 * order. Taps on events or tickets first request the organization's tenant keys and, on success,
 * open the event or registration screen with the transactions in a Bundle.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.Transaction
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.net.newapi.CurrentEventListAPI
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI
import com.sollerix.android.attendee.net.newapi.OrgTranslationDetailAPI
import com.sollerix.android.attendee.net.newapi.PastEventListAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.EventActivity
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
import com.sollerix.android.attendee.ui.adapterKt.CurrentEventListAdapter
import com.sollerix.android.attendee.ui.adapterKt.PastEventListAdapter
import com.sollerix.android.attendee.utils.CommonUtil
import timber.log.Timber

/**
 * Serves as the click listener for both adapters, so every item and ticket tap ends in
 * fetchOrgTenants.
 */
class MyEventListFragment : BaseFragmentKt(), CurrentEventListAdapter.OnCurrentItemClickListener, CurrentEventListAdapter.OnCurrentTicketClickListener,
    PastEventListAdapter.OnPastItemClickListener,
    PastEventListAdapter.OnPastTicketClickListener {

    /**
     * Null until the first successful load; a new instance replaces it on each rebuild.
     */
    private var currentEventAdapter: CurrentEventListAdapter? = null
    private var pastEventAdapter: PastEventListAdapter? = null
    private var currentLayoutManager: LinearLayoutManager? = null
    private var pastLayoutManager: LinearLayoutManager? = null
    /**
     * Total number of past events requested, not an offset, and reset to 20 by a refresh.
     */
    private var limit = 20
    /**
     * Events counted from the current and past responses; setEmptyPage only tests it for zero.
     */
    private var dataCount = 0

    /**
     * Distinct organization ids gathered from both lists for name translation; ids are added but
     * never removed here, so ids from earlier loads are sent again in later requests.
     */
    private val orgIdList = ArrayList<Long>()
    /**
     * Current events for the top list: events passing isValidEventDate in ascending natural order,
     * followed by the rest in response order.
     */
    private val sortBaleList = ArrayList<Event>()
    /**
     * Past events for the bottom list: valid-date events in descending natural order, followed by
     * the rest in response order.
     */
    private val sortPastBaleList = ArrayList<Event>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_event_list
    }

    override fun initView() {
        currentLayoutManager =
            LinearLayoutManager(contextKT)
        recycler_view_current.layoutManager = currentLayoutManager
        recycler_view_current.isNestedScrollingEnabled = false

        pastLayoutManager =
            LinearLayoutManager(contextKT)
        recycler_view_past.layoutManager = pastLayoutManager
        recycler_view_past.isNestedScrollingEnabled = false

        // Pull to refresh reloads everything, loading more only pages past events
        refresh_layout_event_list.setOnRefreshListener {
            limit = 20
            initData()
        }
        refresh_layout_event_list.setOnLoadMoreListener {
            // One load-more after a refresh asks for 40. The response then replaces the whole past
            // list rather than being appended to it.
            limit += 20
            fetchPastEvent()
        }

        // The loading state stays until setPastAdapter or setEmptyPage switches to content or
        // empty.
        showLoading()
    }

    override fun initData() {

        // Starts the load chain. Whether this request succeeds or fails, the past events are
        // requested next.
        CurrentEventListAPI.newInstance(requireContext(),
            object : VolleyCallback<List<Event>> {
                override fun onStart() {
                }

                override fun onSuccess(data: List<Event>?) {
                    // The current list and dataCount are reset on every success. With a null or
                    // empty result the past list is not cleared.
                    sortBaleList.clear()
                    dataCount = 0
                    if (data != null && data.isNotEmpty()) {
                        sortPastBaleList.clear()
                        // Overwrites rather than adds, so a refresh restarts the count;
                        // fetchPastEvent then adds the past count to it.
                        dataCount = data.size

                        val sortPastData =  ArrayList<Event>()

                        for (event in data) {
                            // Events whose start time passes isValidEventDate are sorted; the
                            // others are set aside and appended after them unsorted.
                            if (CommonUtil.isValidEventDate(event.getStartTime(requireContext()))) {
                                sortBaleList.add(event)
                            } else {
                                sortPastData.add(event)
                            }
                        }

                        // sort() uses Event's natural ordering, ascending. For example, valid
                        // events A and B, with A ordering first, plus one invalid event C, give A,
                        // B, C.
                        sortBaleList.sort()
                        sortBaleList.addAll(sortPastData)

                        if (sortBaleList.isNotEmpty()) {
                            for (event in sortBaleList) {
                                // contains keeps the id list distinct, at the cost of a linear
                                // scan for each event.
                                if (!orgIdList.contains(event.organization.id)) {
                                    orgIdList.add(event.organization.id)
                                }
                            }
                        }
                    }

                    fetchPastEvent()
                }

                // A failed current request leaves both lists and dataCount as they were and still
                // goes on to the past events.
                override fun onFailure(msg: String?, errCode: Int) {
                    Timber.tag("DEBUG")
                        .e("CurrentEventListAPI errorCode:: $errCode")
                    fetchPastEvent()
                }
            }).request()
    }

    // Replaces the organization names of the listed events with their translated names
    private fun fetchOrgIdList() {
        OrgTranslationDetailAPI.newInstance(requireContext(), orgIdList, object: VolleyCallback<List<Organization>?> {
            override fun onSuccess(organizationList: List<Organization>?) {
                // Names are replaced only when translations arrive. The current adapter is always
                // rebuilt, and the past adapter whenever its list is non-empty.
                if (organizationList != null) {
                    for (event in sortBaleList) {
                        for (organization in organizationList) {
                            // An event whose organization has no returned translation keeps its
                            // current name.
                            if (event.organization.id == organization.id) {
                                event.organization.name = organization.name
                            }
                        }
                    }
                }

                setCurrentAdapter(sortBaleList)

                if (sortPastBaleList.isNotEmpty()) {
                    for (event in sortPastBaleList) {
                        // orEmpty makes the null passed from onFailure skip the renaming while the
                        // past adapter is still rebuilt.
                        for (organization in organizationList.orEmpty()) {
                            if (event.organization.id == organization.id) {
                                event.organization.name = organization.name
                            }
                        }
                    }

                    setPastAdapter(sortPastBaleList)
                }
            }

            override fun onStart() {
            }

            override fun onFailure(msg: String?, errCode: Int) {
                Timber.tag("DEBUG")
                    .e("OrgTranslationDetailAPI errorCode:: $errCode")
                // Falling back to onSuccess(null) means a failed translation still shows the
                // lists, with untranslated names.
                onSuccess(null)
            }
        }).request()
    }

    private fun fetchPastEvent() {

        // If the fragment is not visible, no request is made and no later callback runs, so
        // neither refresh indicator is finished and the loading state is not replaced.
        if (!isVisible) {
            return
        }

        PastEventListAPI.newInstance(limit, contextKT, object :
            VolleyCallback<List<Event>> {
            override fun onStart() {
            }

            override fun onSuccess(data: List<Event>?) {
                if (data != null && data.isNotEmpty()) {
                    // Adds to the count set by initData; for example, 3 current events plus 20
                    // past events give 23.
                    dataCount += data.size


                    val sortPastProductionData =  ArrayList<Event>()

                    // Cleared only when the response has events, so an empty response keeps
                    // whatever past list is left from earlier, and fetchOrgIdList shows that list
                    // again.
                    sortPastBaleList.clear()

                    for (event in data) {
                        if (CommonUtil.isValidEventDate(event.getStartTime(requireContext()))) {
                            sortPastBaleList.add(event)
                        } else {
                            sortPastProductionData.add(event)
                        }
                    }

                    // Sorting and then reversing gives descending natural order, the opposite of
                    // the current list.
                    sortPastBaleList.sort()
                    sortPastBaleList.reverse()

                    sortPastBaleList.addAll(sortPastProductionData)

                    if (sortPastBaleList.isNotEmpty()) {
                        for (event in sortPastBaleList) {
                            if (!orgIdList.contains(event.organization.id)) {
                                orgIdList.add(event.organization.id)
                            }
                        }
                    }

                }
                // Runs even for an empty or null response so that the current adapter is still
                // built. setEmptyPage runs right away and does not wait for the translations,
                // whose callback later calls showContent through setPastAdapter.
                fetchOrgIdList()
                setEmptyPage()
            }



            // On failure no adapter is rebuilt; only the indicators stop, and the empty or content
            // state is chosen from dataCount.
            override fun onFailure(msg: String?, errCode: Int) {
                Timber.tag("DEBUG")
                    .e("PastEventListAPI errorCode:: $errCode")
                setEmptyPage()
            }
        }).request()
    }

    fun setCurrentAdapter(eventList: List<Event>) {
        // Skips the rebuild when the callback arrives after the fragment is detached, because
        // requireContext would throw then.
        if (isAdded) {
            currentEventAdapter = CurrentEventListAdapter(
                requireContext(), eventList
            )

            currentEventAdapter!!.setOnCurrentItemClickListener(this)
            currentEventAdapter!!.setOnCurrentTicketClickListener(this)
            recycler_view_current.adapter = currentEventAdapter
        }
    }

    fun setPastAdapter(eventList: List<Event>) {
        // Same guard as setCurrentAdapter, but showContent below runs even when the fragment is
        // not added.
        if (isAdded) {
            pastEventAdapter = PastEventListAdapter(
                requireContext(), eventList
            )

            pastEventAdapter!!.setOnPastItemClickListener(this)
            pastEventAdapter!!.setOnPastTicketClickListener(this)
            recycler_view_past.adapter = pastEventAdapter
        }
        // Switches to content whenever a non-empty past list is shown, even if setEmptyPage chose
        // the empty state earlier.
        showContent()
    }

    override fun onResume() {
        super.onResume()
        // Points the click listeners of any existing adapters back at this fragment instance; the
        // safe calls skip adapters that have not been built yet.
        currentEventAdapter?.setOnCurrentItemClickListener(this)
        currentEventAdapter?.setOnCurrentTicketClickListener(this)
        pastEventAdapter?.setOnPastItemClickListener(this)
        pastEventAdapter?.setOnPastTicketClickListener(this)
    }

    fun setEmptyPage() {
        // The refresh layout is looked up through requireView, so the indicators are finished only
        // while the view exists.
        if (view != null) {
            refresh_layout_event_list.finishRefresh()
            refresh_layout_event_list.finishLoadMore()
        }

        // Zero means no request in the chain counted any events, for example when both lists came
        // back empty on the first load.
        if (dataCount == 0) {
            if (isAdded) {
                val title = resources.getString(R.string.no_access_passes)
                val content = resources.getString(R.string.no_all_event_content)
                showEmpty(R.drawable.ic_icon_my_event_empty, title, content)
            }
        } else {
            showContent()
        }
    }

    override fun onPastTicketClick(transactionList: ArrayList<TransactionKT>) {
        // Only the first transaction's org id is used, so the list must not be empty. The ticket
        // branches of fetchOrgTenants never put the new empty Transaction into the Bundle.
        fetchOrgTenants(transactionList[0].orgId.toLong(), "pastTicketClick", Transaction(), transactionList)
    }

    override fun onCurrentTicketClick(transactionList: ArrayList<TransactionKT>) {
        fetchOrgTenants(transactionList[0].orgId.toLong(), "currentTicketClick", Transaction(), transactionList)
    }

    override fun onCurrentItemClick(transaction: Transaction, transactionList: ArrayList<TransactionKT>) {
        // Builds a copy of the tapped transaction and its event field by field; any field not
        // listed keeps its default.
        val transactionNew = Transaction()
        transactionNew.id = transaction.id
        transactionNew.createdOn = transaction.createdOn
        transactionNew.status = transaction.status
        transactionNew.currency = transaction.currency

        val event = Event()
        event.id = transaction.event.id
        event.transactionId = transaction.id
        event.title = transaction.event.title
        event.subTitle = transaction.event.subTitle
        event.about = transaction.event.about
        // Start and end times are copied as millis read through the context-dependent getters.
        event.setStartTime(transaction.event.getStartTime(requireContext()).millis)
        event.setEndTime(transaction.event.getEndTime(requireContext()).millis)
        event.absStartDateTime = transaction.event.absStartDateTime
        event.dateType = transaction.event.dateType
        event.status = transaction.event.status
        event.speakerCount = transaction.event.speakerCount
        event.agendaItemCount = transaction.event.agendaItemCount
        event.sponsorCount = transaction.event.sponsorCount
        event.organizerCount = transaction.event.organizerCount
        event.isPublished = transaction.event.isPublished
        event.totalAttendeeCount = transaction.event.totalAttendeeCount
        event.publicContact = transaction.event.publicContact
        event.organization = transaction.event.organization
        event.location = transaction.event.location
        event.eventDashboardSectionMap = transaction.event.eventDashboardSectionMap
        event.eventCustomSectionList = transaction.event.eventCustomSectionList
        event.tagList = transaction.event.tagList
        event.template = transaction.event.template
        event.eventDirectorySetting = transaction.event.eventDirectorySetting
        event.attendeeList = transaction.event.attendeeList
        // With the nested list nulled, the parcelled Transaction carries no transactions of its
        // own; the full list travels separately under TRANSACTION_LIST.
        event.transactionList = null

        transactionNew.event = event
        transactionNew.faceTotal = transaction.faceTotal
        transactionNew.attendeeCount = transaction.attendeeCount
        transactionNew.checkedInAttendeeCount =
            transaction.checkedInAttendeeCount
        transactionNew.cancelledAttendeeCount =
            transaction.cancelledAttendeeCount
        transactionNew.declinedAttendeeCount =
            transaction.declinedAttendeeCount
        transactionNew.notPaidAttendeeCount = transaction.notPaidAttendeeCount

        // The org id comes from the original event's organization, the same object that was
        // assigned to the copy.
        fetchOrgTenants(transaction.event.organization.id, "currentItemClick", transactionNew, transactionList)
    }

    override fun onPastItemClick(transaction: Transaction, transactionList: ArrayList<TransactionKT>) {
        // Same copy as in onCurrentItemClick; only the clickBtn value differs, and both lead to
        // EventActivity.
        val transactionNew = Transaction()
        transactionNew.id = transaction.id
        transactionNew.createdOn = transaction.createdOn
        transactionNew.status = transaction.status
        transactionNew.currency = transaction.currency

        val event = Event()
        event.id = transaction.event.id
        event.transactionId = transaction.id
        event.title = transaction.event.title
        event.subTitle = transaction.event.subTitle
        event.about = transaction.event.about
        event.setStartTime(transaction.event.getStartTime(requireContext()).millis)
        event.setEndTime(transaction.event.getEndTime(requireContext()).millis)
        event.absStartDateTime = transaction.event.absStartDateTime
        event.dateType = transaction.event.dateType
        event.status = transaction.event.status
        event.speakerCount = transaction.event.speakerCount
        event.agendaItemCount = transaction.event.agendaItemCount
        event.sponsorCount = transaction.event.sponsorCount
        event.organizerCount = transaction.event.organizerCount
        event.isPublished = transaction.event.isPublished
        event.totalAttendeeCount = transaction.event.totalAttendeeCount
        event.publicContact = transaction.event.publicContact
        event.organization = transaction.event.organization
        event.location = transaction.event.location
        event.eventDashboardSectionMap = transaction.event.eventDashboardSectionMap
        event.eventCustomSectionList = transaction.event.eventCustomSectionList
        event.tagList = transaction.event.tagList
        event.template = transaction.event.template
        event.eventDirectorySetting = transaction.event.eventDirectorySetting
        event.attendeeList = transaction.event.attendeeList
        event.transactionList = null

        transactionNew.event = event
        transactionNew.faceTotal = transaction.faceTotal
        transactionNew.attendeeCount = transaction.attendeeCount
        transactionNew.checkedInAttendeeCount =
            transaction.checkedInAttendeeCount
        transactionNew.cancelledAttendeeCount =
            transaction.cancelledAttendeeCount
        transactionNew.declinedAttendeeCount =
            transaction.declinedAttendeeCount
        transactionNew.notPaidAttendeeCount = transaction.notPaidAttendeeCount

        fetchOrgTenants(transaction.event.organization.id, "pastItemClick", transactionNew, transactionList)
    }

    // Opens the event or its registrations once the organization's tenant keys are loaded
    private fun fetchOrgTenants(orgId: Long, clickBtn: String,  transactionNew: Transaction, transactionList: ArrayList<TransactionKT> ) {
        // The response body t is not read; a successful key request only gates the navigation.
        GetOrgTenantKeysAPI.newInstance(
            orgId, contextKT, object : VolleyCallback<String> {
                override fun onStart() {
                }

                override fun onSuccess(t: String?) {

                    // clickBtn must equal one of the four literals passed by the click handlers;
                    // any other value opens nothing.
                    if (clickBtn == "pastItemClick") {
                        val bundle = Bundle()
                        bundle.putParcelable(Constants.TRANSACTION, transactionNew)
                        bundle.putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList)
                        val intent = Intent(contextKT, EventActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)

                    } else if (clickBtn == "pastTicketClick") {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList)
                        val intent = Intent(contextKT, RegistrationActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)

                    } else if (clickBtn == "currentTicketClick") {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList)
                        val intent = Intent(contextKT, RegistrationActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)

                    } else if (clickBtn == "currentItemClick") {
                        val bundle = Bundle()
                        bundle.putParcelable(Constants.TRANSACTION, transactionNew)
                        bundle.putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList)
                        val intent = Intent(contextKT, EventActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // A failed key request is ignored, so the tap opens no screen and shows no
                // message.
                override fun onFailure(msg: String?, errCode: Int) {

                }
            }
        ).request()
    }

    companion object {
        /**
         * Takes no arguments; all data is loaded through initData.
         */
        fun newInstance() = MyEventListFragment()
    }
}

// views of fragment_my_event_list (were kotlinx.android.synthetic)
private val MyEventListFragment.recycler_view_current: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_current)
/**
 * Each read looks the view up again through requireView, which throws when the fragment has no
 * view, so these accessors may be used only while the view exists.
 */
private val MyEventListFragment.recycler_view_past: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_past)
private val MyEventListFragment.refresh_layout_event_list: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout_event_list)
