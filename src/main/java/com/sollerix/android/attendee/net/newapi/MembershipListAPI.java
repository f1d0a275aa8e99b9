/*
 * Fetches the membership list with a GET and turns the reply into Organization objects, each
 * holding its Membership records. request() hands the inherited fullUrl and callback to
 * RetrofitHttp.getAsync. The listener it passes receives the reply body as a JSONObject, runs
 * parseJson on it and delivers the result through callback.onSuccess. parseJson walks value.data,
 * one organization per element, and then each element's memberships array, building each
 * membership's type, version, company, renewal, primary member and member list. Scalar fields that
 * are missing take the org.json opt defaults (0, false or the empty string) instead of throwing.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipCompany;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.models.MembershipPrice;
import com.sollerix.android.attendee.models.MembershipRenew;
import com.sollerix.android.attendee.models.MembershipType;
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembershipListAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/myMembershipList";



    /**
     * The constructor is private, so this factory is the only way to get an instance from outside
     * the class; call request() on the result to start the fetch.
     */
    public static MembershipListAPI newInstance(Context context, VolleyCallback<List<Organization>> callback) {
        return new MembershipListAPI(context, callback);
    }

    private MembershipListAPI(Context context, VolleyCallback<List<Organization>> callback) {
        super(context, callback, RELATIVE_URL);
    }

    /**
     * request() builds its GET from fullUrl directly and never calls this method, so returning
     * null has no effect on the request.
     */
    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The parsed list can be empty but is never null, so onSuccess always receives a
                // list.
                List<Organization> list = parseJson(jsonObject);
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Reads json.value.data. An absent or empty data array gives an empty list. For example, if
     * data holds two organizations, the first with three memberships and the second with an empty
     * memberships array, the result has two Organization entries. Only the first gets a
     * membershipList, with three Membership objects; the second keeps whatever membershipList
     * default Organization has.
     */
    private List<Organization> parseJson(JSONObject json){
        List<Organization> list = new ArrayList<>();
        JSONObject valueObj = json.optJSONObject("value");
        JSONArray data = valueObj.optJSONArray("data");
        if(data != null && data.length()>0){
            for (int i=0;i<data.length();i++) {
                Organization org = new Organization();
                // The Organization is added to the list before its fields are filled in. This
                // works because the list holds the same reference, so every later assignment shows
                // up in the returned list.
                list.add(org);
                JSONObject jsonObject = data.optJSONObject(i);
                // The id is read from organizationId here, while the organization list and news
                // replies use id; optLong gives 0 when the key is missing.
                org.id = jsonObject.optLong("organizationId");
                org.name = jsonObject.optString("name");
                try{
                    // getJSONObject throws a JSONException when logo is missing or is not an
                    // object, so the catch branch is the path for organizations without a logo.
                    // When a logo is present, its uri is passed through ImageUtils.getShownUrl
                    // with the inherited context.
                    JSONObject logo = jsonObject.getJSONObject("logo");
                    org.logoUrl = ImageUtils.getShownUrl(context,logo.optString("uri"));
                }catch(JSONException e){
                    e.printStackTrace();
                    org.logoUrl = "aaa";
                }

                // membershipList is assigned only when memberships is present and non-empty;
                // otherwise the Organization keeps its own default for that field.
                JSONArray memberships = jsonObject.optJSONArray("memberships");
                if(memberships !=null && memberships.length()>0){
                    List<Membership> memberList = new ArrayList<>();
                    org.membershipList = memberList;
                    for(int m=0;m < memberships.length();m++){
                        JSONObject msJson = memberships.optJSONObject(m);
                        Membership membership = new Membership();
                        memberList.add(membership);
                        membership.id = msJson.optLong("id");
                        membership.status = msJson.optString("status");
                        membership.startDate = msJson.optLong("startDate");
                        membership.endDate = msJson.optLong("endDate");
                        membership.createdDate = msJson.optLong("createdOn");
                        membership.duration = msJson.optInt("duration");
                        membership.type = msJson.optString("type");
                        membership.showInDirectory = msJson.optBoolean("showInDirectory");
                        // Each membership gets a MembershipType, which is attached at the
                        // assignment below, even when the membershipType object is absent; in that
                        // case title, description and the grace-period fields keep their defaults.
                        JSONObject mstJson = msJson.optJSONObject("membershipType");
                        MembershipType mt = new MembershipType();

                        if(mstJson != null) {
                            mt.title = mstJson.optString("title");
                            mt.approvalRequired = mstJson.optBoolean("approvalRequired");
                            mt.description = mstJson.optString("description");
                            mt.gracePeriod = mstJson.optInt("gracePeriod");
                            mt.gracePeriodEnabled = mstJson.optBoolean("gracePeriodEnabled");
                        }
                        // A present membershipTypeVersion becomes a one-element
                        // mbershipTypeActiveVerList. Without it, that list is never assigned on
                        // the membership's type.
                        JSONObject mtvJson = msJson.optJSONObject("membershipTypeVersion");
                        if(mtvJson != null) {
                            List<MembershipTypeActiveVersions> mTActiveVerList = new ArrayList<>();
                            MembershipTypeActiveVersions mVt = new MembershipTypeActiveVersions();
                            mVt.memberLimit = mtvJson.optInt("memberLimit");
                            mVt.free = mtvJson.optBoolean("free");
                            // status and the additional-members fields come from the
                            // "membershipType" object, not from the version object, and keep
                            // their defaults if "membershipType" was absent.
                            if(mstJson != null) {
                                mVt.status = mstJson.optString("status");
                                mVt.additionalMembersLimit = mstJson.optInt("additionalMembersLimit");
                                mVt.additionalMembersAllowed = mstJson.optBoolean("additionalMembersAllowed");
                            }
                            // priceList is created only for a non-empty prices array. optDouble
                            // gives NaN, not 0, when an entry has no numeric price.
                            JSONArray prices = mtvJson.optJSONArray("prices");
                            if(prices != null && prices.length()>0){
                                mVt.priceList = new ArrayList<>();

                                for(int p = 0; p<prices.length(); p++){
                                    JSONObject priceJson = prices.optJSONObject(p);
                                    MembershipPrice price = new MembershipPrice();
                                    price.price = priceJson.optDouble("price");
                                    price.currency = priceJson.optString("currency");
                                    mVt.priceList.add(price);
                                }
                            }
                            mTActiveVerList.add(mVt);
                            mt.mbershipTypeActiveVerList = mTActiveVerList;
                        }
                        membership.membershipType = mt;
                        // company, renew and primaryMember are each assigned only when the
                        // matching JSON object is present, so these fields keep their defaults
                        // when the key is missing.
                        JSONObject mcpJson = msJson.optJSONObject("company");
                        if(mcpJson != null) {
                            MembershipCompany mc = new MembershipCompany();
                            mc.phone = mcpJson.optString("phone");
                            mc.industryCode = mcpJson.optString("industryCode");
                            mc.name = mcpJson.optString("name");
                            mc.email = mcpJson.optString("email");
                            mc.websiteAddress = mcpJson.optString("websiteAddress");
                            membership.company = mc;
                        }

                        JSONObject mrnJson = msJson.optJSONObject("renewal");
                        if(mrnJson != null){
                            MembershipRenew mRenew = new MembershipRenew();
                            mRenew.id = mrnJson.optLong("id");
                            mRenew.status = mrnJson.optString("status");
                            // The renewal's MembershipType copies only approvalRequired from the
                            // renewal's own membershipType object; its title and grace period are
                            // not read.
                            JSONObject mtJson = mrnJson.optJSONObject("membershipType");

                            // The version here is the membership's own version, mtvJson.
                            if(mtJson != null){
                                MembershipType mType = new MembershipType();
                                mType.approvalRequired = mtJson.optBoolean("approvalRequired");
                                if(mtvJson != null) {
                                    List<MembershipTypeActiveVersions> listsVersions = new ArrayList<>();
                                    MembershipTypeActiveVersions versions = new MembershipTypeActiveVersions();
                                    versions.free = mtvJson.optBoolean("free");
                                    listsVersions.add(versions);
                                    mType.mbershipTypeActiveVerList = listsVersions;
                                }
                                mRenew.membershipType = mType;
                            }
                            membership.renew = mRenew;
                        }


                        // Maps givenName to firstName, familyName to lastName and positionTitle to
                        // position. The members entries below use the same mapping and also read
                        // createdOn and primary, which the primary member does not.
                        JSONObject mpJson = msJson.optJSONObject("primaryMember");
                        if(mpJson != null) {
                            MembershipMember mBm = new MembershipMember();
                            mBm.id = mpJson.optLong("id");
                            mBm.userId = mpJson.optLong("userId");
                            mBm.firstName = mpJson.optString("givenName");
                            mBm.lastName = mpJson.optString("familyName");
                            mBm.phone = mpJson.optString("phone");
                            mBm.companyName = mpJson.optString("companyName");
                            mBm.email = mpJson.optString("email");
                            mBm.status = mpJson.optString("status");
                            mBm.position = mpJson.optString("positionTitle");
                            membership.primaryMember = mBm;
                        }

                        JSONArray mbJson = msJson.optJSONArray("members");
                        // memberList is assigned only for a non-empty members array; an absent or
                        // empty array leaves the field at its default.
                        if(mbJson != null && mbJson.length()>0){
                            membership.memberList = new ArrayList<>();

                            for(int k=0;k < mbJson.length();k++){
                                JSONObject memberJson = mbJson.optJSONObject(k);
                                MembershipMember mBm = new MembershipMember();
                                mBm.id = memberJson.optLong("id");
                                mBm.userId = memberJson.optLong("userId");
                                mBm.firstName = memberJson.optString("givenName");
                                mBm.lastName = memberJson.optString("familyName");
                                mBm.phone = memberJson.optString("phone");
                                mBm.companyName = memberJson.optString("companyName");
                                mBm.email = memberJson.optString("email");
                                mBm.status = memberJson.optString("status");
                                mBm.position = memberJson.optString("positionTitle");
                                mBm.createdDate = memberJson.optLong("createdOn");
                                mBm.isPrimary = memberJson.optBoolean("primary");
                                membership.memberList.add(mBm);
                            }

                        }
                    }
                }
            }
        }
        return list;
    }
}
