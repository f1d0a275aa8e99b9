package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

/**
 * Fetches an organization's individual membership application form fields: the same form, request
 * and parsing as CompanyApplicationFormAPI, at the individual form's URL.
 */
class IndividualApplicationFormAPI private constructor(context: Context,
                              callback: VolleyCallback<List<ApplicationForm>>,
                              url: String)
    : CompanyApplicationFormAPI(context, callback, url) {

    companion object {
        private const val RELATIVE_URL = "/v1/organization/%s/membership/individualApplicationForm"
        fun newInstance(organizationId: Long, context: Context,
                        callback: VolleyCallback<List<ApplicationForm>>): IndividualApplicationFormAPI {
            val url = String.format(RELATIVE_URL, organizationId)
            return IndividualApplicationFormAPI(context, callback, url)
        }
    }
}
