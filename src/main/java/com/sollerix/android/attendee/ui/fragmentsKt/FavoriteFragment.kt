/*
 * Shows one event's favorite attendees and favorite agenda sessions on a single screen. Each
 * onResume styles the toolbar and calls fetchFavoriteAttendee, which reloads the attendee list,
 * keeps only those flagged as favorites and draws them as a horizontal strip. It then calls
 * fetchMyAgenda, after a failure or after a success while the view still exists. fetchMyAgenda
 * groups the returned rooms' sessions by day number, stamps each session with a display date and
 * hands one combined list to MyAgendaAdapter. Both stages share attendeeList, and the empty state
 * appears only when neither favorite attendees nor agenda sessions remain.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.AgendaDay
import com.sollerix.android.attendee.models.AgendaRoom
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Room
import com.sollerix.android.attendee.models.Session
import com.sollerix.android.attendee.net.newapi.AttendeeListAPI
import com.sollerix.android.attendee.net.newapi.GetMyAgendaAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.AgendaActivity
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
import com.sollerix.android.attendee.ui.adapter.MyAgendaAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import java.util.TreeMap
import java.util.TreeSet

import kotlin.math.min

/**
 * Hosts both favorite sections and implements the adapter's OnEmptyListener, so the agenda section
 * can be hidden when the adapter reports that it has run out of sessions.
 */
class FavoriteFragment : BaseFragmentKt(), View.OnClickListener, MyAgendaAdapter.OnEmptyListener {
    /**
     * Read from the fragment arguments in onCreate; both fetches dereference it with !!, so it
     * must be non-null by the time onResume runs.
     */
    var event: Event? = null
    /**
     * The signed-in attendee, passed to the attendee list screen and compared by id in the profile
     * click handler; that comparison uses !!, so a null value crashes on the first tap.
     */
    private var attendeeMe: Attendee? = null
    /**
     * Favorites from the latest fetch. It is cleared at the start of every fetch and read again by
     * fetchMyAgenda to choose between the empty state and content.
     */
    var attendeeList: MutableList<Attendee> = ArrayList()

