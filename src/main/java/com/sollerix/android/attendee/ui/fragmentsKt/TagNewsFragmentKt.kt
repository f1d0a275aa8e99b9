/*
 * Shows a paged news list with pull-to-refresh and load-more, and opens a web page for an item
 * when it is tapped. A load starts in initData or loadMoreNewsList, which ask NewsListAPI for 20
 * items and add each new organization id to orgIdList. fetchOrgTranslactionList then asks
 * OrgTranslationDetailAPI for every collected id, copies the returned names and logos onto the
 * page's items, appends the page to newsList and calls updatUI. updatUI binds the adapter or shows
 * the empty state, and ends both indicators. A tap builds a campaign URL, requests the
 * organization's tenant keys and, only on success, starts EBWebviewActivity.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.News
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI
import com.sollerix.android.attendee.net.newapi.NewsListAPI
import com.sollerix.android.attendee.net.newapi.OrgTranslationDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.adapterKt.NewsListAdapterKt
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance

class TagNewsFragmentKt : BaseFragmentKt(), View.OnClickListener, NewsListAdapterKt.OnItemClickListener {

    companion object {
        fun newInstance(): TagNewsFragmentKt {
            return TagNewsFragmentKt()
        }
    }
    private var adapter: NewsListAdapterKt? = null
    /**
     * The adapter is built on this same list object, so appending to it and then calling
     * notifyDataSetChanged in setAdapter is what makes new rows appear.
     */
    internal var newsList: MutableList<News> = ArrayList()
    /**
     * Holds distinct organization ids. Nothing clears it, so each translation request carries
     * every id seen since the fragment was created, not just the ids on the current page.
     */
    private val orgIdList: ArrayList<Long> = ArrayList()
    /**
     * Start index for the next load-more request. Example: initData sets it to 0 and the first
     * page sets it to 20. Load-more then requests items from index 20 and raises it to 40.
     */
    private var offset: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.fragment_tag_news

    override fun initView() {
        linearLayoutManager = LinearLayoutManager(activity)
        recycler_view?.layoutManager = linearLayoutManager
        recycler_view?.addItemDecoration(DividerItemDecoration(activity, RecyclerView.VERTICAL, R.drawable.bg_recyclerview_divider_8_dp))
        recycler_view?.itemAnimator = DefaultItemAnimator()
        recycler_view?.isNestedScrollingEnabled = false
        // Pull-to-refresh reloads from the first page through initData, which clears the list.
        refresh_layout.setOnRefreshListener { initData() }
        refresh_layout.setOnLoadMoreListener {
            loadMoreNewsList()
        }
    }

    /**
     * With a connection, the list is emptied and reloaded from offset 0. Without one, a toast is
     * shown and the no-network view appears only when nothing is listed yet, so older content
     * stays visible. Both indicators are finished so a pull or load-more spinner does not keep
     * spinning.
     */
    override fun initData() {
        showContent()
        if (CommonUtil.isConnected(requireContext())) {
            offset = 0
            newsList.clear()
            fetchNewsList()
        } else {
            Toast.makeText(requireContext(), requireContext().getString(R.string.network_exception), Toast.LENGTH_SHORT).show()
            if (newsList.isEmpty()) {
                showNoNetWork(this)
            }
            if (refresh_layout != null) {
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }
        }
    }

    /**
     * The fragment is passed to showNoNetWork as the click listener, so the stButton in that view
     * retries through initData.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.sollerix.android.attendee.R.id.stButton -> {
                initData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only when SPInstance's serverUpdateStatus flag is set. Otherwise the
        // list already shown is kept.
        if (SPInstance.getInstance(requireContext()).serverUpdateStatus) {
            initData()
        }
    }

    private fun fetchNewsList() {
         NewsListAPI.newInstance(20, offset, activity, object : VolleyCallback<List<News>> {
            override fun onStart() {
                // During a pull-to-refresh the refresh header already shows progress, so the full
                // loading view is shown only for other loads.
                if (!refresh_layout.isRefreshing) {
                    showLoading()
                }
            }

            override fun onSuccess(data: List<News>?) {
                if (data != null && !data.isEmpty()) {
                    for (news in data) {
                        if (news.organization != null && !orgIdList.contains(news.organization.id)) {
                            orgIdList.add(news.organization.id)
                        }
                    }
                }
                // This is always the first page, because initData reset the offset to 0, so the
                // next page starts at 20.
                offset = 20
                // The page goes to translation even when it is null or empty. That step appends it
                // and updates the UI.
                fetchOrgTranslactionList(data)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                // The response can arrive after the view is destroyed. refresh_layout calls
                // requireView(), so the method returns early.
                if (view == null) return
                showContent()
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }
        }).request()
    }

    /**
     * For each news item, every returned organization with the same id overwrites the item's name.
     * The logo is chosen per match: a non-empty squareLogoUrl replaces the item's squareLogoUrl,
     * and otherwise the item's logoUrl is replaced. Example: for an org with an empty
     * squareLogoUrl, only logoUrl changes. Items are appended only after this, so the adapter sees
     * the translated values.
     */
    private fun fetchOrgTranslactionList(data: List<News>?) {
        OrgTranslationDetailAPI.newInstance(activity, orgIdList, object : VolleyCallback<List<Organization>> {
            override fun onSuccess(data1: List<Organization>?) {
                if (data1 != null && !data1.isEmpty() && data != null && !data.isEmpty()) {
                    for (news in data) {
                        for (org in data1) {
                            if (news.organization != null && news.organization.id == org.id) {
                                news.organization.name = org.name
                                if (!org.squareLogoUrl.isNullOrEmpty()) {
                                    news.organization.squareLogoUrl = org.squareLogoUrl
                                } else {
                                    news.organization.logoUrl = org.logoUrl
                                }
                            }
                        }
                    }
                }
                if (data != null) {
                    newsList.addAll(data)
                }
                updatUI()
            }

            // On failure the page data is appended untranslated. The try block absorbs errors
            // such as the view already being destroyed.
            override fun onFailure(errorMsg: String?, errorCode: Int) {
                if (data != null) {
                    newsList.addAll(data)
                }
                try {
                    showContent()
                    refresh_layout.finishRefresh()
                    refresh_layout.finishLoadMore()
                    updatUI()
                } catch (e: Exception) {
                    // do nothing
                }
            }

            // No loading view is shown for this follow-up request. The loading state from
            // fetchNewsList stays until updatUI or showContent runs.
            override fun onStart() {

            }
        }).request()
    }

    private fun loadMoreNewsList() {
        NewsListAPI.newInstance(20, offset, activity, object : VolleyCallback<List<News>> {
            override fun onSuccess(data: List<News>?) {
                // The offset moves forward on any successful response, including an empty page.
                offset += 20
                if (data != null && !data.isEmpty()) {
                    for (news in data) {
                        if (news.organization != null && !orgIdList.contains(news.organization.id)) {
                            orgIdList.add(news.organization.id)
                        }
                    }
                }
                fetchOrgTranslactionList(data)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (view == null) return
                showContent()
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }

            override fun onStart() {

            }

        }).request()
    }

    /**
     * The content or empty view changes only while the fragment is added and has a view. The
     * indicators are finished whenever a view exists.
     */
    internal fun updatUI() {
        if (isAdded && view != null) {
            if (!newsList.isEmpty()) {
                setAdapter()
                showContent()
            } else {
                val title = getString(R.string.tag_news_empty_title)
                val content = getString(R.string.empty_campaign_content)
                showEmpty(R.drawable.ic_news_circlebg_96dp_eb_col_14, title, content)
            }
        }
        if (view != null) {
            refresh_layout.finishRefresh()
            refresh_layout.finishLoadMore()
        }
    }

    /**
     * The adapter is created once and kept across view recreation. When a new RecyclerView has no
     * adapter, or a different one, the existing adapter is attached again before the full rebind.
     */
    private fun setAdapter() {
        if (adapter == null) {
            adapter = NewsListAdapterKt(requireContext(), newsList)
            adapter?.setOnItemClickListener(this)
            recycler_view.adapter = adapter
        } else {
            if (recycler_view.adapter !== adapter) {
                recycler_view.adapter = adapter
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds the path /organization/{orgId}/campaign/{newsId} with the stored user's first and
     * last name as query parameters. Example: org 5, news 12 gives
     * "/organization/5/campaign/12?first_name=…&last_name=…".
     */
    override fun onItemClick(news: News) {
        val user = SPInstance.getInstance(activity).user
        val firstName = user?.firstName
        val lastName = user?.lastName
        val redirectUrl = CommonUtil.buildWWWFullUrl(activity, "/organization/" + news.organization.id +
                "/campaign/" + news.id + "?first_name=$firstName&last_name=$lastName")
        val orgId = news.organization.id
        fetchOrgTenant(orgId, redirectUrl)
    }

    /**
     * EBWebviewActivity receives has_token=true, the organization id and the redirect URL as
     * extras.
     */
    private fun startWebviewWithToken(organizationId: Long, redirectUrl: String) {
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", organizationId)
        bundle.putString("redirect_url", redirectUrl)
        val intent = Intent(requireContext(), EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        requireContext().startActivity(intent)
    }

    /**
     * The web page opens only after the tenant-key request succeeds. The returned string is not
     * used here, and a failure does nothing visible.
     */
    fun fetchOrgTenant(orgId: Long, redirectUrl: String) {
        (GetOrgTenantKeysAPI.newInstance(orgId, requireContext(), object : VolleyCallback<String> {
            override fun onStart() {
            }

            override fun onSuccess(data: String?) {
                startWebviewWithToken(orgId, redirectUrl)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
            }
        })).request()
    }
}

// views of fragment_tag_news (were kotlinx.android.synthetic)
private val TagNewsFragmentKt.recycler_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view)
/**
 * Like recycler_view, each access calls findViewById on requireView(), which throws
 * IllegalStateException when the fragment has no view. That is why view null checks and a try
 * block surround the refresh_layout calls.
 */
private val TagNewsFragmentKt.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
