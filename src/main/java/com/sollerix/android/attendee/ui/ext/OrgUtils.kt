/*
 * Shares an organization's page and opens its profile screen. For sharing, a full web URL for the
 * organization is built and passed to the default share action. For the profile, the
 * organization's tenant keys are requested first, and OrgHomeActivity is started only when that
 * request succeeds, with the org id and membership flag as extras.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.content.Intent
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.OrgHomeActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.utils.CommonUtil

object OrgUtils {

    fun doShareOrg(context: Context, orgId: Long) {
        val orgUrl = CommonUtil.buildWWWFullUrl(context, "/organization/$orgId")
        context.doDefaultShare(orgUrl)
    }

    fun viewOrgProfile(fragment: BaseFragment, orgId: Long, isMember: Boolean) {
        GetOrgTenantKeysAPI.newInstance(orgId, fragment.requireContext(), object : VolleyCallback<Any> {
            // The progress dialog is shown when the request starts and hidden on either outcome.
            override fun onStart() {
                fragment.showProgressDialog("")
            }

            override fun onSuccess(result: Any) {
                // If the fragment is no longer visible when the callback arrives, it returns early
                // and leaves the dialog and navigation untouched.
                if (!fragment.isVisible) return
                fragment.hideProgressDialog()
                val intent = Intent(fragment.requireContext(), OrgHomeActivity::class.java)
                intent.putExtra("org_id", orgId)
                intent.putExtra("is_member", isMember)
                fragment.startActivity(intent)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (!fragment.isVisible) return
                fragment.hideProgressDialog()
            }
        }).request()
    }
}
