/*
 * Searches an event's attendee directory. It POSTs a query built from the visible basic fields and
 * the search text, then turns the JSON reply into Attendee objects for the callback. newInstance
 * puts the event id into the path, request() sends the body from getRequestParams, and
 * childListener runs parseJson on the reply before calling onSuccess. The query always asks for
 * approved attendees only and for the first 50 rows, sorted by image presence and creation time.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.AttendeeCategory
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.isChinese
import com.sollerix.android.attendee.utils.surnameIndexLetter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

class SearchAttendeeListAPI private constructor(private val finalVisibleFields: List<Field>,
                                                private val searchTxt: String,
                                                private val event: Event,
                                                context: Context,
                                                callback: VolleyCallback<List<Attendee>>,
                                                url: String) : RetrofitBaseAPI(context, callback, url) {

    override fun getRequestParams(): RequestUtil {
            val util = RetrofitHttp.newPostRequest(fullUrl)
            val params = JSONObject()
            try {
                val order = JSONObject()
                // Sorts on hasImage and createdOn, both descending.
                order.put("hasImage", "desc")
                order.put("createdOn", "desc")
                // This filter limits the results to approved attendees.
                val filter = JSONObject()
                // The filter compares the approvalStatus projection for equality against the
                // single value in the values array.
                filter.put("projection", "approvalStatus")
                filter.put("operator", "eq")
                val `in` = JSONArray()
                `in`.put("Approved")
                filter.put("values", `in`)
                val searchFields = JSONArray()
                // Only BASIC fields with one of the six listed keys become search fields; other
                // categories and other basic keys add nothing. For example, visible fields
                // givenName (BASIC), companyName (BASIC) and a custom field give
                // ["givenName","companyName"]. An empty list gives an empty fields array.
                for (field in finalVisibleFields) {
                    val category = field.fieldCategory
                    if (category == FieldCategory.BASIC) {
                        if (field.key == "givenName") {
                            searchFields.put("givenName")
                            continue
                        } else if (field.key == "familyName") {
                            searchFields.put("familyName")
                            continue
                        } else if (field.key == "companyName") {
                            searchFields.put("companyName")
                            continue
                        } else if (field.key == "positionTitle") {
                            searchFields.put("positionTitle")
                            continue
                        } else if (field.key == "phoneNumber") {
                            searchFields.put("phoneNumber")
                            continue
                        } else if (field.key == "emailAddress") {
                            searchFields.put("emailAddress")
                            continue
                        }
                        continue
                    }
                }
                val search = JSONObject()
                search.put("fields", searchFields)
                search.put("value", searchTxt)
                // fullText is set to true, and the raw search text is sent unchanged as the value.
                search.put("fullText", true)
                params.put("projection", JSONArray())
                params.put("order", order)
                params.put("search", search)
                params.put("filter", JSONArray().put(filter))
                // offset is fixed at 0 and limit at 50, so only the first page is requested; no
                // later page is fetched from here.
                params.put("offset", 0)
                params.put("limit", 50)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            println(params)
            val thread = Thread.currentThread()
            println(thread)
            util.putParamsObj(params)


            return util
        }

    override fun request() {

        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * Maps each element of the reply's value array to an Attendee. The do-while is guarded by
     * length > 0, so an empty array returns an empty list.
     */
    private fun parseJson(response: JSONObject): MutableList<Attendee> {
        val attendees = ArrayList<Attendee>()
        val attendeesJson = response.optJSONArray("value")
        // The pagination object is read once and its total is copied into every attendee's
        // totalCount, so all entries carry the same count.
        val metadata = response.optJSONObject("metadata").optJSONObject("pagination")
        val length = attendeesJson.length()
        if (length > 0) {
            var i = 0
            do {
                val attendeeJson = attendeesJson.optJSONObject(i)
                val attendee = Attendee()
                attendee.id = attendeeJson.optLong("id")
                attendee.firstName = attendeeJson.optString("givenName")
                attendee.lastName = attendeeJson.optString("familyName")
                attendee.companyName = attendeeJson.optString("companyName")
                attendee.position = attendeeJson.optString("positionTitle")
                attendee.showInDirectory = attendeeJson.optBoolean("showInDirectory")
                attendee.isFavorite = attendeeJson.optBoolean("isFavorite")
                attendee.totalCount = metadata.optInt("total")

                // Chinese family names are indexed by the first letter of the pinyin of their first character
                attendee.indexLetter = surnameIndexLetter(attendee.lastName)


                // Unlike surnameIndexLetter, this runs outside a try, so it relies on lastName being
                // non-null, which optString guarantees.
                if (isChinese(attendee.lastName)) {
                    attendee.indexLastName = PinYinUtils.getPinYin(attendee.lastName).toUpperCase()
                } else {
                    // A Latin surname such as "smith" becomes "SMITH"; Chinese surnames are first
                    // converted to pinyin in the branch above.
                    attendee.indexLastName = attendee.lastName.toUpperCase()
                }


                // Email and phone are nested objects; when the object is missing, the field stays
                // null rather than becoming an empty string.
                val emailAddress = attendeeJson.optJSONObject("emailAddress")
                attendee.email = emailAddress?.optString("value")

                val phoneNumber = attendeeJson.optJSONObject("phoneNumber")
                attendee.phone = phoneNumber?.optString("value")


                val categoryJson = attendeeJson.optJSONObject("category")
                val category = AttendeeCategory()
                // A category is always attached, even when the reply has none; its name is then
                // null.
                category.name = categoryJson?.optString("name")
                attendee.category = category

                val imageJson = attendeeJson.optJSONObject("image")
                val image = Image()
                // Without an image object the attendee gets a placeholder Image with id "0" and an
                // empty uri, so icon is never null.
                if (imageJson!=null){
                    image.id = imageJson.optString("id")
                    image.uri = imageJson.optString("uri")
                }else{
                    image.id = "0"
                    image.uri = ""
                }

                attendee.icon = image

                attendees.add(attendee)
            } while (++i < length)
        }
        return attendees
    }

    inner class childListener : HttpResponseListener<Objects>() {

        /**
         * The response is non-null here, unlike the other listeners, because parseJson
         * dereferences it directly.
         */
        override fun onResponse(response: JSONObject) {

            val attendees = parseJson(response)
            callback.onSuccess(attendees)

        }

    }

    companion object {

        private val RELATIVE_URL = "/v1/event/%s/eventDirectory/attendees"

        fun newInstance(finalVisibleFields: List<Field>,
                        searchTxt: String,
                        event: Event,
                        context: Context,
                        callback: VolleyCallback<List<Attendee>>): SearchAttendeeListAPI {
            // For example, event id 42 gives "/v1/event/42/eventDirectory/attendees".
            val url = String.format(RELATIVE_URL, event.id)
            return SearchAttendeeListAPI(finalVisibleFields, searchTxt, event, context, callback, url)
        }
    }
}
