/*
 * Fetches an organization's company application form with a GET and turns the JSON into a list of
 * ApplicationForm models for the callback. newInstance fills the organization id into the path
 * template. request() calls RetrofitHttp.getAsync with the inherited fullUrl, so this path never
 * uses getRequestParams, which returns null. childListener runs parseJson on the response and
 * passes the list to callback.onSuccess. parseJson walks three levels (form fields, their options,
 * and each option's nested field options) and resolves localized text through
 * CommonUtil.getStringByLanguageCode with this API's context.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.CommonUtil

import java.util.Objects

import org.json.JSONArray
import org.json.JSONObject

/**
 * The class is open and its constructor is protected, so a subclass can pass its own url; everyone
 * else gets an instance through newInstance.
 */
open class CompanyApplicationFormAPI protected constructor(context: Context,
                              callback: VolleyCallback<List<ApplicationForm>>,
                              url: String)
    : RetrofitBaseAPI(context, callback, url) {

    companion object {
        private const val RELATIVE_URL = "/v1/organization/%s/membership/companyApplicationForm"
        fun newInstance(organizationId: Long, context: Context,
                        callback: VolleyCallback<List<ApplicationForm>>): CompanyApplicationFormAPI {
            // The id is formatted through %s, so id 42 gives
            // "/v1/organization/42/membership/companyApplicationForm".
            val url = String.format(CompanyApplicationFormAPI.RELATIVE_URL, organizationId)
            return CompanyApplicationFormAPI(context, callback, url)
        }
    }

    override fun getRequestParams(): RequestUtil? {
        return null
    }

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        /**
         * Parsing happens inside the listener, so the callback always receives a list, which is
         * empty when the response has no usable "value" array.
         */
        override fun onResponse(response: JSONObject) {
            val list = this@CompanyApplicationFormAPI.parseJson(response)
            callback.onSuccess(list)
        }
    }

    /**
     * optJSONArray returns null when "value" is missing or is not an array, which gives an empty
     * list instead of an error. Keys missing from an entry take the org.json defaults: "" for
     * optString, false for optBoolean and 0 for optInt.
     */
    private fun parseJson(json: JSONObject): List<ApplicationForm> {
        val dataJson : JSONArray? = json.optJSONArray("value")
        val applicationLists = ArrayList<ApplicationForm>()

        // The do-while reads index 0 before it checks the bound, so the length() > 0 guard is what
        // stops an empty array from reading an element that is not there.
        if (dataJson != null && dataJson.length() > 0) {
            val length = dataJson.length()
            var i = 0
            do {
                val jsonObject = dataJson.optJSONObject(i)
                val applicationForm = ApplicationForm()
                applicationForm.id = jsonObject.optString("id")
                applicationForm.key = jsonObject.optString("key")
                applicationForm.isDefault = jsonObject.optBoolean("isDefault")
                applicationForm.isPrivate = jsonObject.optBoolean("isPrivate")
                applicationForm.isMandatory = jsonObject.optBoolean("isMandatory")
                applicationForm.maxLength = jsonObject.optInt("maxLength")
                applicationForm.minLength = jsonObject.optInt("minLength")

                applicationForm.minOptions = jsonObject.optInt("minOptions")
                applicationForm.maxOptions = jsonObject.optInt("maxOptions")
                // optDouble yields NaN, not 0, when minValue or maxValue is missing, so any code
                // that compares these bounds must allow for NaN.
                applicationForm.minValue = jsonObject.optDouble("minValue")
                applicationForm.maxValue = jsonObject.optDouble("maxValue")
                applicationForm.enableDecimal = jsonObject.optBoolean("enableDecimal")


                applicationForm.subtype = jsonObject.optString("subtype")
                applicationForm.isOtherMandatory = jsonObject.optBoolean("isOtherMandatory")
                applicationForm.hasOtherOption = jsonObject.optBoolean("hasOtherOption")
                if(jsonObject.optString("dateTo")!=null)
                    applicationForm.dateTo = jsonObject.optString("dateTo")
                applicationForm.dateFrom = jsonObject.optString("dateFrom")

                // Title and placeholder are set only when their localized objects are present;
                // otherwise they keep whatever value a new ApplicationForm starts with.
                val titleJson : JSONObject? = jsonObject.optJSONObject("name")
                if (titleJson != null) {
                    applicationForm.title = CommonUtil.getStringByLanguageCode(context, titleJson)
                }

                val placeholderObj = jsonObject.optJSONObject("placeholder")
                if (placeholderObj != null) {
                    applicationForm.placeholder = CommonUtil.getStringByLanguageCode(context, placeholderObj)
                }

                applicationForm.type = jsonObject.optString("type", "")

                // optionList is attached before it is filled, so an "options" array that is
                // present but empty gives an empty list, while a missing one leaves optionList
                // unset.
                val optionsJsonArray : JSONArray?=  jsonObject.optJSONArray("options")
                if (optionsJsonArray != null) {
                    val optionArray = optionsJsonArray

                    val optionList = ArrayList<Option>()
                    applicationForm.optionList = optionList

                    val optionLength = optionArray.length()
                    if (optionLength > 0) {
                        for (j in 0 until optionLength) {
                            val optionObj = optionArray.optJSONObject(j)
                            val option = Option()
                            option.code = optionObj.optString("code")

                            // Unlike the form-level title, this passes the value to
                            // getStringByLanguageCode even when "title" is absent, in which case
                            // it passes null, and the result then depends on CommonUtil.
                            val optionTitle  : JSONObject? = optionObj.optJSONObject("title")
                            option.title = CommonUtil.getStringByLanguageCode(context, optionTitle)

                            option.isOther = optionObj.optBoolean("isOther")
                            option.hasOtherOption =  optionObj.optBoolean("hasOtherOption")
                            option.isOtherMandatory = optionObj.optBoolean("isOtherMandatory")

                            val optionPlaceholderObj  : JSONObject? = optionObj.optJSONObject("placeholder")
                            if (optionPlaceholderObj != null) {
                                option.placeholder = CommonUtil.getStringByLanguageCode(context, optionPlaceholderObj)
                            }

                            // The same pattern repeats one level down: nested "options" become
                            // FieldOption entries that keep only code, localized title and
                            // isOther.
                            val optionOptionsArray : JSONArray? = optionObj.optJSONArray("options")
                            if (optionOptionsArray != null) {
                                val optionOptionsArray1 = optionOptionsArray

                                val optionOptionsList = ArrayList<FieldOption>()
                                option.optionList = optionOptionsList

                                val optionOptionLength = optionOptionsArray1.length()
                                if (optionOptionLength > 0) {
                                    for (k in 0 until optionOptionLength) {

                                        val optionOptionsObj = optionOptionsArray1.optJSONObject(k)

                                        val fieldOption = FieldOption()
                                        fieldOption.code = (optionOptionsObj.optString("code"))

                                        val fieldOptionTitle : JSONObject? = optionOptionsObj.optJSONObject("title")
                                        fieldOption.title = (CommonUtil.getStringByLanguageCode(context, fieldOptionTitle))

                                        fieldOption.isOther= (optionOptionsObj.optBoolean("isOther"))

                                        optionOptionsList.add(fieldOption)
                                    }
                                }
                            }

                            optionList.add(option)
                        }
                    }
                }


                // Each array index adds exactly one form, so the list keeps the order of the
                // response.
                applicationLists.add(applicationForm)
                ++i
            } while (i < length)
        }
        return applicationLists
    }
}