    companion object {
        val TAG = "FavoriteFragment"

        // The "event" and "attendee" keys must match the keys read back in onCreate, or both
        // fields stay null.
        fun newInstance(event: Event?, attendee: Attendee?): FavoriteFragment {
            val fragment = FavoriteFragment()
            val args = Bundle()
            args.putParcelable("event", event)
            args.putParcelable("attendee", attendee)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        event = bundle?.getParcelable("event")
        attendeeMe = bundle?.getParcelable("attendee")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite
    }

    /**
     * Both section headers route through onClick, which tells them apart by view id.
     */
    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.layout_my_contact)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_my_agenda)
            .setOnClickListener(this)
    }

    override fun initData() {}

    /**
     * The favorites are fetched again on every resume, so favorites changed on another screen show
     * up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        baseActivity.setToolbarBgColor(ContextCompat.getColor(requireContext(), R.color.white))
        baseActivity.setToolbarIconColor(ContextCompat.getColor(requireContext(), R.color.eb_col_8))
        baseActivity.setToolbarTextColor(ContextCompat.getColor(requireContext(), R.color.txt_primary_dark))
        fetchFavoriteAttendee()
    }

    /**
     * Target screens receive the attendee and event through static Constants fields rather than
     * intent extras, so these fields must be assigned before startActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_my_contact -> {
                val intent = Intent(baseActivity, AttendeeActivity::class.java)
                Constants.INTENT_ATTENDEE = attendeeMe
                Constants.INTENT_EVENT = event
                // Page 1 of the attendee list screen is opened, the same page used by the "+N"
                // overflow tile.
                intent.putExtra("attendee_list_page_select", 1)
                startActivity(intent)
            }
            // Opens the agenda screen on its first page, passing the event in the extras and the
            // view flag set to false.
            R.id.layout_my_agenda -> {
                val bundle = Bundle()
                bundle.putBoolean("view_agenda_flag", false)
                bundle.putParcelable("event", event)
                bundle.putInt("viewpager_certain_page", 0)
                val intent = Intent(baseActivity, AgendaActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs the first of the two chained requests; the agenda request starts only from this
     * request's callbacks.
     */
    private fun fetchFavoriteAttendee() {
        // Clearing first stops a repeated onResume from appending a second copy of the same
        // favorites.
        attendeeList.clear()
        // The event!! dereference throws before any request is sent when no event was supplied.
        val api = AttendeeListAPI.newInstance("",  0, event!!.id,true, requireContext(), object : VolleyCallback<List<Attendee>> {
            override fun onStart() {
                // Starts the loading state, which later ends through showContent or showEmpty in
                // the agenda callbacks.
                showLoading()
            }
            override fun onSuccess(result: List<Attendee>) {
                // The server returns a broader list, and only entries with isFavorite set are
                // kept.
                val favoriteList = result.filter { it.isFavorite }
                attendeeList.addAll(favoriteList)
                // The response can arrive after the view is destroyed. Returning here skips both
                // the drawing and the agenda request.
                if (view == null) return
                setAttendeeView()
                fetchMyAgenda()
            }

            // On failure attendeeList stays empty because it was cleared, and the agenda request
            // still runs so it can settle the loading and empty state.
            override fun onFailure(errorMsg: String?, errorCode: Int) {
                fetchMyAgenda()
            }
        })
        api.request()
    }

    /**
     * Rebuilds the favorite attendee strip from attendeeList.
     */
    private fun setAttendeeView() {
        // Removing old children first keeps repeated fetches from stacking duplicate items in the
        // container.
        if (view?.findViewById<LinearLayout>(R.id.container_attendee) != null) {
            requireView().findViewById<LinearLayout>(R.id.container_attendee)
                .removeAllViews()
        }
        if (attendeeList.isNotEmpty()) {
            // With exactly one favorite there is nothing more to list, so the "view all" link is
            // hidden.
            if (attendeeList.size == 1) {
                try {
                    requireView().findViewById<TextView>(R.id.txt_view_all).visibility = View.GONE
                } catch (e: Exception) {
                    val view = layoutInflater.inflate(getLayoutId(), null)
                    view.findViewById<TextView>(R.id.txt_view_all).visibility = View.GONE
                }
            }
            requireView().findViewById<LinearLayout>(R.id.layout_my_contact).visibility = View.VISIBLE
            requireView().findViewById<HorizontalScrollView>(R.id.hs_container_attendee).visibility = View.VISIBLE
            // The item width is converted from 100dp, but setMargins takes raw pixels, so the 20
            // and 3 margins do not scale with screen density.
            val params = LinearLayout.LayoutParams(CommonUtil.convertDpToPixel(baseActivity, 100f), ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(20, 0, 3, 0)
            // At most 10 favorite attendees are shown, the rest are summarized in a "+N" item
            val loop = min(10, attendeeList.size)
            // The outer check already guarantees at least one attendee, so loop is between 1 and
            // 10 here.
            if (loop > 0) {
                for (i in 0 until loop) {
                    val itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_favorite_attendee, null, false)
                    itemView.layoutParams = params
                    val imageView = itemView.findViewById<RoundedImageView>(R.id.img_favorite_attendee_icon)
                    val txtAttendeeName = itemView.findViewById<TextView>(R.id.txt_favorite_attendee_name)
                    val txtAttendeeJob = itemView.findViewById<TextView>(R.id.txt_favorite_attendee_company)
                    val txtAttendeeTag = itemView.findViewById<TextView>(R.id.txt_favorite_attendee_tag)
                    val attendee = attendeeList[i]
                    val nameInitialText = CommonUtil.getNameInitial(attendee.firstName, attendee.lastName)
                    // A 200x200 tile with the attendee's initials is the placeholder, and Picasso
                    // replaces it once the image URL loads.
                    val drawable = TextDrawable.builder().beginConfig().width(200).height(200).fontSize(
                     52).bold().endConfig().buildRect(nameInitialText,
                     ContextCompat.getColor(baseActivity, R.color.eb_col_14))
                    Picasso.get().load(ImageUtils.getShownUrl(baseActivity, attendee.icon?.uri)).placeholder(drawable).into(imageView)
                    // Tapping opens the profile screen. When the tapped attendee has the same id
                    // as attendeeMe, "is_my_profile" marks it as the user's own profile.
                    itemView.setOnClickListener {
                        val intent = Intent(baseActivity, AttendeeProfileActivity::class.java)
                        Constants.INTENT_ATTENDEE = attendee
                        Constants.INTENT_EVENT = event
                        if (attendee.id == attendeeMe!!.id)
                            intent.putExtra("is_my_profile", true)
                        baseActivity?.startActivity(intent)
                    }
                    txtAttendeeName.text = CommonUtil.buildName(attendee.firstName, attendee.lastName)
                    txtAttendeeJob.text = attendee.companyName
                    // Eight known category names map to a localized label, a text color and a
                    // background; for example "Sponsor" gets category_sponsor with eb_col_2 and
                    // the sponsor background. The matching is exact and case-sensitive.
                    if (attendee.category?.name == "VIP") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = requireContext().getString(R.string.category_vip)
                        setTagColor(txtAttendeeTag, R.color.eb_col_44, R.drawable.bg_attendee_tag_vip)
                    } else if (attendee.category?.name == "Media") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = requireContext().getString(R.string.category_media)
                        setTagColor(txtAttendeeTag, R.color.eb_col_14, R.drawable.bg_attendee_tag_media)
                    } else if (attendee.category?.name == "Sponsor") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = requireContext().getString(R.string.category_sponsor)
                        setTagColor(txtAttendeeTag, R.color.eb_col_2, R.drawable.bg_attendee_tag_sponsor)
                    } else if (attendee.category?.name == "Speaker") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = requireContext().getString(R.string.category_speaker)
                        setTagColor(txtAttendeeTag, R.color.eb_col_36, R.drawable.bg_attendee_tag_speaker)
                    } else if (attendee.category?.name == "Committee") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = baseActivity.getString(R.string.category_committee)
                        setTagColor(txtAttendeeTag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
                    } else if (attendee.category?.name == "Co-Organizer") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = baseActivity.getString(R.string.category_co_organizer)
                        setTagColor(txtAttendeeTag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
                    } else if (attendee.category?.name == "Delegate") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = baseActivity.getString(R.string.category_delegate)
                        setTagColor(txtAttendeeTag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
                    } else if (attendee.category?.name == "Trade Visitor") {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = baseActivity.getString(R.string.category_trade_visitor)
                        setTagColor(txtAttendeeTag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
                    } else if (attendee.category?.name == null || attendee.category?.name == "Attendee") {
                        txtAttendeeTag.visibility = View.GONE
                    } else {
                        txtAttendeeTag.visibility = View.VISIBLE
                        txtAttendeeTag.text = attendee.category!!.name
                        setTagColor(txtAttendeeTag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
                    }
                    requireView().findViewById<LinearLayout>(R.id.container_attendee)
                        .addView(itemView)
                }
            }
            // Only lists longer than 10 get an overflow tile. For example, 13 favorites give 10
            // attendee items followed by a "+3" tile.
            if (attendeeList.size - 10 > 0) {
                val itemViewButton = LayoutInflater.from(baseActivity).inflate(R.layout.item_favorite_attendee, null, false)
                itemViewButton.layoutParams = params
                val imageView = itemViewButton.findViewById<RoundedImageView>(R.id.img_favorite_attendee_icon)
                val moreCount = attendeeList.size - 10
                val overflowText = "+$moreCount"
                val drawable = TextDrawable.builder().beginConfig().width(200).height(200).fontSize(
                    52).bold().endConfig().buildRect(overflowText,
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.eb_col_14
                    )
                )
                // The tile has no name, company or Picasso load; it shows only the count drawable.
                imageView.setImageDrawable(drawable)
                // The tile opens the full attendee list on page 1, the same target as the contact
                // section header.
                itemViewButton.setOnClickListener {
                    val intent = Intent(baseActivity, AttendeeActivity::class.java)
                    Constants.INTENT_ATTENDEE = attendeeMe
                    Constants.INTENT_EVENT = event
                    intent.putExtra("attendee_list_page_select", 1)
                    startActivity(intent)
                }
                requireView().findViewById<LinearLayout>(R.id.container_attendee)
                    .addView(itemViewButton)
            }
        }
    }

    /**
     * Applies a category tag's text color and background drawable, both resolved from resource
     * ids.
     */
    private fun setTagColor(item: TextView, colorId: Int, drawableId: Int) {
        item.setTextColor(ContextCompat.getColor(baseActivity, colorId))
        item.background = ContextCompat.getDrawable(baseActivity, drawableId)
    }

    /**
     * Skips the request when the fragment is not visible, so a hidden fragment never builds the
     * agenda.
     */
    private fun fetchMyAgenda() {
        if (!isVisible) return
        // The event's start time is passed along with its id. The same start time is used below to
        // turn day numbers into dates.
        GetMyAgendaAPI.newInstance(event!!.id, event!!.getStartTime(requireContext()), baseActivity, object : VolleyCallback<List<Room>> {
            override fun onStart() {}
            override fun onSuccess(roomList: List<Room>?) {
                // Checked again because this callback can also outlive the view.
                if (view == null) return
                // With no rooms the agenda section is hidden. The screen shows the empty state
                // only if no favorite attendees were loaded either.
                if (roomList == null || roomList.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.layout_my_agenda).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).visibility = View.GONE
                    if (attendeeList.size == 0) {
                        // getString would throw on a detached fragment, so the empty state is
                        // shown only while the fragment is added.
                        if (isAdded) {
                            showEmpty(R.drawable.ic_star_circlebg_96dp_eb_col_14, getString(R.string.favorite_empty_title), getString(R.string.favorite_empty_content))
                        }
                    } else {
                        showContent()
                    }
                    return
                }
                requireView().findViewById<LinearLayout>(R.id.layout_my_agenda).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).visibility = View.VISIBLE
                val dayList: MutableList<AgendaDay> = ArrayList()
                val sessionList: ArrayList<Session> = ArrayList()
                // The TreeSet removes duplicates and sorts the day numbers across all rooms. For
                // example, rooms with start-time keys {1,3} and {2,3} give days 1, 2, 3.
                val intDateSet = TreeSet<Int>()
                for (room in roomList) {
                    val dateMap = room.startTimeMap
                    for ((key) in dateMap) {
                        intDateSet.add(key)
                    }
                }
                for (date in intDateSet) {
                    val agendaDay = AgendaDay()
                    // The day number stored as a string is the join key used when rooms are
                    // attached below.
                    agendaDay.dayName = "$date"

                    // With a valid event start, day N is labelled with the start date plus N-1
                    // days, so day 1 is the start date itself and day 3 is two days later.
                    // Otherwise the label is the generic day string for N.
                    if (CommonUtil.isValidEventDate(event!!.getStartTime(requireContext()))) {
                        val startDateTime = event!!.getStartTime(requireContext()).plusDays(date - 1)
                        agendaDay.tabDayName = DateTimeFormatterLocale.convertDateTimeToDateString(
                            SPInstance.getInstance(requireContext()), startDateTime)
                    } else {
                        agendaDay.tabDayName = getString(R.string.event_agenda_day_name, "$date")
                    }
                    dayList.add(agendaDay)
                }
                // Each room is attached to every day whose number matches a key in its sessionMap.
                // Rooms with a null or empty session list are skipped, and a day's roomList is
                // created on the first match.
                for (room in roomList) {
                    val sessionMap = room.sessionMap
                    for ((key, value) in sessionMap) {
                        for (day in dayList) {
                            if ("$key" == day.dayName) {
                                val roomItem = AgendaRoom()
                                roomItem.id = room.id
                                roomItem.roomName = room.roomName
                                roomItem.sessionList = value
                                if (roomItem.sessionList != null && roomItem.sessionList.size > 0) {
                                    if (day.roomList == null) {
                                        day.roomList = ArrayList()
                                        day.roomList.add(roomItem)
                                    } else {
                                        day.roomList.add(roomItem)
                                    }
                                }
                            }
                        }
                    }
                }
                //organize sessionList
                val map = TreeMap<Int, ArrayList<Session>>()
                for (room in roomList) {
                    val dateMap = room.startTimeMap
                    for ((key) in dateMap) {
                        map[key] = ArrayList()
                    }
                }
                for (entry in map) {
                    val intDate = entry.key
                    for (room in roomList) {
                        val tempSessionList: ArrayList<Session> = ArrayList()
                        if (room.sessionMap.containsKey(intDate)) {
                            val list = room.sessionMap[intDate]
                            list?.let { tempSessionList.addAll(it) }
                            entry.setValue(tempSessionList)
                        }
                    }
                }
                // Days keep their ascending order. Within each day, sessions from all rooms are
                // merged and sorted by Session's natural ordering, so the final list is grouped by
                // day and ordered within each day.
                for (i in dayList.indices) {
                    val sessionDate = dayList[i].tabDayName
                    // Days that ended up with no rooms contribute nothing to the list.
                    if (dayList[i].roomList != null && dayList[i].roomList.size > 0) {
                        val tempSessionList: MutableList<Session> = ArrayList()
                        for (j in dayList[i].roomList.indices) {
                            val sessionDatas = dayList[i].roomList[j].sessionList
                            for (k in sessionDatas.indices) {
                                // Each session is stamped with its day's tab label, which is the
                                // date text the adapter can show for it.
                                dayList[i].roomList[j].sessionList[k].sessionDate = sessionDate
                            }
                            tempSessionList.addAll(dayList[i].roomList[j].sessionList)
                        }
                        tempSessionList.sort()
                        sessionList.addAll(tempSessionList)
                    }
                }
                // Rooms can exist with no usable sessions, so the empty state is checked again
                // against the flattened list.
                if (attendeeList.size == 0 && sessionList.size == 0) {
                    if (isAdded) {
                        showEmpty(
                            R.drawable.ic_star_circlebg_96dp_eb_col_14,
                            getString(R.string.favorite_empty_title),
                            getString(R.string.favorite_empty_content)
                        )
                    }
                } else {
                    // The adapter is installed before showContent, so the list is in place when
                    // the content becomes visible.
                    setAgendaAdapter(sessionList)
                    showContent()
                }
            }

            // A failed agenda request leaves the agenda section as it was and only ends the
            // loading state.
            override fun onFailure(errorMsg: String, errorCode: Int) {
                showContent()
            }
        }).request()
    }

    /**
     * Builds a new adapter on every call, while the layout manager, animator and nested scrolling
     * are set again each time.
     */
    fun setAgendaAdapter(sessionList: ArrayList<Session>) {
        val myAgendaAdapter = MyAgendaAdapter(baseActivity, sessionList, this)
        val linearLayoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off so the list scrolls together with the enclosing screen
        // instead of on its own.
        requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).isNestedScrollingEnabled = false
        // The divider is added only when none exists, so repeated resumes do not stack extra
        // dividers between items.
        if (requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).addItemDecoration(DividerItemDecoration(baseActivity
                , 1, R.drawable.bg_recyclerview_divider_8_dp))
        requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).adapter = myAgendaAdapter
    }

    /**
     * Called by MyAgendaAdapter when its list becomes empty. The agenda section is hidden, and the
     * full empty state appears only if the contact section is already gone.
     */
    override fun onEmpty() {
        requireView().findViewById<LinearLayout>(R.id.layout_my_agenda).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_favorite_agenda).visibility = View.GONE
        if (requireView().findViewById<LinearLayout>(R.id.layout_my_contact).visibility == View.GONE) {
            showEmpty(
                R.drawable.ic_star_circlebg_96dp_eb_col_14,
                getString(R.string.favorite_empty_title),
                getString(R.string.favorite_empty_content)
            )
        }
    }
}
