/*
 * Fetches an event's attendee registration form with a GET and maps it into a RegistrationForm;
 * request sends fullUrl and hands parseJson's result to callback.onSuccess. parseJson splits a
 * non-empty "value" array into basic fields (isDefault true, via parseBasicFieldObj) and custom
 * fields (via parseCustomFieldObj). It also keeps each field, in server order, in totalFieldList.
 * An empty or missing array instead yields a fixed list of seven basic fields that carry only a
 * key. Localized titles, placeholders and option titles are resolved through
 * CommonUtil.getStringByLanguageCode.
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

public class RegistrationFormAPI extends RetrofitBaseAPI {
    private final static String RELATIVE_URL = "/v1/connect/organization/%s/event/%s/attendeeForm";
    private final static String RELATIVE_URL2 = "/v1/event/%s/attendeeForm";

    public static RegistrationFormAPI newInstance(long organizationId, long eventId, Context context, VolleyCallback<RegistrationForm> callback) {
        String url ;
        // An organization id of 0 picks the event-only path. Organization 12 with event 34 gives
        // "/v1/connect/organization/12/event/34/attendeeForm", while organization 0 with event 34
        // gives "/v1/event/34/attendeeForm".
        if(organizationId != 0L){
            url = String.format(RELATIVE_URL, ""+organizationId, ""+eventId);
        }else {
            url = String.format(RELATIVE_URL2, ""+eventId);
        }
        return new RegistrationFormAPI(url, context, callback);
    }

    protected RegistrationFormAPI(String relativeUrl, Context context, VolleyCallback<RegistrationForm> callback) {
        super(context, callback, relativeUrl);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                RegistrationForm registrationForm = parseJson(response);
                callback.onSuccess(registrationForm);
            }
        });
    }

    private RegistrationForm parseJson(JSONObject jsonObject) {
        RegistrationForm registrationForm = new RegistrationForm();
        JSONArray attendeeFormArray = jsonObject.optJSONArray("value");

        // A "value" that is missing, is not an array, or is an empty array takes the fallback
        // branch below.
        boolean isNewVersion = attendeeFormArray != null && attendeeFormArray.length() > 0;

        if (isNewVersion) {
            List<Field> basicFieldList = new ArrayList<>();
            // crmFieldList is assigned, but nothing is added to it in this branch, so callers see
            // it empty whenever the reply has fields.
            ArrayList<Field> crmFieldList = new ArrayList<>();
            List<Field> customedFieldList = new ArrayList<>();
            List<Field> totalFieldList = new ArrayList<>();
            registrationForm.basicFieldList = basicFieldList;
            registrationForm.crmFieldList = crmFieldList;
            registrationForm.customedFieldList = customedFieldList;
            registrationForm.totalFieldList = totalFieldList;
            for (int i = 0; i < attendeeFormArray.length(); i ++) {

                Field field = new Field();
                JSONObject fieldObj = attendeeFormArray.optJSONObject(i);
                boolean isDefault = fieldObj.optBoolean("isDefault");
                String type = fieldObj.optString("type");
                // Each element lands in exactly one of the basic and custom lists, plus
                // totalFieldList. For [default A, custom B, default C], basic gets [A, C], custom
                // gets [B], and total gets [A, B, C].
                if (isDefault) {
                    field = parseBasicFieldObj(fieldObj);
                    basicFieldList.add(field);
                    totalFieldList.add(field);
                } else {
                    field = parseCustomFieldObj(fieldObj);
                    customedFieldList.add(field);
                    totalFieldList.add(field);
                }

            }

        } else {

            // Only basicFieldList is assigned in this branch. The crm, custom and total lists are
            // not set here and keep whatever RegistrationForm starts with.
            List<Field> basicFieldList = new ArrayList<>();
            registrationForm.basicFieldList = basicFieldList;
            // Seven fields in fixed order, image first. Each has just a key from
            // buildDefaultField, with no id, title, type or flags.
            Field imageField = buildDefaultField("image");
            basicFieldList.add(imageField);

            Field firstNameField = buildDefaultField("givenName");
            basicFieldList.add(firstNameField);

            Field lastNameField = buildDefaultField("familyName");
            basicFieldList.add(lastNameField);

            Field emailField = buildDefaultField("emailAddress");
            basicFieldList.add(emailField);

            Field phoneNoField = buildDefaultField("phoneNumber");
            basicFieldList.add(phoneNoField);

            Field companyField = buildDefaultField("companyName");
            basicFieldList.add(companyField);

            Field workTitleField = buildDefaultField("positionTitle");
            basicFieldList.add(workTitleField);

        }

        return registrationForm;
    }

    /**
     * Basic fields get identity, flags and length limits only. No title, type, placeholder or
     * options are read, so fieldType stays at the Field default.
     */
    private Field parseBasicFieldObj(JSONObject fieldObj) {
        Field field = new Field();
        field.id = fieldObj.optString("id");
        field.key = fieldObj.optString("key");
        field.isDefault = fieldObj.optBoolean("isDefault");
        field.isMandatory = fieldObj.optBoolean("isMandatory");
        field.isPrivate = fieldObj.optBoolean("isPrivate");
        // optInt gives 0 when "minLength" or "maxLength" is absent or not numeric.
        field.minLength = fieldObj.optInt("minLength");
        field.maxLength = fieldObj.optInt("maxLength");
        String type = fieldObj.optString("type");
        return field;
    }

    /**
     * Reads a field's type, its title from "title", its flags, its placeholder, and a flat list of
     * options carrying code and title.
     */
    private Field parseCRMFieldObj(JSONObject fieldObj) {
        Field field = new Field();
        field.id = fieldObj.optString("id");
        field.key = fieldObj.optString("key");
        String type = fieldObj.optString("type");
        try {
            // Enum.valueOf throws IllegalArgumentException for a name that matches no FieldType
            // constant. That includes the "" optString gives for a missing "type", so such fields
            // fall back to text.
            field.fieldType = FieldType.valueOf(type);
        } catch (IllegalArgumentException e) {
            field.fieldType = FieldType.text;
        }

        if (fieldObj.optJSONObject("title") != null) {
            field.title = CommonUtil.getStringByLanguageCode(context, fieldObj.optJSONObject("title"));
        }

        field.isDefault = fieldObj.optBoolean("isDefault");
        field.isMandatory = fieldObj.optBoolean("isMandatory");
        field.isPrivate = fieldObj.optBoolean("isPrivate");

        JSONObject placeholderObj = fieldObj.optJSONObject("placeholder");
        if (placeholderObj != null) {
            field.placeholder = CommonUtil.getStringByLanguageCode(context, placeholderObj);
        }

        JSONArray optionsArray = fieldObj.optJSONArray("options");
        // optionList is created only when "options" is an array, so fields without one keep
        // optionList unset.
        if (optionsArray != null) {
            // parse the options
            field.optionList = new ArrayList<>();
            for (int i = 0; i < optionsArray.length(); i ++) {
                FieldOption option = new FieldOption();
                JSONObject optionObj = optionsArray.optJSONObject(i);
                option.code = optionObj.optString("code");
                option.title = CommonUtil.getStringByLanguageCode(context, optionObj.optJSONObject("title"));
                // Add to List
                field.optionList.add(option);
            }
        }

        return field;
    }

    /**
     * Reads everything a custom field can carry: length, option-count, date and numeric limits,
     * the title from "name", the type and the placeholder. It also reads options up to two levels
     * deep, with their "other" flags.
     */
    private Field parseCustomFieldObj(JSONObject fieldObj) {
        Field field = new Field();
        field.id = fieldObj.optString("id");
        field.key = fieldObj.optString("key");
        field.isDefault = fieldObj.optBoolean("isDefault");
        field.minLength = fieldObj.optInt("minLength");
        field.maxLength = fieldObj.optInt("maxLength");
        field.minOptions = fieldObj.optInt("minOptions");
        field.maxOptions = fieldObj.optInt("maxOptions");
        // Missing dates come back as "" from optString, not null.
        field.dateTo = fieldObj.optString("dateTo");
        field.dateFrom = fieldObj.optString("dateFrom");
        // Missing "minValue" and "maxValue" read as NaN through optDouble, while missing counts
        // above read as 0. NaN compares false with any number.
        field.minValue = fieldObj.optDouble("minValue");
        field.maxValue = fieldObj.optDouble("maxValue");
        field.enableDecimal = fieldObj.optBoolean("enableDecimal");
        field.subtype = fieldObj.optString("subtype");
        field.hasOtherOption = fieldObj.optBoolean("hasOtherOption");
        field.isOtherMandatory = fieldObj.optBoolean("isOtherMandatory");

        // Custom fields take their title from "name", whereas parseCRMFieldObj reads it from
        // "title".
        if (fieldObj.optJSONObject("name") != null) {
            field.title = CommonUtil.getStringByLanguageCode(context, fieldObj.optJSONObject("name"));
        }
        field.isMandatory = fieldObj.optBoolean("isMandatory");
        field.isPrivate = fieldObj.optBoolean("isPrivate");

        String type = fieldObj.optString("type");
        try {
            // Same fallback as in parseCRMFieldObj: an unknown or missing type becomes text.
            field.fieldType = FieldType.valueOf(type);
        } catch (IllegalArgumentException e) {
            field.fieldType = FieldType.text;
        }

        JSONObject placeholderObj = fieldObj.optJSONObject("placeholder");
        if (placeholderObj != null) {
            field.placeholder = CommonUtil.getStringByLanguageCode(context, placeholderObj);
        }


        JSONArray optionsArray = fieldObj.optJSONArray("options");
        if (optionsArray != null) {
            // parse the options
            field.optionList = new ArrayList<>();
            for (int i = 0; i < optionsArray.length(); i ++) {
                FieldOption option = new FieldOption();
                JSONObject optionObj = optionsArray.optJSONObject(i);
                option.code = optionObj.optString("code");
                option.title = CommonUtil.getStringByLanguageCode(context, optionObj.optJSONObject("title"));
                option.isOther = optionObj.optBoolean("isOther");
                option.hasOtherOption = optionObj.optBoolean("hasOtherOption");
                option.isOtherMandatory = optionObj.optBoolean("isOtherMandatory");

                JSONObject optionPlaceholderObj = optionObj.optJSONObject("placeholder");
                if (optionPlaceholderObj != null) {
                    option.placeholder = CommonUtil.getStringByLanguageCode(context, optionPlaceholderObj);
                }

                // Second level of options: each sub-option keeps only code, title and isOther, and
                // is not searched for further "options".
                JSONArray optionOptionsArray = optionObj.optJSONArray("options");
                if (optionOptionsArray != null) {
                    FieldOption subFieldOption;
                    List<FieldOption> subFieldOptionList = new ArrayList<>();
                    // The cast holds because subFieldOptionList was created as an ArrayList.
                    // Sub-options added after this line still appear in option.optionList, since
                    // both names refer to the same list.
                    option.optionList = (ArrayList<FieldOption>) subFieldOptionList;
                    for (int j = 0; j < optionOptionsArray.length(); j ++) {
                        JSONObject subFieldOptionObj = optionOptionsArray.optJSONObject(j);
                        subFieldOption = new FieldOption();
                        subFieldOption.code = subFieldOptionObj.optString("code");
                        JSONObject title = subFieldOptionObj.optJSONObject("title");
                        subFieldOption.title = CommonUtil.getStringByLanguageCode(context, title);
                        subFieldOption.isOther = subFieldOptionObj.optBoolean("isOther");
                        subFieldOptionList.add(subFieldOption);
                    }
                }// optionOptionsArray != null
                // Add to List
                field.optionList.add(option);
            }
        }

        return field;
    }

    /**
     * Builds a Field with only its key set, for the fallback form.
     */
    private Field buildDefaultField(String key) {
        Field field = new Field();
        field.key = key;
        return field;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // Not used by request, which sends a plain GET to fullUrl with no body.
        return null;
    }
}
