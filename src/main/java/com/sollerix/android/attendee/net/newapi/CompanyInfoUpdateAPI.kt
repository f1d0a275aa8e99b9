/*
 * Builds and sends a PUT request that updates a membership company's details, using the company's
 * id in the path and turning its profile into a JSON body. newInstance formats the path and passes
 * it to the private constructor, so instances can only be made through it. request() calls
 * getRequestParams(), which reads the held company and converts its custom property fields through
 * buildCustomPropertiesObj. It then hands the request to RetrofitHttp.send along with an inner
 * listener. A response delivered to that listener's onResponse is passed unchanged to the caller's
 * callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The company is stored and only read inside getRequestParams, so the body reflects its values at
 * the moment request() runs, not when the object was created.
 */
class CompanyInfoUpdateAPI private constructor(private val company: MembershipCompany, context: Context, callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url) {

    companion object {
        /**
         * The %s placeholder receives the company id; for example, an id of "42" yields
         * "/v1/publishedMembership/companyMember/42".
         */
        private val RELATIVE_URL = "/v1/publishedMembership/companyMember/%s"

        fun newInstance(company: MembershipCompany, context: Context, callback: VolleyCallback<JSONObject>): CompanyInfoUpdateAPI {
            val url = String.format(RELATIVE_URL, company.id)
            return CompanyInfoUpdateAPI(company, context, callback, url)
        }
    }

