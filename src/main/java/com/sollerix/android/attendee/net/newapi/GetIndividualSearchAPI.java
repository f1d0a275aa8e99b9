/*
 * Fetches an organization's individual application form and converts each field into a
 * DirectorySearch for the callback. newInstance fills the organization id into the URL, request
 * issues an asynchronous GET, and the listener hands the "value" array to parse. parse localizes
 * names, option titles and placeholders through CommonUtil with the stored context, and builds
 * fields, their options and each option's sub-options. It then guarantees an emailAddress field: a
 * running flag records whether one was parsed, and if none was, a default field is appended at the
 * end of the list.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.DirectorySearch;
import com.sollerix.android.attendee.models.FieldOption;
import com.sollerix.android.attendee.models.Option;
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

public class GetIndividualSearchAPI extends RetrofitBaseAPI {

    /**
     * The %s takes the organization id, e.g. 12 gives
     * "/v1/organization/12/membership/individualApplicationForm".
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/membership/individualApplicationForm";

    private Context context;

    public GetIndividualSearchAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
        this.context = context;
    }

    public static GetIndividualSearchAPI newInstance(long organizationId, Context context, VolleyCallback<List<DirectorySearch>> callback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new GetIndividualSearchAPI(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing or non-array "value" reaches parse as null, which still produces a
                // list holding just the added email field.
                callback.onSuccess(parse(response.optJSONArray("value")));
            }
        });
    }

    private List<DirectorySearch> parse(final JSONArray valueJson) {
        List<DirectorySearch> newAuthorizedDirectoryLists = new ArrayList<>();
        // Set only by a fully parsed field whose key is exactly "emailAddress"; decides whether
        // the default email field is appended.
        boolean hasEmailAddress = false;

        if (valueJson != null && valueJson.length() > 0) {
            for (int i = 0; i < valueJson.length(); i++) {
                try {
                    // getJSONObject throws for a non-object element; the catch below skips that
                    // element and the loop moves on.
                    JSONObject itemJson = valueJson.getJSONObject(i);

                    DirectorySearch item = new DirectorySearch();
                    item.id = itemJson.optString("id");
                    item.key = itemJson.optString("key");
                    item.isDefault = itemJson.optBoolean("isDefault");
                    item.hasOtherOption = itemJson.optBoolean("hasOtherOption");
                    item.isOtherMandatory = itemJson.optBoolean("isOtherMandatory");
                    // optString returns "" for a missing key, so an absent or empty "type" becomes
                    // "normal".
                    if(itemJson.optString("type")!=null && !itemJson.optString("type").equals("")) {
                        item.type = itemJson.optString("type");
                    }else{
                        item.type = "normal";
                    }
                    // A "name" that is not an object falls back to the raw key as title.
                    if (itemJson.optJSONObject("name") != null) {
                        item.title = CommonUtil.getStringByLanguageCode(context, itemJson.optJSONObject("name"));
                    } else {
                        item.title = itemJson.optString("key");
                    }
                    JSONArray options = itemJson.optJSONArray("options");
                    List<Option> group = new ArrayList<>();
                    // Attached before filling, so options added to group later appear in
                    // item.options.
                    item.options = (ArrayList<Option>) group;
                    if (options != null && options.length() > 0) {
                        for(int j=0; j<options.length(); j++){
                            Option o = new Option();
                            // If any option entry is not an object, getJSONObject throws, the
                            // field is dropped and its key check never runs. An "emailAddress"
                            // field that fails here therefore leads to the default email field
                            // being added instead.
                            o.code = options.getJSONObject(j).optString("code");
                            o.title = CommonUtil.getStringByLanguageCode(context,options.getJSONObject(j).optJSONObject("title"));
                            o.isOther = options.getJSONObject(j).optBoolean("isOther");
                            o.hasOtherOption = options.getJSONObject(j).optBoolean("hasOtherOption");
                            o.isOtherMandatory = options.getJSONObject(j).optBoolean("isOtherMandatory");

                            JSONObject placeholder = options.getJSONObject(j).optJSONObject("placeholder");
                            if(placeholder != null){
                                o.placeholder = CommonUtil.getStringByLanguageCode(context,placeholder);
                            }

                            // Sub-options are read only when "options" is an array; otherwise
                            // optionList is left at its default.
                            JSONArray branch = options.getJSONObject(j).optJSONArray("options");
                            if(branch != null){
                                List<FieldOption> new_group = new ArrayList<>();
                                o.optionList = (ArrayList<FieldOption>) new_group;
                                for(int m=0; m<branch.length(); m++){
                                    JSONObject b = branch.optJSONObject(m);
                                    FieldOption fo = new FieldOption();
                                    fo.code = b.optString("code");
                                    JSONObject title = b.optJSONObject("title");
                                    fo.title = CommonUtil.getStringByLanguageCode(context, title);
                                    fo.isOther = b.optBoolean("isOther");
                                    new_group.add(fo);
                                }
                            }
                            group.add(o);
                        }
                    }
                    // key holds what optString stored, which is "" rather than null for a
                    // missing key, so equals is safe here; the match is exact and case-sensitive.
                    if (item.key.equals("emailAddress")) {
                        hasEmailAddress = true;
                    }
                    newAuthorizedDirectoryLists.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Make sure an email address search field is always present
        if (!hasEmailAddress) {
            // The added field has id "0", is marked default and gets a fixed English title rather
            // than a localized one. Its type and options are not assigned here, unlike parsed
            // fields, which always get a type and an options list.
            DirectorySearch emailItem = new DirectorySearch();
            emailItem.id = "0";
            emailItem.key = "emailAddress";
            emailItem.isDefault = true;
            emailItem.title = "Email";

            newAuthorizedDirectoryLists.add(emailItem);
        }

        // Never null; the order follows the response, with the default email field, if added,
        // last.
        return newAuthorizedDirectoryLists;
    }
}
