/*
 * Builds and sends a PUT request that overwrites a membership member's profile and hands the
 * server's JSON reply to the callback unchanged. `newInstance` puts the member id into the
 * relative path. `request()` reads `requestParams`, which runs `getRequestParams()` to turn the
 * stored member into a JSON body; custom properties go through `buildcustomPropertiesObj`. The
 * member is read only when `request()` runs, so edits made to it after construction are still
 * sent. Building the body can also change the member's fields, because cascading selections set
 * `singleChoiceValue`.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Objects

/**
 * 会员个人信息管理接口
 */
class MemberInfoUpdateAPI private constructor(private val member: MembershipMember,
                                              context: Context,
                                              callback: VolleyCallback<JSONObject>,
                                              url: String)
    : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    /**
     * This class should implement the method onResponse(),
     * so that we can pass this class in method send(), and get results of response
     */
    inner class childListener : HttpResponseListener<Objects>() {
        /**
         * The JSON is passed on as received, possibly null, with no parsing or check of its
         * contents.
         */
        override fun onResponse(json: JSONObject?) {
            callback.onSuccess(json)
        }
    }

    /**
     * Nested references such as image, industry, function, role and country are sent only as an id
     * or code. Each optional block is left out when its source is null. A plain field whose value
     * is null is also absent, because `JSONObject.put` with a null value removes the key instead
     * of storing null.
     */
    override fun getRequestParams(): RequestUtil {
        val item = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)

        val memberJson = JSONObject()

        //头像
        if (member.headImage != null) {
            // Only the image id is sent, giving `{"image":{"id":...}}`.
            memberJson.put("image", JSONObject().put("id", member.headImage.id))
        }

        //名字
        memberJson.put("givenName", member.firstName)
        //姓氏
        memberJson.put("familyName", member.lastName)
        // The email is always wrapped as `{"value": email}`. When the email is null the wrapper
        // ends up empty, because the null put removes the key.
        val emailAddressJson = JSONObject()
        emailAddressJson.put("value", member.email)
        //邮箱
        memberJson.put("emailAddress", emailAddressJson)
        //公司
        memberJson.put("companyName", member.companyName)
        //职位
        memberJson.put("positionTitle", member.position)
        //手机
        val phoneNumberJson = JSONObject()
        // The wrapper is filled before the null check, but it is attached only when the phone is
        // non-null, so a null phone sends no `phoneNumber` key at all.
        phoneNumberJson.put("value", member.phone)
        if (member.phone != null) {
            memberJson.put("phoneNumber", phoneNumberJson)
        }
        //领域
        if (member.industry != null) {
            // Industry, business function and business role are each reduced to `{"code": ...}`.
            val industryJson = JSONObject()
            industryJson.put("code", member.industry.code)
            memberJson.put("industry", industryJson)
        }
        //职能
        if (member.businessFunction != null) {
            val businessFunctionJson = JSONObject()
            businessFunctionJson.put("code", member.businessFunction.code)
            memberJson.put("businessFunction", businessFunctionJson)
        }
        //角色
        if (member.businessRole != null) {
            val roleJson = JSONObject()
            roleJson.put("code", member.businessRole.code)
            memberJson.put("businessRole", roleJson)
        }
        //地址
        if (member.address != null) {
            // Null address parts drop out of the address object through `put`. The country is
            // nested as `{"code": ...}` only when it is present.
            val addressJson = JSONObject()
            addressJson.put("streetAddress", member.address.streetAddress)
            addressJson.put("cityName", member.address.cityName)
            addressJson.put("province", member.address.province)
            addressJson.put("zipCode", member.address.zipCode)
            if (member.address.country != null) {
                val countryJson = JSONObject()
                countryJson.put("code", member.address.country.code)
                addressJson.put("country", countryJson)
            }
            memberJson.put("address", addressJson)
        }
        //是否展示在通讯录
        memberJson.put("showInDirectory", member.showInDirectory)

        //获取自定义字段
        val attList = mutableListOf<Field>()
        // A null list behaves like an empty one.
        if (member.customPropertiesList != null) {
            for (field in member.customPropertiesList) {
                attList += field
            }
        }
        // An empty list adds no `properties` key, so the server never receives an empty properties
        // object.
        if (attList.size > 0) {
            memberJson.put("properties", buildcustomPropertiesObj(attList))
        }
        item.putParamsObj(memberJson)
        return item
    }

    /**
     * Builds the form answers JSON object, keyed by field id, from the given fields.
     */
    private fun buildFormAnswersObj(attList: List<Field>): JSONObject {
        // The answers are keyed by `field.id`, and every answer is wrapped as `{"value": ...}`. If
        // a JSON or null-pointer exception occurs, it is printed and the object built so far is
        // returned, so later fields are missing. For example, a single-choice field with option A
        // unchecked and option B checked gives `{"<id>":{"value":{"code":"B"}}}`.
        val formAnswersObj = JSONObject()
        try {
            for (field in attList) {
                // Logs the type of each field through `AnkoLogger` before it is encoded.
                info(":::::" + field.fieldType)
                when (field.fieldType) {
                    FieldType.single_choice -> {
                        val valueObj = JSONObject()
                        // Each checked option overwrites `"value"`, so the last checked option
                        // wins. If none is checked, the field maps to an empty object. There is no
                        // null check on `optionList` here, so a null list throws into the catch
                        // below.
                        for (option in field.optionList) {
                            if (option.isChecked) {
                                val optionObj = JSONObject()
                                optionObj.put("code", option.code)
                                valueObj.put("value", optionObj)
                            }
                        }
                        formAnswersObj.put(field.id, valueObj)
                    }
                    FieldType.multiple_choice -> {
                        // Every checked option becomes one `{"code"}` entry, in list order. If
                        // none is checked, the array is empty but still sent.
                        val choiceArray = JSONArray()
                        for (option in field.optionList) {
                            if (option.isChecked) {
                                val choiceObj = JSONObject()
                                choiceObj.put("code", option.code)
                                choiceArray.put(choiceObj)
                            }
                        }
                        val valueObj = JSONObject()
                        valueObj.put("value", choiceArray)
                        formAnswersObj.put(field.id, valueObj)
                    }
                    FieldType.file -> {
                        val fieldPathObj = JSONObject()
                        // A field with no file is skipped entirely instead of being sent empty.
                        if (field.file != null) {
                            fieldPathObj.put("size", field.file.size)
                            fieldPathObj.put("name", field.file.name)
                            fieldPathObj.put("absolutePath", field.file.absolutePath)
                            fieldPathObj.put("id", field.file.id)
                            fieldPathObj.put("uri", field.file.uri)
                            val valueObj = JSONObject()
                            valueObj.put("value", fieldPathObj)
                            formAnswersObj.put(field.id, valueObj)
                        }
                    }
                    FieldType.multiple_file -> {
                        val fieldPathArray = JSONArray()
                        // A null list skips the field, while an empty list sends an empty array.
                        if (field.fileList != null) {
                            for (fileObj in field.fileList) {
                                val fileObjJson = JSONObject()
                                fileObjJson.put("size", fileObj.size)
                                fileObjJson.put("name", fileObj.name)
                                fileObjJson.put("absolutePath", fileObj.absolutePath)
                                fileObjJson.put("id", fileObj.id)
                                fileObjJson.put("uri", fileObj.uri)
                                fieldPathArray.put(fileObjJson)
                            }
                            val valueObj = JSONObject()
                            valueObj.put("value", fieldPathArray)
                            formAnswersObj.put(field.id, valueObj)
                        }
                    }
                    else -> {
                        // All remaining types send `strValue` as is. When it is null, the inner
                        // object is empty because the key is removed.
                        val valueObj = JSONObject()
                        valueObj.put("value", field.strValue)
                        formAnswersObj.put(field.id, valueObj)
                    }
                }

            }
        } catch (e: JSONException) {
            // Failures are not rethrown: the caller receives the partial object.
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return formAnswersObj
    }

    /**
     * Builds the custom properties JSON object, keyed by field key, from the given fields.
     */
    private fun buildcustomPropertiesObj(attList: List<Field>): JSONObject {
        // Custom properties are keyed by `field.key`, and values are stored directly, without the
        // `{"value"}` wrapper used for form answers. As with form answers, a JSON or null-pointer
        // exception is printed and the partial object is returned. Cascading selections write two
        // keys, `key_1` and `key_2`, instead of one.
        val customPropertiesObj = JSONObject()
        try {
            for (field in attList) {
                when (field.fieldType) {
                    FieldType.single_choice -> {
                        val valueObj = JSONObject()
                        if (field.optionList != null) {
                            // If several options are checked, each one overwrites `"code"`.
                            // `"otherValue"` is written only when it is non-empty, so it changes
                            // only for options that carry text.
                            for (option in field.optionList) {
                                if (option.isChecked) {
                                    valueObj.put("code", option.code)
                                    if (option.otherValue != null && !option.otherValue.isEmpty()) {
                                        valueObj.put("otherValue", option.otherValue)
                                    }
                                }
                            }
                            customPropertiesObj.put(field.key, valueObj)
                        }
                    }
                    FieldType.multiple_choice -> {
                        val choiceArray = JSONArray()
                        if (field.optionList != null) {
                            for (option in field.optionList) {
                                // Each checked option becomes `{"code"}`, plus `"otherValue"` when
                                // that text is non-empty.
                                if (option.isChecked) {
                                    val choiceObj = JSONObject()
                                    choiceObj.put("code", option.code)
                                    if (option.otherValue != null && !option.otherValue.isEmpty()) {
                                        choiceObj.put("otherValue", option.otherValue)
                                    }
                                    choiceArray.put(choiceObj)
                                }
                            }
                            customPropertiesObj.put(field.key, choiceArray)
                        }

                    }
                    FieldType.file -> {
                        // The file object is stored directly under the key. A field with no file
                        // is not added.
                        val fieldPathObj = JSONObject()
                        if (field.file != null) {
                            fieldPathObj.put("size", field.file.size)
                            fieldPathObj.put("name", field.file.name)
                            fieldPathObj.put("absolutePath", field.file.absolutePath)
                            fieldPathObj.put("id", field.file.id)
                            fieldPathObj.put("uri", field.file.uri)
                            val valueObj = JSONObject()
                            customPropertiesObj.put(field.key, fieldPathObj)
                        }
                    }
                    FieldType.multiple_file -> {
                        val fieldPathArray = JSONArray()
                        if (field.fileList != null) {
                            for (fileObj in field.fileList) {
                                val fileObjJson = JSONObject()
                                fileObjJson.put("size", fileObj.size)
                                fileObjJson.put("name", fileObj.name)
                                fileObjJson.put("absolutePath", fileObj.absolutePath)
                                fileObjJson.put("id", fileObj.id)
                                fileObjJson.put("uri", fileObj.uri)
                                fieldPathArray.put(fileObjJson)
                            }
                            customPropertiesObj.put(field.key, fieldPathArray)
                        }
                    }
                    // A parent that has children contributes through its first checked child:
                    // `key_1` gets the parent code and `key_2` gets the child code. That `break`
                    // ends only the child loop, so a later parent with a checked child overwrites
                    // both keys. A childless parent that is checked writes only `key_1`, then
                    // stops the whole parent loop. For example, key `region` with parent P1 and
                    // checked child C2 gives
                    // `{"region_1":{"code":"P1"},"region_2":{"code":"C2"}}`.
                    FieldType.cascading_selection -> for (parentOption in field.optionList) {
                        if (parentOption.optionList != null && parentOption.optionList.size > 0) {
                            for (childOption in parentOption.optionList) {
                                if (childOption.isChecked) {
                                    val t = JSONObject()
                                    val x = JSONObject()
                                    t.put("code", parentOption.code)
                                    customPropertiesObj.put(field.key + "_1", t)//父选项的value

                                    x.put("code", childOption.code)
                                    if (childOption.otherValue != null && !childOption.otherValue.isEmpty()) {
                                        x.put("otherValue", childOption.otherValue)
                                    }
                                    customPropertiesObj.put(field.key + "_2", x)//子选项的内容
                                    break
                                }
                            }
                        } else {
                            if (parentOption.isChecked) {
                                val choiceObj = JSONObject()
                                choiceObj.put("code", parentOption.code)
                                if (parentOption.otherValue != null && !parentOption.otherValue.isEmpty()) {
                                    choiceObj.put("otherValue", parentOption.otherValue)
                                }
                                // This records the chosen parent back on the field, which changes
                                // the member's data as a side effect of building the request.
                                field.singleChoiceValue = parentOption
                                customPropertiesObj.put(field.key + "_1", choiceObj)
                                break
                            }
                        }
                    }
                    else -> customPropertiesObj.put(field.key, field.strValue)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return customPropertiesObj
    }


    override fun request() {
        // The request is built at send time. `childListener` routes the reply to `callback`.
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    companion object {
        private val RELATIVE_URL = "/v1/publishedMembership/individualMember/%s"

        fun newInstance(member: MembershipMember,
                        context: Context,
                        callback: VolleyCallback<JSONObject>): MemberInfoUpdateAPI {
            // The member id fills the single `%s` in the path.
            val url = String.format(RELATIVE_URL, member.id)
            return MemberInfoUpdateAPI(member, context, callback, url)
        }
    }
}
