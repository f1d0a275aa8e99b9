/*
 * Shows a paged, pull-to-refresh list of notifications and turns taps on them into read marks,
 * deletes, meeting screens, business-card share prompts, or redirects to web pages and community
 * screens. initView builds the list adapter and its click callbacks, and events() wires the
 * refresh and load-more gestures. initData calls observeViewModel, which starts the first load and
 * binds LiveData from NotificationViewModel and BusinessCardInfoViewModel to the list, progress
 * bar, empty state and dialogs. Redirect taps are sent to the view model first, and its answer
 * comes back on the redirect LiveData, which onRedirectNotification turns into a screen launch.
 * Every view lookup goes through requireView(), so these methods only work while the fragment's
 * view exists.
 */
package com.sollerix.android.attendee.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.ReceivedMeetingActivity
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.adapter.NotificationListAdapter
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.ext.RedirectExt
import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as OnRefreshListener

/**
 * Layout, view setup and data loading are split across the getLayoutId, initView and initData
 * overrides of BaseFragmentKt.
 */
class NotificationListFragment: BaseFragmentKt() {

    /**
     * Stays null until initView creates it. Every observer reaches it through ?., so list updates
     * that arrive while it is null are dropped.
     */
    private var mAdapter: NotificationListAdapter? = null
    /**
     * Both view models are built by the base class's viewModelFactory and scoped to this fragment,
     * so they are recreated if the fragment is.
     */
    private val viewModelNotification:  NotificationViewModel by viewModels { viewModelFactory }
    private val businessCardViewModel by viewModels<BusinessCardInfoViewModel> { viewModelFactory }


    companion object {
        /**
         * The flag is stored under "showTitleInside", the key initView reads back. The default of
         * false hides the in-layout title.
         */
        fun newInstance(
            showTitleInside: Boolean = false
        ): NotificationListFragment {
            return NotificationListFragment().apply {
                arguments = bundleOf("showTitleInside" to showTitleInside)
            }
        }
    }

