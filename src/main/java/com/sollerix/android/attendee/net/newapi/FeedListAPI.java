/*
 * Loads one page of news feed items, optionally limited to one organization, and turns each entry
 * into a typed feed bean. newInstance picks the URL template, and request() GETs it and passes the
 * parsed list to onSuccess. parseJson walks the "value" array and chooses an Event, Subject or
 * Campaign bean by the entry's "type", giving each constructor the "organization" and "content"
 * objects. It then sets the type and creation time on the bean. The list keeps the order of the
 * reply array and leaves out dropped entries.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.bean.CampaignFeedBean;
import com.sollerix.android.attendee.bean.EventFeedBean;
import com.sollerix.android.attendee.bean.NewFeedBaseBean;
import com.sollerix.android.attendee.bean.SubjectFeedBean;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedListAPI extends RetrofitBaseAPI {

    private FeedListAPI(Context context, VolleyCallback<List<NewFeedBaseBean>> callback, String fullUrl) {
        super(context, callback, fullUrl);
    }

    /**
     * An organizationId of zero or less leaves the filter out. For example, pageSize 20, offset 40
     * and organizationId 5 give "/v1/connect/news?pageSize=20&offset=40&organizationId=5".
     */
    public static FeedListAPI newInstance(int pageSize, int offset, long organizationId, Context context, VolleyCallback<List<NewFeedBaseBean>> callback) {
        String relativeUrl = String.format(RELATIVE_URL, pageSize, offset);
        // Starts as the unfiltered URL and is replaced only when a positive organization id is
        // given.
        String containOrganizationIdUrl = relativeUrl;
        if (organizationId > 0) {
            containOrganizationIdUrl = String.format(RELATIVE_URL_WITH_ORG_ID, pageSize, offset, organizationId);
        }
        return new FeedListAPI(context, callback, containOrganizationIdUrl);
    }


    public final static String RELATIVE_URL = "/v1/connect/news?pageSize=%s&offset=%s";
    public final static String RELATIVE_URL_WITH_ORG_ID = "/v1/connect/news?pageSize=%s&offset=%s&organizationId=%s";


    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<NewFeedBaseBean> newsBeanList = parseJson(response);
                callback.onSuccess(newsBeanList);
            }
        });
    }

    private List<NewFeedBaseBean> parseJson(JSONObject jsonObject) {

        List<NewFeedBaseBean> newsBeanList = new ArrayList<>();
        // length() is called on this array without a check, so the reply is expected to hold a
        // "value" array.
        JSONArray dateArray = jsonObject.optJSONArray("value");
        for (int i = 0; i < dateArray.length(); i++) {
            JSONObject valueObject = dateArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (valueObject != null) {
                String type = valueObject.optString("type");
                long createdOn = valueObject.optLong("createdOn");
                JSONObject author = valueObject.optJSONObject("organization");
                JSONObject dataValues = valueObject.optJSONObject("content");
                NewFeedBaseBean newFeedBaseBean = null;
                // Matches against the enum constant's name, so the type string must equal it
                // exactly, including case.
                if (Constants.FeedType.Event.name().equals(type)) {
                    newFeedBaseBean = new EventFeedBean(author, dataValues);
                } else if (Constants.FeedType.Subject.name().equals(type)) {
                    newFeedBaseBean = new SubjectFeedBean(author, dataValues);
                } else if (Constants.FeedType.Campaign.name().equals(type)) {
                    // Campaign entries are read through "content.campaign". Those whose campaign
                    // type is "EventInvitationCampaign" leave the bean null and are dropped.
                    JSONObject campaignType = dataValues.optJSONObject("campaign");
                    String campaignName = campaignType.optString("type");
                    if (!campaignName.equals("EventInvitationCampaign")) {
                        newFeedBaseBean = new CampaignFeedBean(author, dataValues);
                    }

                } else {
                    // Unrecognised types are treated as Event
                    newFeedBaseBean = new EventFeedBean(author, dataValues);
                }
                // A null bean means the entry was dropped. optLong gives a createdOn of 0 when the
                // key is absent.
                if (newFeedBaseBean != null) {
                    newFeedBaseBean.setType(type);
                    newFeedBaseBean.setCreatedOn(createdOn);
                    newsBeanList.add(newFeedBaseBean);
                }
            }


        }
        return newsBeanList;
    }
}
