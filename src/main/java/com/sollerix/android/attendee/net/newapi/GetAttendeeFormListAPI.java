/*
 * Fetches the attendee registration forms of one event in an organization with a POST whose body
 * filters for custom forms. Each returned form is parsed into an AttendeeFormList with its fields
 * and ticket ids. getRequestParams builds the body, and request() sends it and passes the parsed
 * list to onSuccess. parseJosn reads each form's metadata and hands its "fields" to parseJsonForm.
 * That method sorts fields into basic (isDefault) and custom lists plus a combined list in reply
 * order, or falls back to seven key-only basic fields when none come back. Titles, placeholders
 * and option titles are localized through CommonUtil.getStringByLanguageCode using the inherited
 * context.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.enums.FieldType;
import com.sollerix.android.attendee.models.AttendeeFormList;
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
import org.json.JSONException;
import org.json.JSONObject;

public class GetAttendeeFormListAPI extends RetrofitBaseAPI {

    /**
     * Protected, so code outside the package and its subclasses goes through newInstance.
     */
    protected GetAttendeeFormListAPI(String fullUrl, Context context, VolleyCallback<List<AttendeeFormList>> callback) {
        super(context, callback, fullUrl);
    }

    /**
     * For example, organization 3 and event 9 give
     * "/v1/connect/organization/3/event/9/attendeeForm", which is the target of the POST.
     */
    public static GetAttendeeFormListAPI newInstance(long organizationId, long eventId, Context context, VolleyCallback<List<AttendeeFormList>> callback) {
        String relativeUrl = String.format(RELATIVE_URL, organizationId, eventId);
        return new GetAttendeeFormListAPI(relativeUrl, context, callback);
    }


    private static final String RELATIVE_URL = "/v1/connect/organization/%s/event/%s/attendeeForm";


    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);

        // The body becomes
        // {"projection":[],"order":{},"offset":0,"filter":[{"projection":"isCustom","operator":"eq","values":[true]}]}.
        // It asks for forms whose isCustom equals true, from offset 0, with no projection or
        // ordering.
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put("projection", new JSONArray());
            bodyParams.put("order", new JSONObject());
            bodyParams.put("offset", 0);
            JSONArray filterArray = new JSONArray();
            JSONObject filterJson = new JSONObject();
            filterJson.put("projection", "isCustom");
            filterJson.put("operator", "eq");
            JSONArray values = new JSONArray();
            values.put(true);
            filterJson.put("values", values);
            filterArray.put(filterJson);
            bodyParams.put("filter", filterArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.putParamsObj(bodyParams);

        return request;
    }

    @Override
    public void request() {

        // getRequestParams runs on every call, so each request carries a freshly built body.
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<AttendeeFormList> attendeeFormLists = parseJosn(response);
                callback.onSuccess(attendeeFormLists);
            }
        });
    }

    private List<AttendeeFormList> parseJosn(JSONObject response) {
        List<AttendeeFormList> attendeeFormLists = new ArrayList<>();

        JSONArray valueArray = response.optJSONArray("value");

        // A missing or empty "value" array gives an empty list.
        if (valueArray != null && valueArray.length() > 0) {
            for (int i = 0; i < valueArray.length(); i++) {
                // Each element is read as an object, and the reads below rely on every entry being
                // one.
                JSONObject eachFormObject = valueArray.optJSONObject(i);

                AttendeeFormList attendeeFormList = new AttendeeFormList();
                attendeeFormList.id = eachFormObject.optString("id");
                // optLong and optBoolean give 0 and false for missing keys.
                attendeeFormList.eventId = eachFormObject.optLong("eventId");
                attendeeFormList.organizationId = eachFormObject.optLong("organizationId");
                attendeeFormList.createdOn = eachFormObject.optLong("createdOn");
                attendeeFormList.lastModified = eachFormObject.optLong("lastModified");
                attendeeFormList.isCustom = eachFormObject.optBoolean("isCustom");
                attendeeFormList.isTemplate = eachFormObject.optBoolean("isTemplate");
                JSONArray fieldArray = eachFormObject.optJSONArray("fields");
                // parseJsonForm always returns a form, so a form with no "fields" still gets the
                // fallback basic fields.
                RegistrationForm  registrationForm = parseJsonForm(fieldArray);
                if (registrationForm != null)
                attendeeFormList.form = registrationForm;


                // Ticket ids keep reply order. A missing or empty "tickets" array leaves
                // ticketIdList unassigned by this method.
                JSONArray ticketJsonArray = eachFormObject.optJSONArray("tickets");
                if (ticketJsonArray != null && ticketJsonArray.length() > 0) {
                    List<Long> ticketIdList = new ArrayList<>();
                    for (int b = 0; b < ticketJsonArray.length(); b++) {
                        JSONObject ticketJsonObject = ticketJsonArray.optJSONObject(b);
                        // An entry without an "id" contributes 0.
                        long ticketId = ticketJsonObject.optLong("id");
                        ticketIdList.add(ticketId);
                    }
                    attendeeFormList.ticketIdList = ticketIdList;
                }
                attendeeFormLists.add(attendeeFormList);

            }
        }
        return attendeeFormLists;
    }


    private RegistrationForm parseJsonForm(JSONArray fieldArray) {
        RegistrationForm form = new RegistrationForm();

        // All four lists are attached to the form before the loop, so the loop fills the lists the
        // form already holds. crmFieldList stays empty on this path.
        if (fieldArray != null && fieldArray.length() > 0) {
            List<Field> basicFieldList = new ArrayList<>();
            List<Field> customedFieldList = new ArrayList<>();
            List<Field> totalFieldList = new ArrayList<>();
            ArrayList<Field> crmFieldList = new ArrayList<>();
            form.basicFieldList = basicFieldList;
            form.crmFieldList = crmFieldList;
            form.customedFieldList = customedFieldList;
            form.totalFieldList = totalFieldList;
            for (int i = 0; i < fieldArray.length(); i++) {
                JSONObject eachTemplateComponentObj = fieldArray.optJSONObject(i);
                // isDefault chooses the parser. Basic fields read only ids, flags and length
                // bounds, while custom fields also read type, title, bounds and options.
                boolean isDefault = eachTemplateComponentObj.optBoolean("isDefault");
                String typeName = eachTemplateComponentObj.optString("type");
                // This placeholder is replaced in both branches.
                Field field = new Field();
                if (isDefault) {
                    field = parseBasicFieldObj(eachTemplateComponentObj);
                    basicFieldList.add(field);
                } else {
                    field = parseCustomFieldObj(eachTemplateComponentObj);
                    customedFieldList.add(field);
                }
                // The combined list keeps reply order across both kinds. Fields [default A, custom
                // B, default C] give basic [A, C], custom [B] and total [A, B, C].
                totalFieldList.add(field);
            }


        } else {
            // No fields from the server: fall back to the basic profile fields
            List<Field> basicFieldList = new ArrayList<>();
            // Only basicFieldList is assigned on this path, and each fallback field carries only
            // its key.
            form.basicFieldList = basicFieldList;
            basicFieldList.add(buildDefaultField("image"));
            basicFieldList.add(buildDefaultField("givenName"));
            basicFieldList.add(buildDefaultField("familyName"));
            basicFieldList.add(buildDefaultField("emailAddress"));
            basicFieldList.add(buildDefaultField("phoneNumber"));
            basicFieldList.add(buildDefaultField("companyName"));
            basicFieldList.add(buildDefaultField("positionTitle"));
        }

        return form;
    }

    /**
     * Reads id, key, flags and length bounds only, with optInt giving 0 for a missing bound. No
     * title, type or options are set.
     */
    private Field parseBasicFieldObj(JSONObject basicFieldJsonObject) {
        Field basicField = new Field();
        basicField.id = basicFieldJsonObject.optString("id");
        basicField.key = basicFieldJsonObject.optString("key");
        basicField.isDefault = basicFieldJsonObject.optBoolean("isDefault");
        basicField.isMandatory = basicFieldJsonObject.optBoolean("isMandatory");
        basicField.isPrivate = basicFieldJsonObject.optBoolean("isPrivate");
        basicField.minLength = basicFieldJsonObject.optInt("minLength");
        basicField.maxLength = basicFieldJsonObject.optInt("maxLength");
        String type = basicFieldJsonObject.optString("type");
        return basicField;
    }


    /**
     * Reads a field with localized title, placeholder and options, mapping its type name onto
     * FieldType.
     */
    private Field parseCRMFieldObj(JSONObject crmAttendeeObject) {
        Field crmField = new Field();
        crmField.id = crmAttendeeObject.optString("id");
        crmField.key = crmAttendeeObject.optString("key");
        String typeName = crmAttendeeObject.optString("type");
        try {
            // valueOf needs the exact constant name. An empty, unknown or wrongly cased name
            // throws IllegalArgumentException and falls back to text.
            crmField.fieldType = FieldType.valueOf(typeName);
        } catch (IllegalArgumentException e) {
            crmField.fieldType = FieldType.text;
        }


        // The title is set only when "title" is a JSON object, which the localizer needs.
        if (crmAttendeeObject.optJSONObject("title") != null) {
            String title = CommonUtil.getStringByLanguageCode(context, crmAttendeeObject.optJSONObject("title"));
            crmField.title = title;
        }

        crmField.isDefault = crmAttendeeObject.optBoolean("isDefault");
        crmField.isMandatory = crmAttendeeObject.optBoolean("isMandatory");
        crmField.isPrivate = crmAttendeeObject.optBoolean("isPrivate");


        JSONObject placeholderValue = crmAttendeeObject.optJSONObject("placeholder");
        if (placeholderValue != null) {
            crmField.placeholder = CommonUtil.getStringByLanguageCode(context, placeholderValue);
        }


        // Each option gets its code and a localized title; "options" being absent leaves
        // optionList unassigned.
        JSONArray optionArrayJson = crmAttendeeObject.optJSONArray("options");
        if (optionArrayJson != null) {
            List<FieldOption> optionList = new ArrayList<>();
            crmField.optionList = optionList;

            for (int b = 0; b < optionArrayJson.length(); b++) {
                FieldOption fieldOption = new FieldOption();
                JSONObject optionObject = optionArrayJson.optJSONObject(b);
                fieldOption.code = optionObject.optString("code");
                fieldOption.title = CommonUtil.getStringByLanguageCode(context, optionObject.optJSONObject("title"));
                optionList.add(fieldOption);
            }

        }


        return crmField;

    }

    /**
     * Parses a non-default field. Its title comes from the "name" object rather than "title".
     */
    private Field parseCustomFieldObj(JSONObject customFieldObject) {
        Field customField = new Field();
        customField.id = customFieldObject.optString("id");
        customField.key = customFieldObject.optString("key");
        customField.isDefault = customFieldObject.optBoolean("isDefault");
        customField.minLength = customFieldObject.optInt("minLength");
        customField.maxLength = customFieldObject.optInt("maxLength");
        customField.minOptions = customFieldObject.optInt("minOptions");
        customField.maxOptions = customFieldObject.optInt("maxOptions");

        // Dates are kept as raw strings, and are "" when absent.
        customField.dateTo = customFieldObject.optString("dateTo");
        customField.dateFrom = customFieldObject.optString("dateFrom");
        // optDouble returns NaN for a missing key, so a NaN minValue or maxValue means the reply
        // gave no bound.
        customField.minValue = customFieldObject.optDouble("minValue");
        customField.maxValue = customFieldObject.optDouble("maxValue");
        customField.enableDecimal = customFieldObject.optBoolean("enableDecimal");
        customField.subtype = customFieldObject.optString("subtype");
        customField.hasOtherOption = customFieldObject.optBoolean("hasOtherOption");
        customField.isOtherMandatory = customFieldObject.optBoolean("isOtherMandatory");
        if (customFieldObject.optJSONObject("name") != null) {
            String title = CommonUtil.getStringByLanguageCode(context, customFieldObject.optJSONObject("name"));
            customField.title = title;
        }

        customField.isMandatory = customFieldObject.optBoolean("isMandatory");
        customField.isPrivate = customFieldObject.optBoolean("isPrivate");
        String typeName = customFieldObject.optString("type");
        try {
            // Same lookup as for CRM fields: unknown or empty type names fall back to text.
            customField.fieldType = FieldType.valueOf(typeName);
        } catch (IllegalArgumentException e) {
            customField.fieldType = FieldType.text;
        }

        JSONObject placeholderValue = customFieldObject.optJSONObject("placeholder");
        if (placeholderValue != null) {
            customField.placeholder = CommonUtil.getStringByLanguageCode(context, placeholderValue);
        }


        // Options can hold a second level of "options". Each nested entry reads only code,
        // localized title and isOther.
        JSONArray optionArrayJson = customFieldObject.optJSONArray("options");
        if (optionArrayJson != null) {
            List<FieldOption> optionList = new ArrayList<>();
            customField.optionList = optionList;

            for (int b = 0; b < optionArrayJson.length(); b++) {
                FieldOption fieldOption = new FieldOption();
                JSONObject optionObject = optionArrayJson.optJSONObject(b);
                fieldOption.code = optionObject.optString("code");
                fieldOption.title = CommonUtil.getStringByLanguageCode(context, optionObject.optJSONObject("title"));

                fieldOption.isOther = optionObject.optBoolean("isOther");
                fieldOption.hasOtherOption = optionObject.optBoolean("hasOtherOption");
                fieldOption.isOtherMandatory = optionObject.optBoolean("isOtherMandatory");

                JSONObject optionPlaceholderObject = optionObject.optJSONObject("placeholder");
                if (optionPlaceholderObject != null) {
                    fieldOption.placeholder = CommonUtil.getStringByLanguageCode(context, optionPlaceholderObject);
                }
                JSONArray backupOptionArrayJson = optionObject.optJSONArray("options");
                if (backupOptionArrayJson != null) {
                    List<FieldOption> backupOptionList = new ArrayList<>();
                    // The cast holds because the list is created as an ArrayList just above.
                    fieldOption.optionList = (ArrayList<FieldOption>) backupOptionList;
                    for (int c = 0; c < backupOptionArrayJson.length(); c++) {
                        JSONObject backupOptionJsonObject = backupOptionArrayJson.optJSONObject(c);
                        FieldOption fieldBackupOption = new FieldOption();
                        fieldBackupOption.code = backupOptionJsonObject.optString("code");

                        JSONObject backupTitleObject = backupOptionJsonObject.optJSONObject("title");
                        fieldBackupOption.title = CommonUtil.getStringByLanguageCode(context, backupTitleObject);
                        fieldBackupOption.isOther = backupOptionJsonObject.optBoolean("isOther");
                        backupOptionList.add(fieldBackupOption);
                    }
                }
                // The option is added after its nested list is filled, so option order follows the
                // reply.
                optionList.add(fieldOption);
            }

        }


        return customField;
    }

    /**
     * Only the key is set; every other member keeps Field's own default.
     */
    private Field buildDefaultField(String key) {
        Field defaultField = new Field();
        defaultField.key = key;
        return defaultField;
    }


}
