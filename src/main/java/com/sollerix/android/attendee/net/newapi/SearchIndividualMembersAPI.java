/*
 * Searches an organization's individual members with a POST carrying paging, filter and search
 * criteria plus an ascending family-name order, then maps each result to a MembershipDirectory row
 * with dataType 1. newInstance puts the organization id into the path; request() sends the body
 * from getRequestParams() and passes the parsed list to the callback's onSuccess. Each result
 * element wraps the member under an individualMember key, from which parseJson reads names,
 * company, position, featured flag and image, and derives an index letter and a sort key from the
 * combined name.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchIndividualMembersAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/members";

    private long organizationId;
    private JSONObject mSearchObj;
    private JSONArray mAdvanceAry;
    private int offset;
    private int limit;

    /**
     * As in the corporate search, jsonArray becomes the body's filter and advanceObj its search
     * object; null values, and an empty filter array, are replaced by empty JSON when the body is
     * built.
     */
    public SearchIndividualMembersAPI(String relativeUrl, long organizationId, int offset, int limit, JSONArray jsonArray, JSONObject advanceObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> volleyCallback) {
        super(context, volleyCallback, relativeUrl);
        this.organizationId = organizationId;
        this.context = context;
        this.offset = offset;
        this.limit = limit;
        mSearchObj = advanceObj;
        mAdvanceAry = jsonArray;
    }

    public static SearchIndividualMembersAPI newInstance(long organizationId, int offset, int limit, JSONArray jsonArray, JSONObject advanceObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> volleyCallback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new SearchIndividualMembersAPI(url, organizationId, offset, limit, jsonArray, advanceObj, context, volleyCallback);
    }

    /**
     * Body is {projection: [], filter, search, order: {familyName: asc}, offset, limit}; offset
     * and limit are sent as given without checks.
     */
    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject jsonObject = new JSONObject();
        JSONArray filter;
        JSONObject search;
        try {
            JSONArray projection = new JSONArray();
            filter = new JSONArray();
            if (null != mAdvanceAry && mAdvanceAry.length() > 0) {
                filter = mAdvanceAry;
            }
            JSONObject order = new JSONObject();
            order.put("familyName", "asc");
            search = new JSONObject();
            if (null != mSearchObj) {
                search = mSearchObj;
            }
            jsonObject.put("projection", projection);
            jsonObject.put("filter", filter);
            jsonObject.put("search", search);
            jsonObject.put("order", order);
            jsonObject.put("offset", offset);
            jsonObject.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(jsonObject);
        return requestUtil;
    }

    /**
     * A JSONException during parsing is caught inside parseJson, so onSuccess still runs with
     * whatever rows were built before it.
     */
    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(final JSONObject response) {
                List<MembershipDirectory> list = parseJson(response);
                callback.onSuccess(list);
            }

        });
    }

    /**
     * Returns rows in response order. If value is missing or an element is not an object, the
     * caught JSONException ends the loop and the rows already added are returned, the last
     * possibly unfilled because each row is added before its fields are set.
     */
    private List<MembershipDirectory> parseJson(final JSONObject jsonObject) {
        List<MembershipDirectory> mDatas = new ArrayList<>();
        try {
            int total = jsonObject.optJSONObject("metadata").optJSONObject("pagination").optInt("total");
            JSONArray array = jsonObject.getJSONArray("value");
            for (int i = 0; i < array.length(); i++) {
                MembershipDirectory membershipDirectory = new MembershipDirectory();
                mDatas.add(membershipDirectory);

                // The member fields live one level down, under individualMember, not on the array
                // element itself.
                JSONObject object = array.getJSONObject(i).optJSONObject("individualMember");
                (array.optJSONObject(i)).optJSONObject("membership");

                membershipDirectory.total = total;
                membershipDirectory.id = object.optLong("id");
                membershipDirectory.membershipId = object.optLong("membershipId");
                membershipDirectory.givenName = object.optString("givenName");
                membershipDirectory.familyName = object.optString("familyName");
                membershipDirectory.companyName = object.optString("companyName");

                membershipDirectory.featured = object.optBoolean("featured");
                membershipDirectory.dataType = 1;
                membershipDirectory.positionTitle = object.optString("positionTitle", "");
                membershipDirectory.companyName = object.optString("companyName", "");
                // The combined name from CommonUtil.buildName of family and given names drives
                // both indexLetter and pinyin.
                String name = CommonUtil.buildName(object.optString("familyName"), object.optString("givenName"));
                // Featured members get the star string resource as index letter; otherwise it is
                // the upper-cased first character of the name or of its pinyin, and an empty name
                // gives an empty index letter, unlike the corporate search.
                if (object.optBoolean("featured")) {
                    membershipDirectory.indexLetter = context.getString(R.string.star);
                } else {
                    if (name.length() > 0) {
                        if (CommonUtil.isChinese(name)) {
                            String string = PinYinUtils.getPinYin(name);
                            membershipDirectory.indexLetter = string.substring(0, 1).toUpperCase();
                        } else {
                            membershipDirectory.indexLetter = name.substring(0, 1).toUpperCase();
                        }
                    } else {
                        membershipDirectory.indexLetter = "";
                    }
                }
                // pinyin is the full upper-cased name or its upper-cased pinyin; an empty name
                // falls back to the pinyin of the string 0.
                if (name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        membershipDirectory.pinyin = PinYinUtils.getPinYin(name).toUpperCase();
                    } else {
                        membershipDirectory.pinyin = name.toUpperCase();
                    }
                } else {
                    membershipDirectory.pinyin = PinYinUtils.getPinYin("0");
                }
                // With an image object the URI goes through ImageUtils.getShownUrl; without one
                // headUrl gets the same fixed literal as in the corporate search.
                JSONObject imageobj = object.optJSONObject("image");
                if (null != imageobj) {
                    membershipDirectory.headUrl = ImageUtils.getShownUrl(context, imageobj.optString("uri"));
                } else {
                    membershipDirectory.headUrl = "aaa";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mDatas;
    }
}