    override fun initView() {
        // When there are no arguments, the value falls back to false and the title is hidden.
        val showTitleInside = arguments?.getBoolean("showTitleInside") ?: false
        requireView().findViewById<View>(R.id.txt_title).visibility =
            if(showTitleInside) View.VISIBLE else View.GONE
        
        (context as BaseActivityKt?)?.apply {
            setTitle(this@NotificationListFragment.getString(R.string.notifications))
            setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
            setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
            setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
            ContextCompat.getDrawable(this, R.drawable.ic_back)?.let { setToolbarBackButton(it) }
            requireView().findViewById<RelativeLayout>(R.id.progressbar).setBackgroundColor(
            ResourcesCompat.getColor(this@NotificationListFragment.resources, R.color.bg_page_v1, null))
            // The adapter starts with an empty list. Rows are added only by the notificationData
            // and addNotificationData observers.
            mAdapter = NotificationListAdapter(this, arrayListOf())
            requireView().findViewById<ListView>(R.id.custom_listview)?.adapter = mAdapter
            mAdapter?.setOnClickListener(object : NotificationListAdapter.OnClickListener {
                override fun onItemClick(notificationId: String) {
                    // Only the id goes to the view model. The read state reaches the row through
                    // the updateReadItem observer, not here.
                    viewModelNotification.subscribeReadNotification(notificationId)
                }

                override fun onItemClickMeetingRequest(notification: Notification) {
                    val meetingIntent = Intent(activity, ReceivedMeetingActivity::class.java)
                    meetingIntent.putExtra("com.sollerix.android.attendee.model.NOTIFICATION", notification)
                    this@NotificationListFragment.startActivity(meetingIntent)
                }

                override fun onItemDeleteClick(notificationId: String) {
                    // The row is not removed here. It disappears when updateRemoveItem emits and
                    // removeItem runs.
                    viewModelNotification.subscribeDeleteNotification(notificationId)
                }

                override fun onItemClickRedirect(notification: Notification) {
                    // Any type code not listed below falls through silently, so the tap does
                    // nothing. Each branch reads the ids it needs from pushParameters, and error()
                    // throws IllegalStateException when a required one is null.
                    when (notification.type?.code) {
                        "MEMBERSHIP_GROUP_AJRQ",
                        "MEMBERSHIP_GROUP_MAD"
                        -> {
                            // The two group codes and MEMBERSHIP_GROUP_CRT read the same three
                            // livewall ids. They differ only in the boolean passed to
                            // getCommunityGroup: true here, false below.
                            val orgId = notification.pushParameters?.livewall?.orgId
                                ?: error("org_id is required on redirect community group")
                            val communityId = notification.pushParameters?.livewall?.communityId
                                ?: error("org_id is required on redirect community group")
                            val relationId = notification.pushParameters?.livewall?.relationId
                                ?: error("org_id is required on redirect community group")
                            viewModelNotification.getCommunityGroup(orgId, communityId, relationId, true)
                        }

                        "MEMBERSHIP_GROUP_CRT" -> {
                            val orgId = notification.pushParameters?.livewall?.orgId
                                ?: error("org_id is required on redirect community join group")
                            val communityId = notification.pushParameters?.livewall?.communityId
                                ?: error("org_id is required on redirect community join group")
                            val relationId = notification.pushParameters?.livewall?.relationId
                                ?: error("org_id is required on redirect community join group")
                            viewModelNotification.getCommunityGroup(orgId, communityId, relationId, false)
                        }

                        "P_EVT_SUB" -> {
                            // Unlike the community branches, the ids here come from the
                            // organization and event objects, not from livewall.
                            val orgId = notification.pushParameters?.organization?.id
                                ?: error("org_id is required on redirect edm webpage")
                            val eventId = notification.pushParameters?.event?.id
                                ?: error("event_id is required on redirect event published webpage")

                            viewModelNotification.getEventPublished(orgId, eventId)
                        }

                        "LIVE_WALL_MAC" -> {
                            // Only the community id is needed for this code, so other livewall
                            // fields may be absent.
                            val communityId = notification.pushParameters?.livewall?.communityId
                                ?: error("org_id is required on redirect community")
                            viewModelNotification.getCommunity(communityId)
                        }

                        "LIVE_WALL_CM",
                        "LIVE_WALL_NP",
                        "LIVE_WALL_PC",
                        "LIVE_WALL_PM",
                        "LIVE_WALL_RC",
                        "LIVE_WALL_RP",
                        "LIVE_WALL_SP",
                        "LIVE_WALL_REC" -> {

                            val postId = notification.pushParameters?.livewall?.postId
                                ?: error("post_id is required on redirect livewall")
                            val orgId = notification.pushParameters?.livewall?.orgId
                                ?: error("org_id is required on redirect livewall")
                            val communtyId = notification.pushParameters?.livewall?.communityId
                                ?: error("org_id is required on redirect livewall")
                            // relationType may stay null and is passed through as-is. A missing
                            // relationId becomes 0L instead of throwing, unlike the ids above.
                            val type = notification.pushParameters?.livewall?.relationType
                            val relationId = notification.pushParameters?.livewall?.relationId ?: 0L
                            viewModelNotification.getLiveWallDetail(postId, orgId, communtyId, type, relationId)
                        }
                    }
                }

                override fun onItemClickBusinessCard(notification: Notification) {
                    shareBusinessCard(notification)
                }
            })
        }
        events()
    }

