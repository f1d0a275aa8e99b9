/*
 * Shows an event's attendees in a list with sticky letter headers, a letter bar for jumping,
 * pull-to-refresh and swipe buttons for sharing a business card. Loading runs in two steps: the
 * registration form is fetched, then the attendee list, and the visible-field map and the list are
 * stored on the parent AttendeeActivity. The adapter is built or refreshed only when an
 * UpdateAttendeeListEvent arrives over EventBus, and it reads that stored list and field map.
 * Favorite toggles call their own APIs, while card sharing goes through the view model, whose
 * LiveData results open dialogs here.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeListEvent
import com.sollerix.android.attendee.net.newapi.AttendeeListAPI
import com.sollerix.android.attendee.net.newapi.AttendeeMarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUnmarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
import com.sollerix.android.attendee.ui.adapterKt.AttendeeListAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.ui.widget.EventInfoStorage
import com.sollerix.android.attendee.ui.widget.SwipeToViewTouchHelper
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.QuickIndexBar
import com.sollerix.android.attendee.viewmodel.AttendeeListViewModel
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.progressDialog
import java.util.ArrayList
import java.util.Locale

/**
 * Receives the adapter's item, mark and unmark callbacks and the swipe button's click; since the
 * class is open, a subclass can override enableSwipeFeature or updateAttendeeList.
 */
open class AttendeeListFragment : BaseFragmentKt(), AttendeeListAdapter.ActionListener, SwipeToViewTouchHelper.UnderlayButtonClick {
    /**
     * Used by the observers in initViewModel and by the share confirmation in onClick.
     */
    private val viewModel: AttendeeListViewModel by viewModel()

    /**
     * Set only in onAttach when the host is an AttendeeActivity; otherwise it stays null and every
     * mParent!! below throws.
     */
    protected var mParent: AttendeeActivity? = null
    /**
     * Created in setAdapter on the first list event, then reused with a swapped list.
     */
    protected var adapter: AttendeeListAdapter? = null
    private var decor: StickyRecyclerHeadersDecoration? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Written by the form request and read by visibleFields, so the form must arrive before the
     * attendee list is processed.
     */
    private var registrationForm: RegistrationForm? = null

