/*
 * Fetches an organization's membership directory settings and maps them onto a
 * MembershipDirectorySetting for the callback. newInstance fills the organization id into
 * RELATIVE_URL, request performs an asynchronous GET, and the listener passes the "value" object
 * to parseSetting. parseSetting copies, in this order: two lists of search-filter strings, a
 * Visibility with member, directory and company entries, and two lists of key/visibility pairs for
 * corporate and individual fields.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.MembershipDirectorySetting;
import com.sollerix.android.attendee.models.Visibility;
import com.sollerix.android.attendee.models.VisibilityFields;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetDirectorySearchSettingAPI extends RetrofitBaseAPI {

    /**
     * The %s takes the organization id, e.g. 7 gives
     * "/v1/organization/7/membershipDirectory/settings".
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/settings";

    private Context context;

    public GetDirectorySearchSettingAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
        this.context = context;
    }

    public static GetDirectorySearchSettingAPI newInstance(long organizationId, Context context, VolleyCallback<MembershipDirectorySetting> callback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new GetDirectorySearchSettingAPI(context, callback, url);
    }

    /**
     * This GET builds no parameter object.
     */
    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // optJSONObject returns null when "value" is missing or not an object;
                // parseSetting then returns a fresh setting with nothing set, so onSuccess still
                // receives an object.
                callback.onSuccess(parseSetting(response.optJSONObject("value")));
            }
        });
    }

    /**
     * Always returns a new object. It is empty on a missing value, and if parsing stops partway,
     * the fields set before that point are kept.
     */
    private MembershipDirectorySetting parseSetting(final JSONObject valueJson) {
        MembershipDirectorySetting membershipDirectorySetting = new MembershipDirectorySetting();

        if (valueJson != null) {
            try {
                JSONArray corporateSearchFiltersJson = valueJson.optJSONArray("corporateSearchFilters");
                List<String> corporateSearchFilters = new ArrayList<>();
                // A missing or empty array still sends an empty list to the setter rather than
                // skipping it.
                if (corporateSearchFiltersJson != null && corporateSearchFiltersJson.length() > 0) {
                    for (int i = 0; i < corporateSearchFiltersJson.length(); i++) {
                        // optString turns non-string entries such as numbers into their text form.
                        corporateSearchFilters.add(corporateSearchFiltersJson.optString(i));
                    }
                }
                membershipDirectorySetting.setCorporateSearchFilters(corporateSearchFilters);

                JSONArray individualSearchFiltersJson = valueJson.optJSONArray("individualSearchFilters");
                List<String> individualSearchFilters = new ArrayList<>();
                if (individualSearchFiltersJson != null && individualSearchFiltersJson.length() > 0) {
                    for (int i = 0; i < individualSearchFiltersJson.length(); i++) {
                        individualSearchFilters.add(individualSearchFiltersJson.optString(i));
                    }
                }
                membershipDirectorySetting.setIndividualSearchFilters(individualSearchFilters);

                Visibility visibilityInfo = new Visibility();
                // optJSONObject gives null when "visibility" is absent, and the chained optString
                // then throws a NullPointerException. The catch of Exception below absorbs it,
                // leaving visibility and both field-visibility lists unset while the filter lists
                // already stored stay.
                visibilityInfo.setMember(valueJson.optJSONObject("visibility").optString("member"));
                visibilityInfo.setDirectory(valueJson.optJSONObject("visibility").optString("directory"));
                visibilityInfo.setCompany(valueJson.optJSONObject("visibility").optString("company"));
                membershipDirectorySetting.setVisibility(visibilityInfo);

                List<VisibilityFields> corporateFieldsVisibilityList = new ArrayList<>();
                JSONArray corporateFieldsVisibilityListJson = valueJson.optJSONArray("corporateFieldsVisibility");
                if (corporateFieldsVisibilityListJson != null && corporateFieldsVisibilityListJson.length() > 0) {
                    for (int i = 0; i < corporateFieldsVisibilityListJson.length(); i++) {
                        VisibilityFields visibilityFields = new VisibilityFields();
                        // A non-object entry makes optJSONObject return null and ends parsing
                        // through the catch. Entries read before it were only added to the local
                        // list, which is then never stored.
                        visibilityFields.setVisibility(corporateFieldsVisibilityListJson.optJSONObject(i).optString("visibility"));
                        visibilityFields.setKey(corporateFieldsVisibilityListJson.optJSONObject(i).optString("key"));
                        corporateFieldsVisibilityList.add(visibilityFields);
                    }
                }
                membershipDirectorySetting.setCorporateFieldsVisibilityList(corporateFieldsVisibilityList);

                List<VisibilityFields> individualFieldsVisibilityList = new ArrayList<>();
                JSONArray individualFieldsVisibilityListJson = valueJson.optJSONArray("individualFieldsVisibility");
                if (individualFieldsVisibilityListJson != null && individualFieldsVisibilityListJson.length() > 0) {
                    for (int i = 0; i < individualFieldsVisibilityListJson.length(); i++) {
                        VisibilityFields visibilityFields = new VisibilityFields();
                        // Same pairing as for corporate fields: each element gives one
                        // VisibilityFields with its "visibility" and "key" strings, missing ones
                        // becoming "".
                        visibilityFields.setVisibility(individualFieldsVisibilityListJson.optJSONObject(i).optString("visibility"));
                        visibilityFields.setKey(individualFieldsVisibilityListJson.optJSONObject(i).optString("key"));
                        individualFieldsVisibilityList.add(visibilityFields);
                    }
                }
                membershipDirectorySetting.setIndividualFieldsVisibility(individualFieldsVisibilityList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return membershipDirectorySetting;
    }
}