    /**
     * Optional parts (image, fax, phone, industry, address and properties) are left out of the
     * body entirely when their source is missing. websiteAddress, name, emailAddress and
     * showInDirectory are always passed to put.
     */
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)

        val param = JSONObject()
        // The image is referenced only by its id, and only when the image exists and the id is
        // non-empty; an image with an empty id sends no "image" key at all.
        if (company.image != null) {
            if (company.image.id.isNotEmpty()) {
                param.put("image", JSONObject().put("id", company.image.id))
            }
        }
        param.put("websiteAddress", company.websiteAddress)
        param.put("name", company.name)
        // The email is wrapped as {"value": ...}, the same shape used for fax and phoneNumber
        // below.
        val emailAddress = JSONObject()
        emailAddress.put("value", company.email)
        param.put("emailAddress", emailAddress)
        val fax = JSONObject()
        // Fax is checked for emptiness, so an empty fax string leaves out the "fax" key. Phone
        // below is checked only for null, so any non-null phone value is sent.
        if (company.fax.isNotEmpty()) {
            fax.put("value", company.fax)
            param.put("fax", fax)
        }
        val phone = JSONObject()
        if (company.phone != null) {
            phone.put("value", company.phone)
            param.put("phoneNumber", phone)
        }
        // Industry, and country further down, are sent by code only, each as {"code": ...}.
        if (company.industry != null) {
            val industry = JSONObject()
            industry.put("code", company.industry.code)
            param.put("industry", industry)
        }
        // Street, city, province and zip code are passed whenever a location exists; the nested
        // country object is added only when the location has a country.
        if (company.location != null) {
            val address = JSONObject()
            address.put("streetAddress", company.location.streetAddress)
            address.put("cityName", company.location.cityName)
            address.put("province", company.location.province)
            address.put("zipCode", company.location.zipCode)
            if (company.location.country != null) {
                val jo = JSONObject()
                jo.put("code", company.location.country.code)
                address.put("country", jo)
            }
            param.put("address", address)
        }
        param.put("showInDirectory", company.showInDirectory)
        val customProperties = company.customPropertiesList
        // A null list leaves out "properties", but an empty list still sends it as an empty object
        // {}.
        if (customProperties != null) {
            param.put("properties", buildCustomPropertiesObj(customProperties))
        }
        requestUtil.putParamsObj(param)
        return requestUtil
    }

    private fun buildFormAnswersObj(fieldList: List<Field>): JSONObject {
        val params = JSONObject()
        try {
            for (field in fieldList) {
                if (field.fieldType === FieldType.single_choice) {
                    val values = JSONObject()
                    for (option in field.optionList) {
                        if (option.isChecked) {
                            val value = JSONObject()
                            value.put("code", option.code)
                            values.put("value", value)
                        }
                    }
                    params.put(field.id, values)
                    continue
                }
                if (field.fieldType === FieldType.multiple_choice) {
                    val parentOptionArray = JSONArray()
                    for (option in field.optionList) {
                        if (option.isChecked) {
                            val parentValue = JSONObject()
                            parentValue.put("code", option.code)
                            parentOptionArray.put(parentValue)
                        }
                    }
                    val values = JSONObject()
                    values.put("value", parentOptionArray)
                    params.put(field.id, values)
                    continue
                }
                if (field.fieldType === FieldType.file) {
                    val fileObj = JSONObject()
                    if (field.file != null) {
                        fileObj.put("size", field.file.size)
                        fileObj.put("name", field.file.name)
                        fileObj.put("absolutePath", field.file.absolutePath)
                        fileObj.put("id", field.file.id)
                        fileObj.put("uri", field.file.uri)
                        val fieldObj = JSONObject()
                        fieldObj.put("value", fileObj)
                        params.put(field.id, fieldObj)
                    }
                    continue
                }
                if (field.fieldType === FieldType.multiple_file) {
                    val files = JSONArray()
                    if (field.fileList != null) {
                        for (file in field.fileList) {
                            val fileObj = JSONObject()
                            fileObj.put("size", file.size)
                            fileObj.put("name", file.name)
                            fileObj.put("absolutePath", file.absolutePath)
                            fileObj.put("id", file.id)
                            fileObj.put("uri", file.uri)
                            files.put(fileObj)
                        }
                        val fieldObj = JSONObject()
                        fieldObj.put("value", files)
                        params.put(field.id, fieldObj)
                    }
                    continue
                }
                val jsonObject = JSONObject()
                jsonObject.put("value", field.strValue)
                params.put(field.id, jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (nuexception: NullPointerException) {
            nuexception.printStackTrace()
        }

        return params
    }

    /**
     * Converts custom property fields into one JSON object keyed by each field's key rather than
     * its id. Choice answers are objects with "code" and, when non-empty, "otherValue". Any type
     * not matched below is stored as the bare strValue without a "value" wrapper. If a
     * JSONException or NullPointerException is thrown, it is printed and the object built so far
     * is returned: fields before the failing one are still sent and later ones are dropped.
     */
    private fun buildCustomPropertiesObj(fieldList: List<Field>): JSONObject {
        val params = JSONObject()
        try {
            for (field in fieldList) {
                when (field.fieldType) {
                    FieldType.single_choice -> {
                        val jsonObject = JSONObject()
                        // Every checked option writes into the same object, so when several are
                        // checked each later one overwrites "code". With none checked, the key
                        // maps to an empty object {}.
                        for (option in field.optionList) {
                            if (option.isChecked) {
                                jsonObject.put("code", option.code)
                                if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                    jsonObject.put("otherValue", option.otherValue)
                                }
                            }
                        }
                        params.put(field.key, jsonObject)
                    }

                    FieldType.multiple_choice -> {
                        // Holds one entry per checked option, in list order. With nothing checked,
                        // the key still maps to an empty array [].
                        val valueArr = JSONArray()
                        for (option in field.optionList) {
                            if (option.isChecked) {
                                val jsonObject = JSONObject()
                                jsonObject.put("code", option.code)
                                if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                    jsonObject.put("otherValue", option.otherValue)
                                }
                                valueArr.put(jsonObject)
                            }
                        }
                        params.put(field.key, valueArr)
                    }

                    FieldType.cascading_selection -> {
                        // parent option goes under "<key>_1", its checked child option under "<key>_2"
                        val value = JSONObject()
                        // An option with children is matched through its first checked child; an
                        // option without children is matched when it is checked itself. Example:
                        // option A (children a1, a2, with a2 checked) followed by an unchecked
                        // leaf B gives key_1 {"code":"A"} and key_2 {"code":"a2"}.
                        for (option in field.optionList) {
                            if (option.optionList != null && option.optionList.size > 0) {
                                for (childOption in option.optionList) {
                                    if (childOption.isChecked) {
                                        val parentValue = JSONObject()
                                        val childValue = JSONObject()
                                        parentValue.put("code", option.code)
                                        params.put(field.key + "_1", parentValue)

                                        childValue.put("code", childOption.code)
                                        if (childOption.otherValue != null && childOption.otherValue.isNotEmpty()) {
                                            childValue.put("otherValue", childOption.otherValue)
                                        }
                                        params.put(field.key + "_2", childValue)
                                        // This break leaves only the child loop. The continue
                                        // below then moves to the next option, so scanning carries
                                        // on past a matched parent, and a later match can replace
                                        // the "_1" entry.
                                        break
                                    }
                                }
                                continue
                            }
                            // A checked leaf option ends the whole scan and writes only key_1. It
                            // is also assigned to field.singleChoiceValue, which changes the field
                            // object passed in.
                            if (option.isChecked) {
                                value.put("code", option.code)
                                if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                    value.put("otherValue", option.otherValue)
                                }
                                field.singleChoiceValue = option
                                params.put(field.key + "_1", value)
                                break
                            }
                        }
                    }

                    else -> params.put(field.key, field.strValue)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (nuexception: NullPointerException) {
            nuexception.printStackTrace()
        }

        return params
    }

    /**
     * The request is rebuilt on every call from the company's current values.
     */
    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    /**
     * This is an inner class so that onResponse can reach the outer instance's callback; the JSON
     * response is handed over without parsing.
     */
    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject) {
            callback.onSuccess(response)
        }
    }
}