    /**
     * Builds a confirmation dialog from the sender in the notification. Nothing is sent until the
     * user presses Share.
     */
    private fun shareBusinessCard(notification: Notification) {
        val userSendRequest = notification.pushParameters?.user
        val displayName = userSendRequest?.fullName
        val company = userSendRequest?.companyName
        val cardUserId: Long? = userSendRequest?.cardUserId
        // TextUtils.isEmpty treats both null and "" as empty. For example, a sender with fullName
        // "Ana" and no company gets the no-company message formatted with "Ana" alone.
        val message =
            if (TextUtils.isEmpty(company))
                (context as BaseActivityKt).getString(R.string.text_share_bc_attende_member_no_company_msg, displayName)
            else
                (context as BaseActivityKt).getString(R.string.alert_msg_share_business_card, displayName, company)
        AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
            .setTitle(R.string.text_share_business_card_back)
            .setMessage(message)
            .setPositiveButton(R.string.action_share) { dialog, _ ->
                cardUserId?.let { id -> businessCardViewModel.shareBusinessCardByUser(id, displayName.orEmpty()) }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Opens the in-app web view with a relative path, the organization id and has_token set to
     * true. The Edm and EventPublished redirects build the path.
     */
    private fun showBrowser(redirectUrl: String, orgId: Long) {
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", orgId)
        bundle.putString("redirect_url", redirectUrl)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Data setup here consists only of wiring observers and starting the first load.
     */
    override fun initData() {
        observeViewModel()
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow is forwarded to the host's onBackPressed. The method still
        // returns super's result, so the item is not reported as consumed here.
        when(item.itemId){
            android.R.id.home -> {
                (context as BaseActivityKt).onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_list


    fun observeViewModel() {

        // The flag is set to true only on this first load and in the pull-to-refresh listener.
        // Load-more calls subscribeNotifications without touching it.
        viewModelNotification.isPullToRefresh = true
        viewModelNotification.subscribeNotifications()
        // Redirect results come back here from the view-model calls made in onItemClickRedirect.
        viewModelNotification.redirect.observe(viewLifecycleOwner) { onRedirectNotification(it) }
        viewModelNotification.notificationData.observe(viewLifecycleOwner){
            // Full results go to addAndDelete, while addNotificationData values go to add. Null
            // values on either stream are ignored.
            if(it !=null ) mAdapter?.addAndDelete(it)
        }
        viewModelNotification.addNotificationData.observe(viewLifecycleOwner) { data->
            if (data != null) mAdapter?.add(data)
        }
        // Loading false hides the progress overlay and ends both the refresh and load-more
        // animations, whichever one triggered the load.
        viewModelNotification.loading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                    View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        }
        // The view model decides whether more pages exist by toggling the refresh layout's
        // load-more gesture.
        viewModelNotification.enableLoadMore.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                ?.setEnableLoadMore(it)
        }

        // The empty-state container is filled and shown when true and simply hidden when false.
        // Its texts are only set by showEmptyContent.
        viewModelNotification.emptyState.observe(viewLifecycleOwner) {
            if (it) {
                showEmptyContent()
            } else {
                requireView().findViewById<LinearLayout>(R.id.container_no_content)?.visibility =
                    View.GONE
            }
        }

        // Applies the outcome of subscribeReadNotification to the matching row.
        viewModelNotification.updateReadItem.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter?.updateItem(it)
            }
        }

        // Applies the outcome of subscribeDeleteNotification by removing the row.
        viewModelNotification.updateRemoveItem.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter?.removeItem(it)
            }
        }

        // General errors from the notification view model are handled by the base class's
        // observeErrors.
        observeErrors(viewModelNotification)

        // A non-null value is the outcome of shareBusinessCardByUser and is formatted into the
        // success message. Null values show nothing.
        businessCardViewModel.shareBusinessCard.observe(viewLifecycleOwner) {
            if (it != null) {
                AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                    .setTitle(resources.getString(R.string.alert_title_success_share))
                    .setMessage(resources.getString(R.string.alert_msg_success_share, it))
                    .setPositiveButton(resources.getString(R.string.action_close), null)
                    .create()
                    .show()
            }
        }

        // Each error code is shown once through contentIfNotHandled. BUSINESS_CARD_ALREADY_SAVED
        // and BUSINESS_CARD_CANNOT_ADD_SELF get their own messages. Any other code is shown as the
        // card-not-enabled message.
        businessCardViewModel.errorCode.observe(viewLifecycleOwner) {
            val code = it.getContentIfNotHandled()
            if (code != null) {
                AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                    .setPositiveButton(android.R.string.ok, null)
                    .setMessage(
                        when (code) {
                            BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> R.string.error_business_card_already_share
                            BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> R.string.error_bussiness_card_own
                            else -> R.string.error_business_card_not_enabled
                        }
                    )
                    .create()
                    .show()
            }
        }
    }

