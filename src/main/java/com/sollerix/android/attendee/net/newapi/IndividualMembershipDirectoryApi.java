/*
 * Loads one page of an organization's membership directory by POSTing a query, then turns the
 * result into MembershipDirectory rows for an indexed list. The factory puts the organization id
 * into the path. getRequestParams builds the body from the stored offset, limit, filter array and
 * search object, and request() sends it and passes parseJson's list to onSuccess. Each row gets
 * the page total, the member's names, title and company, a one-letter index, an uppercase sort key
 * built from the name, and an avatar URL.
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

public class IndividualMembershipDirectoryApi extends RetrofitBaseAPI {
    private long organizationId;
    private int offset;
    private int limit;
    /**
     * Sent as the body's filter; when null or empty, a new empty array is sent in its place.
     */
    private JSONArray mAdvanceAry;
    /**
     * Sent as the body's search; when null, an empty object is sent in its place.
     */
    private JSONObject mSearchObj;
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/members/basic";

    public static IndividualMembershipDirectoryApi newInstance(long organizationId, int offset, int limit, JSONArray advanceAry, JSONObject searchObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> callback) {
        String url = String.format(RELATIVE_URL, organizationId);
        return new IndividualMembershipDirectoryApi(url, organizationId, offset, limit, advanceAry, searchObj, context, callback);
    }

    public IndividualMembershipDirectoryApi(String url, long organizationId, int offset, int limit, JSONArray advanceAry, JSONObject searchObj, Context context, VolleyCallback<ArrayList<MembershipDirectory>> callback) {
        super(context, callback, url);
        this.organizationId = organizationId;
        this.context = context;
        this.offset = offset;
        this.limit = limit;
        this.mSearchObj = searchObj;
        this.mAdvanceAry = advanceAry;

    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject body = new JSONObject();
        try {
            // The projection always lists companyName and positionTitle, and the order always
            // sorts by familyName ascending, whatever the caller passes.
            JSONArray projection = new JSONArray();
            projection.put("companyName");
            projection.put("positionTitle");
            JSONArray advanceAry = new JSONArray();
            if (mAdvanceAry != null && mAdvanceAry.length() > 0) {
                advanceAry = mAdvanceAry;
            }
            JSONObject order = new JSONObject();
            order.put("familyName", "asc");
            JSONObject searchObj = new JSONObject();
            if (mSearchObj != null) {
                searchObj = mSearchObj;
            }
            body.put("projection", projection);
            body.put("filter", advanceAry);
            body.put("search", searchObj);
            body.put("order", order);
            // offset and limit go into the body unchanged, so paging is left entirely to the
            // caller.
            body.put("offset", offset);
            body.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(body);
        return request;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(parseJson(response));
            }
        });
    }

    private List<MembershipDirectory> parseJson(JSONObject response) {
        ArrayList<MembershipDirectory> list = new ArrayList<>();
        try {
            JSONObject metadata = response.optJSONObject("metadata");
            JSONObject pagination = metadata.optJSONObject("pagination");
            // The server's overall total is copied onto every row so callers can read it from any
            // entity; an empty page gives an empty list, which carries no total.
            int total = pagination.optInt("total");

            JSONArray array = response.getJSONArray("value");
            for (int i = 0; i < array.length(); i++) {

                MembershipDirectory entity = new MembershipDirectory();
                // The entity is added before its fields are filled, so if getJSONObject throws
                // partway through, the list keeps a partly filled row, parsing stops there, and
                // earlier rows are still returned.
                list.add(entity);
                JSONObject object = array.getJSONObject(i).optJSONObject("individualMember");
                JSONObject membership = array.optJSONObject(i).optJSONObject("membership");
                entity.total = total;
                entity.id = object.optLong("id");
                entity.membershipId = object.optLong("membershipId");
                entity.givenName = object.optString("givenName");
                entity.familyName = object.optString("familyName");
                entity.companyName = object.optString("companyName");
                entity.featured = object.optBoolean("featured");
                entity.dataType = 1;
                entity.positionTitle = object.optString("positionTitle", "");
                entity.companyName = object.optString("companyName", "");
                String familyName = object.optString("familyName");
                String givenName = object.optString("givenName");
                String name = CommonUtil.buildName(familyName, givenName);
                // Featured members go under the star string whatever their name. Otherwise a
                // Chinese name is indexed by its first pinyin letter and any other name by its
                // first character, e.g. "smith" gives "S"; an empty name gives "".
                if (object.optBoolean("featured")) {
                    entity.indexLetter = context.getString(R.string.star);
                } else if (name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        entity.indexLetter = PinYinUtils.getPinYin(name).substring(0, 1).toUpperCase();
                    } else {
                        entity.indexLetter = name.substring(0, 1).toUpperCase();
                    }
                } else {
                    entity.indexLetter = "";
                }
                // The sort key does not depend on featured: it is the uppercased pinyin for a
                // Chinese name or the uppercased name itself, e.g. "smith" becomes "SMITH"; an
                // empty name uses the pinyin of "0".
                if (name.length() > 0) {
                    if (CommonUtil.isChinese(name)) {
                        entity.pinyin = PinYinUtils.getPinYin(name).toUpperCase();
                    } else {
                        entity.pinyin = name.toUpperCase();
                    }
                } else {
                    entity.pinyin = PinYinUtils.getPinYin("0");
                }
                JSONObject image = object.optJSONObject("image");
                if (image != null) {
                    // The image uri is turned into the displayed URL by ImageUtils.getShownUrl,
                    // using the context stored in the constructor.
                    String headUrl = image.optString("uri");
                    entity.headUrl = ImageUtils.getShownUrl(context, headUrl);
                } else {
                    entity.headUrl = "aaa";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;


    }
}
