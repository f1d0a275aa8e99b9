/*
 * Fetches the attendee registration form for an organization's event and turns its field list into
 * a RegistrationForm. request() issues a GET and passes the result of parseJson to the callback.
 * parseJson sends each field, by its isDefault flag, to a basic or a custom parser. When the
 * server returns no fields, it builds a fixed set of key-only basic fields instead.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.enums.FieldType;
import com.sollerix.android.attendee.models.Field;
import com.sollerix.android.attendee.models.FieldOption;
import com.sollerix.android.attendee.models.RegistrationForm;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendeeFormAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL
            = "/v1/connect/organization/%s/event/%s/attendeeForm";

    public static AttendeeFormAPI newInstance(long orgId, long eventId, Context context,
                                              VolleyCallback<RegistrationForm> callBack) {
        // Both ids are formatted as decimal, e.g. org 7 and event 42 give
        // /v1/connect/organization/7/event/42/attendeeForm.
        String url = String.format("/v1/connect/organization/%s/event/%s/attendeeForm", orgId, eventId);
        return new AttendeeFormAPI(url, context, callBack);
    }

    protected AttendeeFormAPI(String relativeURL, Context context,
                              VolleyCallback<RegistrationForm> callBack) {
        super(context, callBack, relativeURL);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                RegistrationForm registrationForm = parseJson(jsonObject);
                callback.onSuccess(registrationForm);
            }
        });
    }


    private RegistrationForm parseJson(JSONObject value) {
        RegistrationForm returnData = new RegistrationForm();
        JSONArray valus = value.optJSONArray("value");

        // A missing value array and an empty one both take the fallback branch below.
        if (valus != null && valus.length() > 0) {
            List<Field> basicFieldList = new ArrayList<>();
            // Attached to the form but left empty here; only the basic and custom lists receive
            // fields.
            ArrayList<Field> crmFieldList = new ArrayList<>();
            List<Field> customedFieldList = new ArrayList<>();

            returnData.basicFieldList = basicFieldList;
            returnData.crmFieldList = crmFieldList;
            returnData.customedFieldList = customedFieldList;
            for (int i = 0; i < valus.length(); i++) {
                JSONObject fieldObj = valus.optJSONObject(i);

                // Fields with isDefault true go to the basic list. All others go to the custom
                // list, including those missing the flag, which optBoolean reads as false.
                boolean isDefault = fieldObj.optBoolean("isDefault");
                String fieldType = fieldObj.optString("type");
                /**
                 * it is about the default field
                 */
                if (isDefault) {
                    Field basicField = parseBasicFieldObj(fieldObj);
                    basicFieldList.add(basicField);
                } else {
                    Field customedField = parseCustomFieldObj(fieldObj);
                    customedFieldList.add(customedField);
                }
            }
        } else { // fallback if form fields have not configured yet
            // Only basicFieldList is set here, so the CRM and custom lists keep RegistrationForm's
            // defaults. The seven fields carry just a key, in this order.
            List<Field> basicFieldList = new ArrayList<>();
            returnData.basicFieldList = basicFieldList;

            basicFieldList.add(buildDefaultField("image"));
            basicFieldList.add(buildDefaultField("givenName"));
            basicFieldList.add(buildDefaultField("familyName"));
            basicFieldList.add(buildDefaultField("emailAddress"));
            basicFieldList.add(buildDefaultField("phoneNumber"));
            basicFieldList.add(buildDefaultField("companyName"));
            basicFieldList.add(buildDefaultField("positionTitle"));
        }
        return returnData;
    }


    /**
     * Reads only id, key, flags and length limits. The opt getters return 0 for missing numbers
     * and false for missing flags, and no title, type or options are set.
     */
    private Field parseBasicFieldObj(JSONObject fieldObj) {
        Field field = new Field();
        field.id = fieldObj.optString("id");
        field.key = fieldObj.optString("key");
        field.isDefault = fieldObj.optBoolean("isDefault");
        field.isMandatory = fieldObj.optBoolean("isMandatory");
        field.isPrivate = fieldObj.optBoolean("isPrivate");
        field.minLength = fieldObj.optInt("minLength");
        field.maxLength = fieldObj.optInt("maxLength");

        String fieldType = fieldObj.optString("type");
        return field;
    }

    private Field parseCustomFieldObj(JSONObject fieldObj) {
        Field field = new Field();
        field.id = fieldObj.optString("id");
        field.key = fieldObj.optString("key");
        field.isDefault = fieldObj.optBoolean("isDefault");
        field.minLength = fieldObj.optInt("minLength");
        field.maxLength = fieldObj.optInt("maxLength");
        field.minOptions = fieldObj.optInt("minOptions");
        field.maxOptions = fieldObj.optInt("maxOptions");
        field.dateTo = fieldObj.optString("dateTo");
        field.dateFrom = fieldObj.optString("dateFrom");
        // The title is set only when name is a JSON object.
        if (fieldObj.optJSONObject("name") != null) {
            field.title = CommonUtil.getStringByLanguageCode(context, fieldObj.optJSONObject("name"));
        }
        field.isMandatory = fieldObj.optBoolean("isMandatory");
        field.isPrivate = fieldObj.optBoolean("isPrivate");

        String fieldType = fieldObj.optString("type");
        try {
            // valueOf needs an exact, case-sensitive enum constant name. An unknown name, or the
            // empty string optString returns for a missing type, falls back to text.
            field.fieldType = FieldType.valueOf(fieldType);
        } catch (IllegalArgumentException e) {
            field.fieldType = FieldType.text;
        }

        JSONObject placeholder = fieldObj.optJSONObject("placeholder");
        if (placeholder != null) {
            field.placeholder = CommonUtil.getStringByLanguageCode(context, placeholder);
        }

        JSONArray optionArray = fieldObj.optJSONArray("options");
        // An options array, even an empty one, replaces optionList with a new list; without one,
        // optionList keeps Field's default.
        if (optionArray != null) {
            List<FieldOption> optionList = new ArrayList<>();
            field.optionList = optionList;
            for (int i = 0; i < optionArray.length(); i++) {
                FieldOption fieldOption = new FieldOption();
                JSONObject fieldobj = optionArray.optJSONObject(i);
                // Each option gets its code and a title that CommonUtil builds from its title
                // object.
                fieldOption.code = fieldobj.optString("code");
                fieldOption.title = CommonUtil.getStringByLanguageCode(context, fieldobj.optJSONObject("title"));
                optionList.add(fieldOption);
            }
        }
        return field;
    }

    /**
     * Only the key is set; the id and every other property keep Field's defaults.
     */
    private Field buildDefaultField(String fieldId) {
        Field field = new Field();
        field.key = fieldId;
        return field;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // request() does not use this; it sends a GET on fullUrl directly.
        return null;
    }
}