    /**
     * Pull-to-refresh restarts the list with the flag set, while load-more asks for notifications
     * with the flag left as it was.
     */
    private fun events() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(
            OnRefreshListener {
                viewModelNotification.isPullToRefresh = true
                viewModelNotification.subscribeNotifications()
            }
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnLoadMoreListener(
            OnLoadMoreListener {
                viewModelNotification.subscribeNotifications()
            }
        )
    }

    /**
     * Reuses the shared no-content layout and fills it with the notification image and both text
     * lines each time the empty state turns true.
     */
    private fun showEmptyContent() {
        requireView().findViewById<LinearLayout>(R.id.container_no_content)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_no_content)?.setImageResource(R.drawable.ic_notification_circlebg_96dp_eb_col_14)
        requireView().findViewById<TextView>(R.id.txt_no_content_line_1)?.text = getString(R.string.no_notification_title)
        requireView().findViewById<TextView>(R.id.txt_no_content_line_2)?.text = getString(R.string.empty_notifications)
    }

    /**
     * getContentIfNotHandled returns the redirect only on its first read, so an observer attached
     * again later does not launch the same screen twice.
     */
    private fun onRedirectNotification(event: SingleEvent<RedirectExt>) {
        event.getContentIfNotHandled()?.let {
            when (it) {
                is RedirectExt.Edm -> {
                    // The ids are formatted with %s. For example, orgId 5 and campaignId 9 give
                    // "/organization/5/campaign/9/", which showBrowser passes on together with
                    // orgId.
                    val redirectUrl = String.format("/organization/%s/campaign/%s/", it.orgId, it.campaignId)
                    showBrowser(redirectUrl, it.orgId!!)
                }

                is RedirectExt.EventPublished -> {
                    // An eventId of 42 gives the path "/event/42/", which showBrowser opens for
                    // the redirect's orgId.
                    val redirectUrl = String.format("/event/%s/", it.eventId)
                    showBrowser(redirectUrl, it.orgId)
                }

                is RedirectExt.DetailLiveWall -> {
                    // Passes the post and community ids along with the group flags the view model
                    // resolved, under the keys the detail screen reads.
                    val intent = Intent(requireContext(), EbCommunityLiveWallDetailActivity::class.java)
                    intent.putExtra("post_id", it.postId)
                    intent.putExtra("org_id", it.orgId)
                    intent.putExtra("communityId", it.communityId)
                    intent.putExtra("is_group_private", it.isGroupPrivate)
                    intent.putExtra("is_group", it.isGroup)
                    intent.putExtra("is_my_group", it.isMyGroup)
                    intent.putExtra("is_community_view", it.isCommunityView)
                    intent.putExtra("group_id", it.groupId)
                    startActivity(intent)
                }

                is RedirectExt.CommunityActive -> {
                    // Opens the community dashboard for the community the view model resolved for
                    // LIVE_WALL_MAC.
                    startActivity(CommunityActivity.newIntent(requireContext(), it.communityId))
                }

                is RedirectExt.CommunityGroup -> {
                    // A CommunityGroup redirect opens the group screen itself, while
                    // CommunityJoinGroup below opens the group's about screen. Both receive the
                    // group and community ids.
                    startActivity(
                        CommunityGroupActivity.newInstance(
                            requireContext(),
                            it.groupId,
                            it.communityId
                        )
                    )
                }

                is RedirectExt.CommunityJoinGroup -> {
                    startActivity(
                        CommunityGroupAboutActivity.newInstance(
                            requireContext(),
                            it.groupId,
                            it.communityId
                        )
                    )
                }
            }
        }
    }
 }