    override fun initView() {
        linearLayoutManager = LinearLayoutManager(baseContext)
        recycler_view?.setNestedScrollingEnabled(false)
        recycler_view?.setLayoutManager(linearLayoutManager!!)
        // Added first, so the divider sits at decoration index 0; setAdapter later inserts the
        // sticky header decoration at index 1.
        recycler_view?.addItemDecoration(DividerItemDecoration(baseContext, 1))

        val animator = DefaultItemAnimator()
        recycler_view?.setItemAnimator(animator)

        quick_index_bar.setOnLetterChangeListener(object : QuickIndexBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                val attendeeList = mParent!!.attendeeList
                // Looks for the first attendee with the tapped letter; a letter with no attendees
                // matches nothing, so the list does not move.
                for (attendee in attendeeList) {
                    if (letter == attendee.indexLetter) {
                        val position = adapter?.getPositionForSection(attendee.indexLetter)
                        // Scrolls unless the adapter reports -1 for the section; if no adapter
                        // exists yet, position is null and the list jumps to row 0.
                        if (position == null || position != -1) {
                            linearLayoutManager?.scrollToPositionWithOffset(position ?: 0, 0)
                        }
                        break
                    }
                }
            }

            override fun onReset() {

            }
        })

        refresh_layout.setEnableLoadMore(false)
        // Pull-to-refresh reruns the whole form-then-list chain, not just the attendee request.
        refresh_layout.setOnRefreshListener {
            loadForm()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttendeeActivity) {
            mParent = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so list events are still received while
        // the view is gone; EventBus needs the public @Subscribe method below or register fails.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        baseContext.setTitle(baseContext?.getString(R.string.community))
    }

    override fun initData() {
        initViewModel()
        // Observers are attached before the first request so no loading or result value is missed.
        loadForm()
    }

    private fun loadForm() {
        // A Kotlin !! on a null parent or event throws NullPointerException; catching it here
        // means nothing loads and the screen stays as it is.
        try {
            fetchRegistrationForm()
        } catch (e: NullPointerException) {

        }
    }

    private fun initViewModel() {
        // Observers are bound to the fragment's lifecycle, except errorCode, which is bound to the
        // view lifecycle.
        viewModel.loading.observe(this) { loading: Boolean ->
            if (loading) showProgressDialog() else hideProgressDialog()
        }
        // A successful share sets haveMyCard, so on the next swipe that row shows the inert
        // "already shared" button instead of the share button.
        viewModel.sharedAttendee.observe(this) { sharedAttendee ->
            sharedAttendee.haveMyCard = true
            adapter?.setItem(sharedAttendee)
            adapter?.notifyDataSetChanged()
            AlertDialog.Builder(requireActivity(), R.style.DialogStyle_Regular)
                .setTitle(resources.getString(R.string.alert_title_success_share))
                .setMessage(resources.getString(R.string.alert_msg_success_share,
                        CommonUtil.buildName(sharedAttendee.firstName, sharedAttendee.lastName)))
                .setPositiveButton(resources.getString(R.string.action_close), null)
                .create().show()
        }
        viewModel.errorCode.observe(viewLifecycleOwner) { event ->
            val errorCode = event.getContentIfNotHandled()
            errorCode?.let {
                // Redraws all rows before showing the error message for one of the three known
                // business card codes.
                adapter?.notifyDataSetChanged()
                val builder = AlertDialog.Builder(requireActivity(), R.style.DialogStyle_Regular)
                when (errorCode) {
                    BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> builder.setMessage(R.string.error_bussiness_card_own)
                            .setPositiveButton(android.R.string.ok, null)
                    BusinessCard.BUSINESS_CARD_USER_NOT_FOUND -> builder.setMessage(R.string.error_business_card_not_enabled)
                            .setPositiveButton(android.R.string.ok, null)
                    BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> builder.setMessage(R.string.error_business_card_already_share)
                            .setPositiveButton(android.R.string.ok, null)
                }
                builder.create().show()
            }
        }
    }

    @Subscribe
    open fun updateAttendeeList(event: UpdateAttendeeListEvent) {
        // Rebuilds from the parent's list, which resortList then reorders in place; the same list
        // object is indexed by the swipe handlers.
        setAdapter(mParent!!.attendeeList)
    }

    private fun fetchRegistrationForm() {
        val api = RegistrationFormAPI.newInstance(mParent!!.event!!.organization.id, mParent!!.event!!.id, baseContext,
                object : VolleyCallback<RegistrationForm> {
                    override fun onStart() {
                        // During pull-to-refresh the refresh header already shows progress, so the
                        // full-screen loading state is shown only for other loads.
                        if (!refresh_layout.isRefreshing()) {
                            stateful?.showLoading()
                        }
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        stateful?.showContent()
                        refresh_layout.finishRefresh()
                    }

                    override fun onSuccess(result: RegistrationForm) {
                        registrationForm = result
                        // The attendee request starts only after the form is stored, because
                        // visibleFields needs it.
                        fetchAttendeeList()
                    }
                })
        api.request()
    }

    private fun fetchAttendeeList() {
        val api = AttendeeListAPI.newInstance("", 0, mParent?.event!!.id, false, baseContext, object : VolleyCallback<List<Attendee>> {
            override fun onStart() {
            }

            override fun onFailure(s: String?, errorCode: Int) {
                stateful?.showContent()
                refresh_layout?.finishRefresh()
            }

            override fun onSuccess(result: List<Attendee>) {
                // Runs before the list is stored so that the field map exists when setAdapter
                // reads it with !!.
                visibleFields()
                mParent?.attendeeList = result.toMutableList()
                stateful?.showContent()
                refresh_layout?.finishRefresh()
            }
        })
        api.request()
    }

    // Moves attendees whose index letter is outside A-Z to the end, grouped under "#"
    private fun resortList(list: MutableList<Attendee>) {
        val otherList: MutableList<Attendee> = ArrayList();
        for (o in list) {
            if (o.indexLetter < "A" || o.indexLetter > "Z") {
                otherList.add(o)
            }
        }
        val otherListNew = otherList.toList()
        for (attendee in otherListNew) {
            attendee.indexLetter = "#"
        }
        // Removing and re-adding the same objects mutates the caller's list, so the parent's list
        // and the adapter stay in the same order.
        list.removeAll(otherListNew)
        list.addAll(otherListNew)
    }

    private fun visibleFields() {
        val storage: EventInfoStorage = EventInfoStorage(mParent?.event?.eventDirectorySetting, registrationForm)
        var showImage = false
        var showCompanyName = false
        var showPositionTitle = false
        // Only BASIC fields with one of the three keys set a flag; all other fields are ignored.
        for (field in storage.getFinalVisibleFields()) {
            if (field.fieldCategory === FieldCategory.BASIC) {
                if (field.key == "image") {
                    showImage = true
                } else if (field.key == "companyName") {
                    showCompanyName = true
                } else if (field.key == "positionTitle") {
                    showPositionTitle = true
                }
            }
        }
        // All three keys are always present and default to false when the field is not visible.
        mParent?.isShowFieldMap = hashMapOf("image" to showImage, "companyName" to showCompanyName, "positionTitle" to showPositionTitle)
    }

    fun setAdapter(list: MutableList<Attendee>) {
        resortList(list)
        // Also rebuilds when a recreated view's RecyclerView no longer holds this adapter;
        // otherwise only the data is swapped.
        if (adapter == null || (view != null && recycler_view.adapter !== adapter)) {
            adapter = AttendeeListAdapter(mParent?.isShowFieldMap!!, mParent?.attendeeMe!!, baseContext, list)
            adapter?.setActionListener(this@AttendeeListFragment)
            decor = StickyRecyclerHeadersDecoration(adapter as StickyRecyclerHeadersAdapter<AttendeeListAdapter.ViewHolderHeader>?)
            recycler_view.setAdapter(adapter)
            decor?.let {
                // Inserted at index 1 so it follows the divider added in initView.
                recycler_view.addItemDecoration(it, 1)
            }
            if (enableSwipeFeature()) {
                val swipeTouchHelper: ItemTouchHelper.Callback = object : SwipeToViewTouchHelper(requireActivity(), recycler_view) {
                    override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButtonBase>) {
                        // Looks the row up by adapter position in the parent's list, which works
                        // because setAdapter handed the adapter that same reordered list.
                        val attendee: Attendee = mParent!!.attendeeList[viewHolder.adapterPosition]
                        // Rows get a button only for attendees with an account who are not the
                        // current user; other rows have no underlay.
                        if (attendee.hasEbAccount && !attendee.isCurrentUser) {
                            if (attendee.haveMyCard) {
                                // Passes a null click handler, so this button only labels a card
                                // that has already been shared.
                                underlayButtons.add(UnderlayButton(activity!!,
                                        getString(R.string.title_already_share).toUpperCase(Locale.getDefault()),
                                        R.drawable.ic_business_card_light,
                                        ContextCompat.getColor(activity!!, R.color.eb_col_17),
                                        null
                                ))
                            } else {
                                // Uses this fragment as the click handler, so tapping the button
                                // calls onClick with the row position.
                                underlayButtons.add(UnderlayButton(activity!!,
                                        resources.getString(R.string.text_share_card).toUpperCase(Locale.getDefault()),
                                        R.drawable.ic_business_card_light,
                                        ContextCompat.getColor(activity!!, R.color.eb_col_14),
                                        this@AttendeeListFragment
                                ))
                            }
                        }
                    }
                }
                ItemTouchHelper(swipeTouchHelper)
            }
        } else {
            adapter?.list = list
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onItemClick(attendee: Attendee) {
        val intent = Intent(baseContext, AttendeeProfileActivity::class.java)
        // The attendee and event are handed to the profile screen through static fields on
        // Constants, not through intent extras.
        Constants.INTENT_ATTENDEE = attendee
        Constants.INTENT_EVENT = mParent!!.event
        val id = attendee.id
        val myId = mParent?.attendeeMe?.id
        // Only when the current user's id is known and matches does the profile open in
        // own-profile mode with the stored version (0 when missing).
        if (myId != null && id == myId) {
            attendee.version = mParent?.attendeeMe?.version ?: 0
            intent.putExtra("is_my_profile", true)
            intent.putExtra("is_individual", true)
        }
        baseContext.startActivity(intent)
    }

    override fun onMarkClick(attendee: Attendee) {
        var progressDialog: ProgressDialog? = null
        // Both favorite calls show a non-cancelable progress dialog in onStart and dismiss it on
        // success and on failure.
        val api = AttendeeMarkFavoriteAPI.newInstance(mParent!!.event!!.id, attendee.id, baseContext, object : VolleyCallback<Boolean> {
            override fun onStart() {
                progressDialog = baseContext?.progressDialog(message = getString(R.string.process_dialog_loading))
                progressDialog?.setCancelable(false);
            }

            override fun onFailure(s: String?, errorCode: Int) {
                progressDialog?.dismiss()
            }

            override fun onSuccess(result: Boolean?) {
                // The flag is updated locally and broadcast with UpdateAttendeeEvent; the list is
                // not fetched again.
                attendee.isFavorite = true
                EventBus.getDefault().post(UpdateAttendeeEvent(attendee))
                progressDialog?.dismiss()
            }
        })
        api.request()
    }

    override fun onUnMarkClick(attendee: Attendee) {
        var progressDialog: ProgressDialog? = null
        val api = AttendeeUnmarkFavoriteAPI.newInstance(mParent!!.event!!.id, attendee.id, baseContext, object : VolleyCallback<Boolean> {
            override fun onStart() {
                progressDialog = baseContext?.progressDialog(message = getString(R.string.process_dialog_loading))
                progressDialog?.setCancelable(false);
            }

            override fun onFailure(s: String?, errorCode: Int) {
                progressDialog?.dismiss()
            }

            override fun onSuccess(result: Boolean?) {
                attendee.isFavorite = false
                EventBus.getDefault().post(UpdateAttendeeEvent(attendee))
                progressDialog?.dismiss()
            }
        })
        api.request()
    }

    override fun onClick(position: Int) {
        // position comes from the swipe button and indexes the parent's list, which matches the
        // adapter order.
        val attendee: Attendee = mParent!!.attendeeList[position]
        val name = CommonUtil.buildName(attendee.firstName, attendee.lastName)
        // Picks the message form without a company name when the attendee's company name is empty.
        val msg: String = if (attendee.companyName.isEmpty()) {
            resources.getString(R.string.text_share_bc_attende_member_no_company_msg, name)
        } else {
            resources.getString(R.string.alert_msg_share_business_card, name, attendee.companyName)
        }
        AlertDialog.Builder(requireActivity(), R.style.DialogStyle_Regular)
            .setTitle(resources.getString(R.string.text_share_your_business_card_title))
            .setMessage(msg)
            .setPositiveButton(resources.getString(R.string.action_share)) { dialogInterface, i ->
                viewModel.shareBusinessCardByAttendee(mParent!!.attendeeList[position])
                dialogInterface.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.action_cancel), null)
            .create().show()
    }

    override fun enableSwipeFeature(): Boolean {
        // When false, setAdapter skips building the swipe helper entirely.
        return true
    }

    /**
     * The layout must contain the three views looked up by the extension properties below.
     */
    override fun getLayoutId(): Int = R.layout.fragment_attendee_list

    companion object {
        fun newInstance(): AttendeeListFragment {
            return AttendeeListFragment()
        }
    }
}

// views of fragment_attendee_list (were kotlinx.android.synthetic)
private val AttendeeListFragment.quick_index_bar: com.sollerix.android.attendee.utils.QuickIndexBar get() = requireView().findViewById(R.id.quick_index_bar)
/**
 * Each access runs findViewById through requireView, so it throws IllegalStateException when the
 * view is gone.
 */
private val AttendeeListFragment.recycler_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view)
private val AttendeeListFragment.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
