/*
 * Fetches one page of an organization's corporate membership directory by POSTing a query, and
 * turns the reply into MembershipDirectory entries for an indexed list. newInstance puts the
 * organization id into the path, and the constructor keeps the paging, filter and search values
 * that getRequestParams copies into the body. request() sends the query and passes parseJson's
 * list to the callback, with one entry for each element of "value".
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.PinYinUtils;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// get corporate membership directory data
public class CorporateMembershipDirectoryApi extends RetrofitBaseAPI {

    /**
     * %s takes the organization id, so id 42 gives
     * /v1/organization/42/membershipDirectory/corporateMemberships/basic.
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/corporateMemberships/basic";

    private long organizationId;
    private JSONArray mAdvanceAry;
    private JSONObject mSearchObj;
    private int offset, limit;
    private Context context;

    public CorporateMembershipDirectoryApi(String relativeUrl, long organizationId, int offset, int limit, JSONArray mAdvanceAry,
                                           JSONObject searchObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> callback) {
        super(context, callback, relativeUrl);
        this.context = context;
        this.organizationId = organizationId;
        this.offset = offset;
        this.limit = limit;
        this.mAdvanceAry = mAdvanceAry;
        this.mSearchObj = searchObj;
    }

    public static CorporateMembershipDirectoryApi newInstance(long id, int offset, int limit, JSONArray filterAry,
                                                              JSONObject searchObj, Context context,
                                                              VolleyCallback<ArrayList<MembershipDirectory>> callback) {
        String url = String.format(RELATIVE_URL, id);
        return new CorporateMembershipDirectoryApi(url, id, offset, limit, filterAry, searchObj, context, callback);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject jsonObject = new JSONObject();

        // The body always has all six keys: projection and order are always empty, filter falls
        // back to [] when the caller's array is null or empty, and search falls back to {} when it
        // is null.
        try {
            JSONArray projection = new JSONArray();
            JSONArray filterAry = new JSONArray();
            if (mAdvanceAry != null && mAdvanceAry.length() > 0) {
                filterAry = mAdvanceAry;
            }
            JSONObject orderObj = new JSONObject();
            JSONObject searchObj = new JSONObject();
            if (mSearchObj != null) {
                searchObj = mSearchObj;
            }

            jsonObject.put("projection", projection);
            jsonObject.put("filter", filterAry);
            jsonObject.put("search", searchObj);
            jsonObject.put("order", orderObj);
            jsonObject.put("offset", offset);
            jsonObject.put("limit", limit);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestUtil.putParamsObj(jsonObject);

        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(parseJson(response));
            }
        });
    }

    private List<MembershipDirectory> parseJson(JSONObject jsonObject) {
        ArrayList<MembershipDirectory> list = new ArrayList<>();
        try {
            // The pagination total is copied into every entry, so each item carries the overall
            // count, not the length of this page.
            int totalIndividualCount = jsonObject.optJSONObject("metadata").optJSONObject("pagination").optInt("total");
            JSONArray jsonArray = jsonObject.getJSONArray("value");

            for (int i = 0; i < jsonArray.length(); i++) {
                MembershipDirectory item = new MembershipDirectory();
                list.add(item);
                JSONObject jsonValue = jsonArray.getJSONObject(i);
                item.total = totalIndividualCount;
                item.id = jsonValue.optLong("id");
                item.membershipId = jsonValue.optLong("membershipId");
                item.givenName = jsonValue.optString("name");
                // A non-empty industry code is turned into a display string through SPInstance;
                // items without a code get an empty content string.
                if (!jsonValue.optString("industryCode").equals("")) {
                    item.content = SPInstance.getInstance(context).getIndustry(jsonValue.optString("industryCode"));
                } else {
                    item.content = "";
                }
                item.dataType = 0;
                item.featured = jsonValue.optBoolean("featured");
                // Members are parsed only when the array is present and non-empty; otherwise
                // item.members keeps the model's default.
                JSONArray arr = jsonValue.optJSONArray("members");
                if (arr != null && arr.length() > 0) {
                    item.members = new ArrayList<>();
                    for (int j = 0; j < arr.length(); j++) {
                        JSONObject json = arr.optJSONObject(j);
                        MembershipMember member = new MembershipMember();
                        member.id = json.optLong("id");
                        member.userId = json.optLong("userId");
                        member.firstName = json.optString("givenName");
                        member.lastName = json.optString("familyName");
                        member.phone = json.optString("phone");
                        member.companyName = json.optString("companyName");
                        member.email = json.optString("email");
                        member.status = json.optString("status");
                        member.position = json.optString("positionTitle");

                        member.createdDate = json.optLong("createdOn");
                        member.isPrimary = json.optBoolean("primary");
                        item.members.add(member);
                    }
                }

                String name = jsonValue.optString("name");
                // Featured entries are grouped under the star string whatever their name. Others
                // use the upper-case first letter, or the first pinyin letter for Chinese names.
                if (jsonValue.optBoolean("featured")) {
                    item.indexLetter = context.getString(R.string.star);
                } else if (name != null && name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        item.indexLetter = PinYinUtils.getPinYin(name).substring(0, 1).toUpperCase();
                    } else {
                        item.indexLetter = name.substring(0, 1).toUpperCase();
                    }
                } else {
                    item.indexLetter = PinYinUtils.getPinYin("0");
                }

                // pinyin holds the whole upper-cased name, or its upper-cased pinyin for Chinese
                // names; "anna" gives indexLetter "A" and pinyin "ANNA". Unlike indexLetter,
                // featured entries also get a name-based pinyin.
                if (name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        item.pinyin = PinYinUtils.getPinYin(name).toUpperCase();
                    } else {
                        item.pinyin = name.toUpperCase();
                    }
                } else {
                    item.pinyin = PinYinUtils.getPinYin("0");
                }

                JSONObject icon = jsonValue.optJSONObject("image");
                // headUrl is set only when an image object is present and stays unset otherwise.
                if (icon != null) {
                    item.headUrl = ImageUtils.getShownUrl(context, icon.optString("uri"));
                }

            }


        } catch (JSONException e) {
            // A JSONException, such as a missing "value" array, ends parsing and the entries built
            // so far are returned.
            e.printStackTrace();
        }

        return list;
    }

}
