/*
 * Fetches the membership list for one organization with a GET request and turns the JSON reply
 * into Membership models. newInstance puts the organization id into the path template, and the
 * private constructor hands that relative URL, the context and the callback to RetrofitBaseAPI.
 * request sends the GET to the inherited fullUrl. On a reply, parseJson builds the list and passes
 * it to callback.onSuccess. getRequestParams returns null because this call sends no body.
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
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrgMembershipListAPI extends RetrofitBaseAPI {

    /**
     * The single %s takes the organization id: orgId 42 gives
     * /v1/myMembershipList/organization/42.
     */
    public static final String RELATIVE_URL = "/v1/myMembershipList/organization/%s";

    public static OrgMembershipListAPI newInstance(long orgId, Context ctx, VolleyCallback<List<Membership>> callback) {
        // String.format with %s renders the long through its plain decimal toString, so the path
        // has no grouping separators or padding.
        String url = String.format(RELATIVE_URL, orgId);
        return new OrgMembershipListAPI(url, ctx, callback);

    }

    private OrgMembershipListAPI(String url, Context ctx, final VolleyCallback<List<Membership>> callback) {
        super(ctx, callback, url);
    }

    @Override
    public void request() {
        // The call has no body, so it goes straight to the inherited fullUrl with getAsync and
        // does not use getRequestParams. The same callback is passed to getAsync and is also used
        // for success below.
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObj) {
                // Parsing runs inside onResponse, so a runtime exception thrown while parsing
                // stops the handler before onSuccess is reached.
                List<Membership> list = parseJson(jsonObj);
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Only the first entry of value.data is read; its name and logo are copied into every
     * membership. A response without "value", "data" or a first element yields an empty list.
     */
    private List<Membership> parseJson(JSONObject jsonObj) {
        List<Membership> mlist = new ArrayList<Membership>();
        JSONObject valueObj = jsonObj.optJSONObject("value");
        // Each level is null-checked, so a missing value, data or first element falls through to
        // the empty-list return instead of throwing.
        JSONArray dataArr = valueObj != null ? valueObj.optJSONArray("data") : null;
        JSONObject first = dataArr != null ? dataArr.optJSONObject(0) : null;
        if (first == null) {
            return mlist;
        }
        JSONArray jarray = first.optJSONArray("memberships");
        // optString gives "" when the name key is absent, so orgName is never null.
        String orgName =  first.optString("name");
        // A missing or empty memberships array skips the loop, and the empty list is returned.
        if (jarray != null && jarray.length() > 0) {
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jobj = jarray.optJSONObject(i);
                Membership m = new Membership();
                // Absent keys fall back to the org.json defaults: 0 from optLong and optInt, false
                // from optBoolean and "" from optString.
                m.id = jobj.optLong("id");
                m.status = jobj.optString("status");
                m.startDate = jobj.optLong("startDate");
                m.endDate = jobj.optLong("endDate");
                m.createdDate = jobj.optLong("createdOn");
                m.duration = jobj.optInt("duration");
                m.type = jobj.optString("type");
                m.lastModified = jobj.optLong("lastModified");
                m.orgName = orgName;
                m.showInDirectory = jobj.optBoolean("showInDirectory");
                m.purchasedCount = jobj.optInt("purchasedCount");
                m.additionalMembersCount = jobj.optInt("additionalMembersCount");

                // The logo sits on the organization entry, not on the membership, so each
                // iteration repeats the same lookup and gets the same result. Without a logo
                // object the URL is set to "" rather than left unassigned.
                JSONObject imgObj = first.optJSONObject("logo");
                if (imgObj != null) {
                    m.orgLogoUrl = imgObj.optString("uri");
                } else {
                    m.orgLogoUrl = "";
                }
                m.purchaserEmail = jobj.optString("purchaserEmail");
                m.purchaserPhone = jobj.optString("purchaserPhone");
                m.purchaserGivenName = jobj.optString("purchaserGivenName");
                m.purchaserFamilyName = jobj.optString("purchaserFamilyName");
                m.purchaserPositionTitle = jobj.optString("purchaserPositionTitle");

                JSONObject mtypeObj = jobj.optJSONObject("membershipType");
                // A MembershipType is created for every membership and assigned further down even
                // when membershipType is absent. In that case its fields keep their defaults.
                MembershipType mt = new MembershipType();
                if (mtypeObj != null) {
                    mt.title = mtypeObj.optString("title");
                    mt.approvalRequired = mtypeObj.optBoolean("approvalRequired");
                    mt.description = mtypeObj.optString("description");
                    mt.id = mtypeObj.optInt("id");
                }

                // When present, the single membershipTypeVersion object becomes a one-element
                // active-version list on the type. When it is absent, that list is never assigned.
                JSONObject mtypeVerObj = jobj.optJSONObject("membershipTypeVersion");
                if (mtypeVerObj != null) {
                    List<MembershipTypeActiveVersions> mtypeVerList = new ArrayList<MembershipTypeActiveVersions>();
                    MembershipTypeActiveVersions mtypeVer = new MembershipTypeActiveVersions();
                    mtypeVer.memberLimit = mtypeVerObj.optInt("memberLimit");
                    mtypeVer.free = mtypeVerObj.optBoolean("free");
                    mtypeVer.status = mtypeObj.optString("status");
                    mtypeVer.additionalMembersLimit = mtypeObj.optInt("additionalMembersLimit");
                    mtypeVer.additionalMembersAllowed = mtypeObj.optBoolean("additionalMembersAllowed");

                    JSONArray priceArray = mtypeVerObj.optJSONArray("prices");
                    // priceList is created only when prices has at least one entry, so a version
                    // without prices leaves it unassigned. Each price becomes a MembershipPrice
                    // holding amount and currency, kept in array order.
                    if (priceArray != null && priceArray.length() > 0) {
                        mtypeVer.priceList = new ArrayList<MembershipPrice>();
                        for (int j = 0; j < priceArray.length(); j++) {
                            JSONObject priceObj = priceArray.optJSONObject(j);
                            MembershipPrice mp = new MembershipPrice();
                            mp.price = priceObj.optDouble("price");
                            mp.currency = priceObj.optString("currency");
                            mtypeVer.priceList.add(mp);
                        }

                    }
                    mtypeVerList.add(mtypeVer);
                    mt.mbershipTypeActiveVerList = mtypeVerList;
                }

                m.membershipType = mt;

                JSONObject cObj = jobj.optJSONObject("company");
                if (cObj != null) {
                    MembershipCompany mc = new MembershipCompany();
                    mc.id = cObj.optInt("id");
                    mc.phone = cObj.optString("phone");
                    mc.industryCode = cObj.optString("industryCode");
                    mc.name = cObj.optString("name");
                    mc.email = cObj.optString("email");
                    mc.websiteAddress = cObj.optString("websiteAddress");
                    mc.showInDirectory = cObj.optBoolean("showInDirectory");
                    m.company = mc;
                }
                // Renewal data is optional, and m.renew stays unassigned without it. The renewal's
                // type keeps only approvalRequired and the free flag of each active version.
                JSONObject renewObj = jobj.optJSONObject("renewal");
                if (renewObj != null) {
                    MembershipRenew mr = new MembershipRenew();
                    mr.id = renewObj.optLong("id");
                    mr.status = renewObj.optString("status");

                    JSONObject renewtypeObj = renewObj.optJSONObject("membershipType");
                    if (renewtypeObj != null) {
                        MembershipType mt1 = new MembershipType();
                        mt1.approvalRequired = renewtypeObj.optBoolean("approvalRequired");

                        // Active versions for the renewal are read from the renewal's own
                        // membershipType object.
                        JSONArray activeVersionsArr = renewtypeObj.optJSONArray("activeVersions");
                        if (activeVersionsArr != null && activeVersionsArr.length() > 0) {
                            List<MembershipTypeActiveVersions> mList = new ArrayList<MembershipTypeActiveVersions>();
                            for (int k = 0; k < activeVersionsArr.length(); k++) {
                                JSONObject acjobj = activeVersionsArr.optJSONObject(k);
                                MembershipTypeActiveVersions mtav = new MembershipTypeActiveVersions();
                                mtav.free = acjobj.optBoolean("free");
                                mList.add(mtav);
                            }
                            mt1.mbershipTypeActiveVerList = mList;
                        }
                        mr.membershipType = mt1;
                    }
                    m.renew = mr;
                }
                // The primary member is parsed apart from the members array below. Unlike those
                // entries, it does not read createdOn or the primary flag.
                JSONObject pObj = jobj.optJSONObject("primaryMember");
                if (pObj != null) {
                    MembershipMember mm = new MembershipMember();
                    mm.id = pObj.optLong("id");
                    mm.userId = pObj.optLong("userId");
                    mm.firstName = pObj.optString("givenName");
                    mm.lastName = pObj.optString("familyName");
                    mm.phone = pObj.optString("phone");
                    mm.companyName = pObj.optString("companyName");
                    mm.email = pObj.optString("email");
                    mm.status = pObj.optString("status");
                    mm.position = pObj.optString("positionTitle");
                    mm.showInDirectory = pObj.optBoolean("showInDirectory");
                    mm.refId = pObj.optLong("refId");
                    mm.lastModfiyDate = pObj.optLong("lastModified");
                    m.primaryMember = mm;
                }

                // Each members entry becomes a MembershipMember in array order, and isPrimary
                // comes from that entry's own primary key. A missing or empty array leaves
                // memberList unassigned.
                JSONArray memArr = jobj.optJSONArray("members");
                if (memArr != null && memArr.length() > 0) {
                    m.memberList = new ArrayList<MembershipMember>();
                    for (int j = 0; j < memArr.length(); j++) {
                        JSONObject mobj = memArr.optJSONObject(j);
                        MembershipMember mm = new MembershipMember();
                        mm.id = mobj.optLong("id");
                        mm.userId = mobj.optLong("userId");
                        mm.firstName = mobj.optString("givenName");
                        mm.lastName = mobj.optString("familyName");
                        mm.phone = mobj.optString("phone");
                        mm.companyName = mobj.optString("companyName");
                        mm.email = mobj.optString("email");
                        mm.status = mobj.optString("status");
                        mm.position = mobj.optString("positionTitle");
                        mm.createdDate = mobj.optLong("createdOn");
                        mm.isPrimary = mobj.optBoolean("primary");
                        mm.showInDirectory = mobj.optBoolean("showInDirectory");
                        mm.refId = mobj.optLong("refId");
                        mm.lastModfiyDate = mobj.optLong("lastModified");

                        m.memberList.add(mm);
                    }
                }

                // Memberships are appended in the order the reply lists them, one per array
                // element.
                mlist.add(m);
            }
        }
        return mlist;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
