/*
 * Reads fields from org.json objects and turns missing or mismatched data into defaults instead of
 * throwing: empty strings, 0, or arrays with null slots. Nested wrappers are unpacked by fetching
 * the child object or the first array element. Its "value", "id", "code" or "name" field is then
 * read through getValue and getLongValue.
 */
package com.sollerix.android.attendee.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseHelper {

    /**
     * A missing key gives "". A present non-string value, such as the number 5, comes back as its
     * text "5".
     */
    public static String getValue(JSONObject object, String key) {
        return object.has(key)?object.optString(key):"";
    }

    /**
     * A missing key, or a value that cannot be read as a number, gives 0.
     */
    public static long getLongValue(JSONObject object, String key) {
        return object.has(key)?object.optLong(key):0L;
    }

    /**
     * getJSONObject throws when "language" is not an object. The exception is printed and "" is
     * returned.
     */
    public static String getLanguageCode(JSONObject object) {
        String code = "";

        try {
            if(object.has("language") && object.getJSONObject("language").has("code")) {
                code = object.getJSONObject("language").getString("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * Gives 0 when the key is absent or not an object, and also when the child has no numeric
     * "id".
     */
    public static long getId(JSONObject object, String key) {
        JSONObject child = object.optJSONObject(key);
        return child != null? getLongValue(child, "id"):0L;
    }

    public static String getEmailAddress(JSONObject object) {
        JSONObject email = null;
        email = object.has("emailAddress")?object.optJSONObject("emailAddress"):null;
        return email != null?getValue(email, "value"):"";
    }

    /**
     * Only the first element is read. An empty array, or a first element that is not an object,
     * gives "".
     */
    public static String getEmailAddresses(JSONObject object) {
        JSONArray emails = null;
        emails = object.has("emailAddresses")?object.optJSONArray("emailAddresses"):null;
        if(emails != null) {
            JSONObject firstEmail = emails.optJSONObject(0);
            if(firstEmail != null) {
                return getValue(firstEmail, "value");
            }
        }

        return "";
    }

    public static String getPhoneNumbers(JSONObject object) {
        JSONArray phones = null;
        phones = object.has("phoneNumbers")?object.optJSONArray("phoneNumbers"):null;
        JSONObject firstPhone = phones != null?phones.optJSONObject(0):null;
        return firstPhone != null?getValue(firstPhone, "value"):"";
    }

    public static String getPhoneNumber(JSONObject object) {
        JSONObject phone = null;
        phone = object.has("phoneNumber")?object.optJSONObject("phoneNumber"):null;
        return phone != null?getValue(phone, "value"):"";
    }

    /**
     * Returns {id, name}. Both slots stay null, not "", when "category" is missing or not an
     * object, so callers must check for null.
     */
    public static String[] getCategory(JSONObject object) {
        String[] result = new String[2];
        JSONObject category = object.has("category")?object.optJSONObject("category"):null;
        if(category != null) {
            String name = getValue(category, "name");
            result[0] = getValue(category, "id");
            result[1] = name;
        }

        return result;
    }

    /**
     * Same shape as getCategory, with the industry "code" in slot 0.
     */
    public static String[] getIndustry(JSONObject object) {
        String[] result = new String[2];
        JSONObject industry = object.has("industry")?object.optJSONObject("industry"):null;
        if(industry != null) {
            String name = getValue(industry, "name");
            result[0] = getValue(industry, "code");
            result[1] = name;
        }

        return result;
    }

    public static String getReferralSourceCode(JSONObject object) {
        JSONObject referralSource = null;
        referralSource = object.has("referralSource")?object.optJSONObject("referralSource"):null;
        return referralSource != null?getValue(referralSource, "code"):"";
    }

    /**
     * Joins the given and family names with a space. With only a given name the result keeps a
     * trailing space, as in "Ann ", and with only a family name it is "Smith".
     */
    public static String getCheckedInByName(JSONObject object) {
        String name = "";
        JSONObject checkedInBy = null;
        checkedInBy = object.has("checkedInBy")?object.optJSONObject("checkedInBy"):null;
        if(checkedInBy != null) {
            String givenName = null;
            String familyName = null;
            if(checkedInBy.has("givenName")) {
                givenName = checkedInBy.optString("givenName");
            }

            if(checkedInBy.has("familyName")) {
                familyName = checkedInBy.optString("familyName");
            }

            if(givenName != null) {
                name = name + givenName + " ";
            }

            if(familyName != null) {
                name = name + familyName;
            }
        }

        return name;
    }

    /**
     * There is no has() check here, so a missing "currency" throws inside the try and yields ""
     * after the stack trace is printed.
     */
    public static String getCurrency(JSONObject object) {
        String code = "";

        try {
            if(object.getJSONObject("currency").has("code")) {
                code = object.getJSONObject("currency").getString("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }
}
