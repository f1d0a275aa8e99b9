/*
 * Searches an organization's corporate memberships with a POST whose JSON body carries paging,
 * filter and search criteria, then turns each returned membership into a MembershipDirectory row.
 * newInstance puts the organization id into the path and the constructor stores the criteria.
 * request() builds the body through getRequestParams(), sends it, and on a response runs parseJson
 * and hands the list to the callback's onSuccess. parseJson reads the pagination total, the
 * membership's fields, its nested members and its image, and derives an index letter and a sort
 * key from the name, using the stored Context for strings, industry names and image URLs.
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

public class SearchCorporateMembersAPI extends RetrofitBaseAPI {

    /**
     * The single %s is filled with the organization id, so id 42 gives
     * /v1/organization/42/membershipDirectory/corporateMemberships.
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/corporateMemberships";

    private long organizationId;
    private JSONArray mAdvanceAry;
    private JSONObject mSearchObj;

    private Context context;
    private int offset;
    private int limit;

    /**
     * The jsonArray argument becomes the body's filter and advanceObj its search object; either
     * may be null, and getRequestParams then sends an empty array or object instead.
     */
    public SearchCorporateMembersAPI(String relativeUrl, long organizationId, int offset, int limit, JSONArray jsonArray, JSONObject advanceObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> volleyCallback) {
        super(context, volleyCallback, relativeUrl);
        this.context = context;
        this.organizationId = organizationId;
        this.offset = offset;
        this.limit = limit;
        mAdvanceAry = jsonArray;
        mSearchObj = advanceObj;

    }

    public static SearchCorporateMembersAPI newInstance(long organizationId, int offset, int limit, JSONArray jsonArray, JSONObject advanceObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> volleyCallback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new SearchCorporateMembersAPI(url, organizationId, offset, limit, jsonArray, advanceObj, context, volleyCallback);
    }

    /**
     * Builds {projection: [], filter, search, order: {}, offset, limit} so every key is always
     * present; offset and limit are sent as given without checks, and the order object stays empty
     * here, unlike the individual-member search.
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
            // The stored filter array replaces the empty default only when it is non-null and has
            // at least one element, so an empty array and null send the same body.
            if (null != mAdvanceAry && mAdvanceAry.length() > 0) {
                filter = mAdvanceAry;
            }
            JSONObject order = new JSONObject();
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
     * On a response the body is parsed and the resulting list, possibly empty, is passed to
     * onSuccess; a JSONException during parsing is caught inside parseJson, so onSuccess still
     * runs with the rows built so far.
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
     * Maps the value array to rows with dataType 0. If value is absent or an element is not an
     * object, the JSONException is printed and the rows built so far are returned; each row is
     * added before its fields are set, so the last one may be only partly filled.
     */
    private List<MembershipDirectory> parseJson(final JSONObject jsonObject) {
        List<MembershipDirectory> mDatas = new ArrayList<>();
        try {
            // Every row receives the same total read from metadata.pagination; a missing total key
            // gives 0.
            int total = jsonObject.optJSONObject("metadata").optJSONObject("pagination").optInt("total");
            JSONArray array = jsonObject.getJSONArray("value");
            for (int i = 0; i < array.length(); i++) {
                MembershipDirectory membershipDirectory = new MembershipDirectory();
                mDatas.add(membershipDirectory);
                JSONObject object = array.getJSONObject(i);
                membershipDirectory.total = total;
                membershipDirectory.id = object.optLong("id");
                membershipDirectory.membershipId = object.optLong("membershipId");
                membershipDirectory.givenName = object.optString("name");
                // The industry code is resolved to a display name through SPInstance only when it
                // is non-empty; a missing code makes optString return an empty string and so
                // content is empty.
                membershipDirectory.content = (!object.optString("industryCode").equals("")) ? SPInstance.getInstance(context).getIndustry(object.optString("industryCode")) : "";
                membershipDirectory.dataType = 0;
                membershipDirectory.featured = object.optBoolean("featured");
                //members
                JSONArray membersary = object.optJSONArray("members");
                // members is not assigned when the array is missing or empty; the list is only
                // created once there is at least one member to add.
                if (null != membersary && membersary.length() > 0) {
                    membershipDirectory.members = new ArrayList<>();

                    for (int j = 0; j < membersary.length(); j++) {
                        JSONObject memberObj = membersary.optJSONObject(j);
                        MembershipMember member = new MembershipMember();

                        member.id = memberObj.optLong("id");
                        member.userId = memberObj.optLong("userId");
                        member.firstName = memberObj.optString("givenName");
                        member.lastName = memberObj.optString("familyName");
                        member.phone = memberObj.optString("phone");
                        member.companyName = memberObj.optString("companyName");
                        member.email = memberObj.optString("email");
                        member.status = memberObj.optString("status");
                        member.position = memberObj.optString("positionTitle");
                        member.createdDate = memberObj.optLong("createdOn");
                        member.isPrimary = memberObj.optBoolean("primary");

                        membershipDirectory.members.add(member);
                    }
                }
                String name = object.optString("name");
                // Featured memberships get the star string resource whatever their name; otherwise
                // the index letter is the upper-cased first character of the name, or of its
                // pinyin for Chinese names, so acme gives A.
                if (object.optBoolean("featured")) {
                    membershipDirectory.indexLetter = context.getString(R.string.star);
                } else {
                    if (null != name && name.length() > 0) {
                        if (CommonUtil.isChinese(name)) {
                            // Like the non-Chinese branch, only the first letter of the
                            // upper-cased pinyin is stored here.
                            String string = PinYinUtils.getPinYin(name).toUpperCase();
                            membershipDirectory.indexLetter = string.substring(0, 1);
                        } else {
                            membershipDirectory.indexLetter = name.substring(0, 1).toUpperCase();
                        }
                    } else {
                        membershipDirectory.indexLetter = PinYinUtils.getPinYin("0");
                    }
                }

                // pinyin holds the whole upper-cased name, or the upper-cased pinyin of a Chinese
                // name, so acme gives ACME; an empty name falls back to the pinyin of the string
                // 0, the same value the empty-name index letter uses.
                if (name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        membershipDirectory.pinyin = PinYinUtils.getPinYin(name).toUpperCase();
                    } else {
                        membershipDirectory.pinyin = name.toUpperCase();
                    }
                } else {
                    membershipDirectory.pinyin = PinYinUtils.getPinYin("0");
                }
                JSONObject imageobj = object.optJSONObject("image");
                // Image URIs go through ImageUtils.getShownUrl with the context; a membership
                // without an image object gets a fixed literal as headUrl.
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
