/*
 * Lists the user's subscribed organizations and opens a settings screen on tap. initData checks
 * connectivity, then fetchOrgList keeps the organizations whose status is neither Expired nor
 * Canceled and sends their distinct ids to a translation request. Both outcomes of that request
 * end in setListener, which sets a sort key from each name's first character, sorts the list and
 * installs the adapter. An empty or failed list response, or one with no active organizations,
 * shows the empty state. onClick on the stButton view reruns initData.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.net.newapi.OrgListAPI
import com.sollerix.android.attendee.net.newapi.OrgTranslationDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.OrgSubscribeSettingActivity
import com.sollerix.android.attendee.ui.adapterKt.MySubscribeAdapterKt
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.PinYinUtils

import java.util.Collections

import timber.log.Timber

class MySubscribeFragmentKt : BaseFragmentKt(), View.OnClickListener,
    MySubscribeAdapterKt.OnItemClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_my_subscribe

    /**
     * When offline, no request is made and the no-network state is shown; the fragment itself is
     * handed to showNoNetWork.
     */
    override fun initData() {
        if (CommonUtil.isConnected(context)) {
            fetchOrgList()
        } else {
            showNoNetWork(this@MySubscribeFragmentKt)
        }
    }

    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: MySubscribeAdapterKt? = null
    /**
     * Sets up only the layout manager, divider and animator; the adapter is attached later by
     * setListener once the data arrives.
     */
    override fun initView() {
        linearLayoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = linearLayoutManager
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            addItemDecoration(
                DividerItemDecoration(this@MySubscribeFragmentKt.context, 1, R.drawable.bg_recyclerview_divider)
            )
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onItemClick(org: Organization) {
        val intent = Intent(context, OrgSubscribeSettingActivity::class.java)
        intent.putExtra("org_id", org.id)
        intent.putExtra("is_member", org.isMember)
        startActivity(intent)
    }

    private fun fetchOrgList(){
        OrgListAPI.newInstance(context, object : VolleyCallback<List<Organization>> {
            override fun onSuccess(result: List<Organization>) {
                // Responses can arrive after the fragment is detached; the isAdded check stops
                // getString and the view updates from running then, since getString needs an
                // attached context.
                if (isAdded) {
                    result.apply {
                        if (isEmpty()) {
                            showEmpty(
                                R.drawable.ic_subscription_circlebg_96dp_eb_col_14, getString(R.string.no_subscriptions), getString(
                                    R.string.empty_subsctipt))
                        } else {
                            val activeOrgList = arrayListOf<Organization>()
                            val orgIdList = arrayListOf<Long>()
                            //get active org list
                            if (result.size > 0) {
                                for (org in result) {
                                    // Only the exact, case-sensitive statuses Expired and Canceled
                                    // are dropped; any other status counts as active.
                                    if (org.status != "Expired" && org.status != "Canceled") {
                                        activeOrgList.add(org)
                                    }
                                }
                            }
                            //fetch org translation
                            if (activeOrgList.isNotEmpty()) {
                                for (org in activeOrgList) {
                                    // Ids are deduplicated keeping first-seen order, e.g. active
                                    // ids 5, 5, 9 give [5, 9].
                                    if (!orgIdList.contains(org.id)) {
                                        orgIdList.add(org.id)
                                    }
                                }
                                fetchOrgTranslactionList(orgIdList, activeOrgList)
                            } else {
                                showEmpty(
                                    R.drawable.ic_subscription_circlebg_96dp_eb_col_14,
                                    getString(R.string.no_subscriptions),
                                    getString(R.string.empty_subsctipt)
                                )
                            }
                        }
                    }
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (isAdded) {
                    Timber.tag("DEBUG").e("fetchOrgList:: Error:: $errorCode")
                    showEmpty(
                            R.drawable.ic_subscription_circlebg_96dp_eb_col_14, getString(R.string.no_subscriptions), getString(
                            R.string.empty_subsctipt))
                }
            }

            override fun onStart() {

            }

        }).request()
    }

    private fun fetchOrgTranslactionList(orgIdList: List<Long>, activeOrgList: List<Organization>) {
        OrgTranslationDetailAPI.newInstance(context, orgIdList, object : VolleyCallback<List<Organization>> {

            // The list is shown from these callbacks; without translations the organizations keep
            // their own names.
            override fun onSuccess(result: List<Organization>) {
                result.apply {
                    if (this.isNotEmpty()) {
                        if (activeOrgList.isNotEmpty()) {
                            // Names are replaced in place on the first request's organizations,
                            // taking the first translated entry with the same id: an active id 9
                            // named Foo with a translation id 9 named Bar ends as Bar.
                            for (org in activeOrgList) {
                                for (translatedOrg in this) {
                                    if (org.id == translatedOrg.id) {
                                        org.name = translatedOrg.name
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when the translation list is empty, so the untranslated list is
                    // still shown.
                    setListener(activeOrgList)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                if (isAdded) setListener(activeOrgList)
            }

            override fun onStart() {

            }

        }).request()
    }

    /**
     * Despite its name, this derives each organization's sort key from the first character of its
     * name, sorts the list by that key, and installs a fresh adapter before showing the content.
     */
    fun setListener(result: List<Organization>) {
        for (org in result) {
            //get org name pinyin
            if (!org.name.isBlank()) {
                // A first character for which CommonUtil.isEnLetter is true becomes its upper
                // case, e.g. apple gives A; any other first character goes through
                // PinYinUtils.getPinYin. A blank name leaves pinyin as it was.
                val firstChar = org.name.substring(0, 1)
                if (CommonUtil.isEnLetter(firstChar)) {
                    org.pinyin = firstChar.substring(0, 1).toUpperCase()
                } else {
                    org.pinyin = PinYinUtils.getPinYin(firstChar)
                }
            }
        }
        try {
            // Keys are compared with String.compareTo, so the order is case-sensitive; a null key
            // throws NullPointerException, which is caught, and the list still reaches the
            // adapter.
            if (result.size > 0) Collections.sort(result) { org1, org2 -> org1.pinyin!!.compareTo(org2.pinyin!!) }
        } catch (npe: NullPointerException) {

        }
        // toMutableList gives the adapter its own copy, so later changes to the passed list do not
        // reach it.
        adapter = MySubscribeAdapterKt(context, result.toMutableList())
        adapter?.setOnItemClickListener(this)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            // The qualifier is needed because inside apply, adapter on its own means the
            // RecyclerView's own property.
            adapter = this@MySubscribeFragmentKt.adapter
        }
        showContent()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.sollerix.android.attendee.R.id.stButton->
                initData()
        }
    }

    companion object {
        val TAG = "MySubscribeFragmentKt"

        fun newInstance() = MySubscribeFragmentKt().apply {}
    }
}
