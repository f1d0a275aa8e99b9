/*
 * Fetches an organization's published membership types and returns them as MembershipType objects,
 * each with its active versions and their prices. newInstance fills the organization id into a URL
 * that asks for up to 1000 entries from offset 0. request passes that URL to
 * RetrofitHttp.getAsync, and its listener takes the "value" array, parses it and hands the list to
 * callback.onSuccess. parseJson nests three loops: one over types, one over each type's
 * activeVersions and one over each version's prices.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.MembershipPrice;
import com.sollerix.android.attendee.models.MembershipType;
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetOrgMembershiptypesAPI extends RetrofitBaseAPI {
    /**
     * The query asks for a single page of at most 1000 types starting at offset 0. With %s
     * replaced, organization 7 gives
     * /v1/organization/7/publishedMembershipTypeList?pageSize=1000&offset=0.
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/publishedMembershipTypeList?pageSize=1000&offset=0";
    private Context context;
    public GetOrgMembershiptypesAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.context = context;
    }

    public static GetOrgMembershiptypesAPI newInstance(long orgId, Context context, VolleyCallback<List<MembershipType>> callback){
        String relativeUrl = String.format(RELATIVE_URL, orgId);
        GetOrgMembershiptypesAPI api = new GetOrgMembershiptypesAPI(context, callback, relativeUrl);
        return api;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(this.fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                // A missing "value" array arrives as null, which parseJson turns into an empty
                // list.
                JSONArray typeArray = object.optJSONArray("value");
                List<MembershipType> membershipTypeList = parseJson(typeArray);
                callback.onSuccess(membershipTypeList);
            }
        });
    }

    private List<MembershipType> parseJson(JSONArray typeArray){
        List<MembershipType> membershipList = new ArrayList<>();
        if (typeArray != null && typeArray.length() > 0){
            for (int i = 0; i < typeArray.length(); i++){
                JSONObject typeObject = typeArray.optJSONObject(i);
                MembershipType membershipType = new MembershipType();
                // The opt getters fill defaults for missing fields: empty strings, 0 and false.
                membershipType.title = typeObject.optString("title");
                membershipType.status = typeObject.optString("status");
                membershipType.approvalRequired = typeObject.optBoolean("approvalRequired");
                membershipType.type = typeObject.optString("type");
                membershipType.id = typeObject.optInt("id");
                membershipType.description = typeObject.optString("description");
                // Every type starts with its description hidden.
                membershipType.isShowDescription = false;
                JSONArray versionArray = typeObject.optJSONArray("activeVersions");
                // mbershipTypeActiveVerList is assigned only when there are versions; a type
                // without versions keeps whatever MembershipType sets by default.
                if (versionArray != null && versionArray.length() > 0){
                    List<MembershipTypeActiveVersions> mbershipTypeActiveVerList = new ArrayList<>();
                    for (int n = 0; n < versionArray.length(); n++){
                        JSONObject versionObject = versionArray.optJSONObject(n);
                        MembershipTypeActiveVersions membershipTypeActiveVersions = new MembershipTypeActiveVersions();
                        membershipTypeActiveVersions.orgId = versionObject.optInt("organizationId");
                        membershipTypeActiveVersions.defaultCurrencyCode = versionObject.optString("defaultCurrencyCode");
                        membershipTypeActiveVersions.memberLimit = versionObject.optInt("memberLimit");
                        membershipTypeActiveVersions.free = versionObject.optBoolean("free");
                        membershipTypeActiveVersions.version = versionObject.optInt("version");
                        membershipTypeActiveVersions.duration = versionObject.optInt("duration");
                        membershipTypeActiveVersions.status = versionObject.optString("status");
                        JSONArray pricesArray = versionObject.optJSONArray("prices");
                        // priceList is likewise assigned only when the prices array has entries.
                        if (pricesArray != null && pricesArray.length() > 0){
                            List<MembershipPrice> priceList = new ArrayList<>();
                            for (int k = 0; k < pricesArray.length(); k++){
                                JSONObject priceObject = pricesArray.optJSONObject(k);
                                MembershipPrice membershipPrice = new MembershipPrice();
                                membershipPrice.id = priceObject.optInt("id");
                                // optDouble yields NaN, not 0, when the price is missing or not
                                // numeric.
                                membershipPrice.price = priceObject.optDouble("price");
                                membershipPrice.currency = priceObject.optString("currency");
                                priceList.add(membershipPrice);
                            }
                            membershipTypeActiveVersions.priceList = priceList;
                        }
                        // Versions and prices keep the order of their arrays.
                        mbershipTypeActiveVerList.add(membershipTypeActiveVersions);
                    }
                    membershipType.mbershipTypeActiveVerList = mbershipTypeActiveVerList;
                }
                //add to list
                membershipList.add(membershipType);
            }
        }
        return membershipList;
    }
}
