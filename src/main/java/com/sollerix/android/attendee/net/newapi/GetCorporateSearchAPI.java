/*
 * Fetches an organization's company application form and turns it into a list of DirectorySearch
 * fields for the caller's callback. newInstance fills the organization id into RELATIVE_URL.
 * request then issues an asynchronous GET through RetrofitHttp, and its listener hands the "value"
 * array to parse, whose result goes to callback.onSuccess. parse localizes names, option titles
 * and placeholders through CommonUtil with the context kept at construction. It builds a
 * three-level tree: each field, its options, and each option's sub-options.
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

public class GetCorporateSearchAPI extends RetrofitBaseAPI {

    /**
     * Format pattern whose single %s takes the organization id, so id 42 gives
     * "/v1/organization/42/membership/companyApplicationForm".
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/membership/companyApplicationForm";

    /**
     * Kept for the language-based string lookups in parse.
     */
    private Context context;

    public GetCorporateSearchAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
        this.context = context;
    }

    public static GetCorporateSearchAPI newInstance(long organizationId, Context context, VolleyCallback<List<DirectorySearch>> callback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new GetCorporateSearchAPI(context, callback, url);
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
                // optJSONArray yields null when "value" is absent or not an array; parse then
                // returns an empty list, so the callback still gets a non-null list.
                callback.onSuccess(parse(response.optJSONArray("value")));
            }
        });
    }

    /**
     * Each array element becomes one DirectorySearch, in the same order. If an element raises
     * JSONException anywhere in its own parsing, including inside its options, it is skipped
     * whole, because the add comes last; the loop then carries on with the next element.
     */
    private List<DirectorySearch> parse(final JSONArray valueJson) {
        List<DirectorySearch> newAuthorizedDirectoryLists = new ArrayList<>();

        if (valueJson != null && valueJson.length() > 0) {
            for (int i = 0; i < valueJson.length(); i++) {
                try {
                    DirectorySearch item = new DirectorySearch();

                    JSONObject itemJson = valueJson.getJSONObject(i);

                    item.id = itemJson.optString("id");
                    item.key = itemJson.optString("key");
                    item.isDefault = itemJson.optBoolean("isDefault");
                    // optString gives "" for a missing key, so an absent or empty "type" falls
                    // back to "normal".
                    if(itemJson.optString("type")!=null && !itemJson.optString("type").equals("")) {
                        item.type = itemJson.optString("type");
                    }else{
                        item.type = "normal";
                    }
                    // A "name" that is not a JSON object is ignored, and the raw key serves as the
                    // title.
                    if (itemJson.optJSONObject("name") != null) {
                        item.title = CommonUtil.getStringByLanguageCode(context, itemJson.optJSONObject("name"));
                    } else {
                        item.title = itemJson.optString("key");
                    }
                    JSONArray options = itemJson.optJSONArray("options");
                    List<Option> group = new ArrayList<>();
                    // The list is attached before it is filled; options added to group below show
                    // up in item.options because both refer to the same ArrayList.
                    item.options = (ArrayList<Option>) group;
                    // optBoolean yields false when these flags are missing.
                    item.hasOtherOption = itemJson.optBoolean("hasOtherOption");
                    item.isOtherMandatory = itemJson.optBoolean("isOtherMandatory");
                    if (options != null && options.length() > 0) {
                        for(int j=0; j<options.length(); j++){
                            Option o = new Option();
                            // getJSONObject throws if this option entry is not an object, which
                            // abandons the whole field at the catch below.
                            o.code = options.getJSONObject(j).optString("code");
                            o.title = CommonUtil.getStringByLanguageCode(context, options.getJSONObject(j).optJSONObject("title"));
                            o.isOther = options.getJSONObject(j).optBoolean("isOther");
                            o.hasOtherOption = options.getJSONObject(j).optBoolean("hasOtherOption");
                            o.isOtherMandatory = options.getJSONObject(j).optBoolean("isOtherMandatory");

                            // placeholder is set only when present as an object; otherwise the
                            // Option keeps its default.
                            JSONObject placeholder = options.getJSONObject(j).optJSONObject("placeholder");
                            if(placeholder != null){
                              o.placeholder = CommonUtil.getStringByLanguageCode(context,placeholder);
                            }

                            // Nested "options" form this option's sub-choices; optionList is
                            // assigned only when that array exists, so an option without one keeps
                            // its default optionList.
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
                    newAuthorizedDirectoryLists.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Never null: empty when the response had no usable array.
        return newAuthorizedDirectoryLists;
    }
}
