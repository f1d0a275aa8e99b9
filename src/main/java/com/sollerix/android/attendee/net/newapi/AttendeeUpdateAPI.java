/*
 * Sends a PUT request that updates one attendee on the server from an Attendee model. newInstance
 * binds the model to the fixed endpoint. request() calls getRequestParams, which flattens the
 * model into a JSON body, and buildEventCustomObj turns the registration form's custom fields into
 * the "properties" object. The response body is ignored and success reaches the callback as an
 * empty string. The only per-instance state is the attendee, which is read when the body is built.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Field;
import com.sollerix.android.attendee.models.FieldOption;
import com.sollerix.android.attendee.models.File;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.L;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改attendee
 */
public class AttendeeUpdateAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL = "/v1/connect/event/attendee";

    /**
     * Read field by field when the body is built; buildEventCustomObj also writes
     * singleChoiceValue back into cascading fields of this model.
     */
    private Attendee attendee;

    public static AttendeeUpdateAPI newInstance(Attendee attendee, Context context, VolleyCallback<String> callback) {
        return new AttendeeUpdateAPI(RELATIVE_URL, attendee, context, callback);
    }

    private AttendeeUpdateAPI(String relativeUrl, Attendee attendee, Context context, VolleyCallback<String> callback) {
        super(context, callback, relativeUrl);
        this.attendee = attendee;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);

        JSONObject jsonObject = new JSONObject();

        // A JSONException stops the remaining puts, and the partly built body is still logged and
        // sent.
        try {
            JSONObject eventObject = new JSONObject();
            eventObject.put("id", attendee.eventId);
            JSONObject jsonLocale = new JSONObject();
            String lan = CommonUtil.getLanguageCode(context);
            jsonLocale.put("code", lan);

            //phone
            JSONObject phoneNumObj = new JSONObject();
            // Phone and email are each wrapped as {"value": ...}; with Android's org.json a null
            // value removes the key, which leaves an empty object.
            phoneNumObj.put("value", attendee.phone);

            //email
            JSONObject emailObj = new JSONObject();
            emailObj.put("value", attendee.email);

            // "address" is sent only when a location exists, and "country" is nested inside it
            // only when set, giving {"streetAddress":..., "cityName":..., "province":...,
            // "zipCode":..., "country":{"code":..., "name":...}}.
            if (attendee.location != null) {
                JSONObject locationObj = new JSONObject();
                locationObj.put("streetAddress", attendee.location.streetAddress);
                locationObj.put("cityName", attendee.location.cityName);
                locationObj.put("province", attendee.location.province);
                locationObj.put("zipCode", attendee.location.zipCode);

                if (attendee.location.country != null) {
                    JSONObject countryObj = new JSONObject();
                    countryObj.put("code", attendee.location.country.code);
                    countryObj.put("name", attendee.location.country.name);
                    locationObj.put("country", countryObj);
                }

                jsonObject.put("address", locationObj);
            }

            // "properties" is added only when both the form and its field list are non-null; an
            // empty list sends {}.
            if (attendee.registrationForm != null && attendee.registrationForm.customedFieldList != null) {
                jsonObject.put("properties", buildEventCustomObj(attendee.registrationForm.customedFieldList));
            }
            jsonObject.put("id", attendee.id);
            // Sends the stored version plus one, so an attendee loaded with version 3 is submitted
            // with version 4.
            jsonObject.put("version", attendee.version + 1);
            jsonObject.put("givenName", attendee.firstName);
            jsonObject.put("familyName", attendee.lastName);
            jsonObject.put("companyName", attendee.companyName);
            jsonObject.put("positionTitle", attendee.position);
            jsonObject.put("event", eventObject);
            jsonObject.put("phoneNumber", phoneNumObj);
            jsonObject.put("emailAddress", emailObj);
            jsonObject.put("showInDirectory", attendee.showInDirectory);


            // The image is referenced by the icon's id alone.
            if (attendee.icon != null) {
                JSONObject iconObj = new JSONObject();
                iconObj.put("id", attendee.icon.id);
                jsonObject.put("image", iconObj);

            }

            if (attendee.industry != null) {
                JSONObject industryObj = new JSONObject();
                industryObj.put("code", attendee.industry.code);
                industryObj.put("name", attendee.industry.name);
                jsonObject.put("industry", industryObj);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        L.e(jsonObject.toString());
        requestUtil.putParamsObj(jsonObject);
        return requestUtil;
    }

    /**
     * Maps each custom Field to an entry under field.key, shaped by its fieldType. Both catch
     * blocks sit outside the loop, so a failure on one field ends the loop and the object returns
     * with only the fields handled before it.
     */
    private JSONObject buildEventCustomObj(List<Field> customFieldsList) {
        JSONObject customObj = new JSONObject();
        try {
            for (Field field : customFieldsList) {
                switch (field.fieldType) {
                    case single_choice:
                        // Every checked option writes into this same object, so with two checked
                        // the later code replaces the earlier, and with none checked an empty
                        // object is sent.
                        JSONObject singleItem = new JSONObject();
                        if (field.optionList == null) {
                            // continue moves to the next field, not out of the switch, so nothing
                            // is put under this key.
                            continue;
                        }
                        for (FieldOption option : field.optionList) {
                            if (option.isChecked) {
                                singleItem.put("code", option.code);
                                if (option.otherValue != null && !option.otherValue.isEmpty()) {
                                    singleItem.put("otherValue", option.otherValue);
                                }
                            }
                        }

                        customObj.put(field.key, singleItem);
                        break;
                    case multiple_choice:
                        // Holds one {"code", optional "otherValue"} per checked option in list
                        // order; with no option checked, [] is sent.
                        JSONArray multiArray = new JSONArray();
                        if (field.optionList == null) {
                            continue;
                        }
                        for (FieldOption option : field.optionList) {
                            if (option.isChecked) {
                                JSONObject value = new JSONObject();
                                value.put("code", option.code);
                                if (option.otherValue != null && !option.otherValue.isEmpty()) {
                                    value.put("otherValue", option.otherValue);
                                }

                                multiArray.put(value);
                            }
                        }

                        customObj.put(field.key, multiArray);
                        break;

                    // A cascading answer is split into two keys: key_1 holds the parent code and
                    // key_2 holds the checked child. A parent without children is sent alone under
                    // key_1. As in the choice cases, a null option list skips the field entirely.
                    case cascading_selection:
                        JSONObject cascadingValue = new JSONObject();
                        if (field.optionList == null) {
                            continue;
                        }


                        // Within a parent that has children, only its first checked child is used,
                        // but the loop goes on, so a later matching parent replaces the keys. For
                        // example, parent A with checked child a1, then checked childless parent
                        // B, ends with key_1 {"code":"B"} and key_2 {"code":"a1"}. A checked
                        // childless parent ends the loop.
                        for (FieldOption anOptionList : field.optionList) {
                            if (anOptionList.optionList != null && anOptionList.optionList.size() > 0) {
                                for (FieldOption childOption : anOptionList.optionList) {
                                    if (childOption.isChecked) {
                                        JSONObject parentJson = new JSONObject();
                                        JSONObject childJson = new JSONObject();

                                        parentJson.put("code", anOptionList.code);
                                        customObj.put(field.key + "_1", parentJson);

                                        childJson.put("code", childOption.code);
                                        if (childOption.otherValue != null && !childOption.otherValue.isEmpty()) {
                                            childJson.put("otherValue", childOption.otherValue);
                                        }
                                        customObj.put(field.key + "_2", childJson);

                                        break;
                                    }
                                }
                            } else if (anOptionList.isChecked) {
                                cascadingValue.put("code", anOptionList.code);
                                if (anOptionList.otherValue != null && !anOptionList.otherValue.isEmpty()) {
                                    cascadingValue.put("otherValue", anOptionList.otherValue);
                                }
                                // Records the chosen childless parent on the field model itself,
                                // which is the only write back to the model in this class.
                                field.singleChoiceValue = anOptionList;
                                customObj.put(field.key + "_1", cascadingValue);
                                break;
                            }
                        }

                        break;
                    case file:
                        // A file field always sends an object, empty when no file is attached.
                        JSONObject fileObj = new JSONObject();
                        if (field.file != null) {
                            fileObj.put("id", field.file.id);
                            fileObj.put("filename", field.file.name);
                            fileObj.put("absolutePath", field.file.absolutePath);
                            fileObj.put("uri", field.file.uri);
                            fileObj.put("size", field.file.size);
                        }


                        customObj.put(field.key, fileObj);
                        break;
                    case multiple_file:
                        // Always sends an array, empty when fileList is null or empty; each entry
                        // carries the same five keys as the single file case.
                        JSONArray multipleArray = new JSONArray();
                        if (field.fileList != null && field.fileList.size() > 0) {
                            for (File file : field.fileList) {
                                // This is the fileObj declared in the file case, since the whole
                                // switch body shares one scope; it is rebound to a new object for
                                // each file.
                                fileObj = new JSONObject();
                                fileObj.put("id", file.id);
                                fileObj.put("filename", file.name);
                                fileObj.put("absolutePath", file.absolutePath);
                                fileObj.put("uri", file.uri);
                                fileObj.put("size", file.size);

                                multipleArray.put(fileObj);

                            }
                        }
                        customObj.put(field.key, multipleArray);
                        break;
                    default:
                        // Other field types send their text as it is; with Android's org.json a
                        // null strValue removes the key.
                        customObj.put(field.key, field.strValue);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return customObj;
    }

    @Override
    public void request() {

        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is not read; the empty string only tells the caller that the
                // update completed.
                callback.onSuccess("");
            }
        });
    }
}
