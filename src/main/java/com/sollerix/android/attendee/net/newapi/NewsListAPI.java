/*
 * Fetches one page of news items with a GET and parses each item into a News object with its
 * campaign, subscriptions and Organization. newInstance formats pageSize and offset into the query
 * string. request() passes fullUrl to RetrofitHttp.getAsync, runs parseJson on the reply body, and
 * hands the list to callback.onSuccess. getRequestParams is not involved in the request.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.News;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.Subscription;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsListAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/connect/news/campaign?pageSize=%s&offset=%s";
    public static final String RELATIVE_URL_WITH_ORG_ID = "/v1/connect/news?pageSize=%s&offset=%s&organizationId=%s";



    public static NewsListAPI newInstance(int pageSize, int offset, Context context, VolleyCallback<List<News>> callback) {
        // For example, pageSize 20 and offset 40 give
        // /v1/connect/news/campaign?pageSize=20&offset=40.
        String url = String.format(RELATIVE_URL, pageSize, offset);
        return new NewsListAPI(context, callback, url);
    }


    private NewsListAPI(Context context, VolleyCallback<List<News>> callback, String url) {
        super(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<News> list = parseJson(jsonObject);
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Reads the top-level value array and returns an empty list when it is absent or empty. Array
     * elements that are not objects are skipped, so the result can be shorter than the array.
     */
    private List<News> parseJson(JSONObject json){
        List<News> list = new ArrayList<>();
        JSONArray value = json.optJSONArray("value");

        if(value != null && value.length()>0){
            for(int i=0;i<value.length();i++) {
                JSONObject obj = value.optJSONObject(i);
                if(obj != null){

                    JSONObject contentObj = obj.optJSONObject("content");
                    // The campaign, subscriptions and organization are found at different depths:
                    // campaign and subscriptions sit under content, while organization and
                    // createdOn sit on the item itself.
                    JSONObject camPaign = contentObj.optJSONObject("campaign");
                    JSONArray subscriptionObe = contentObj.optJSONArray("subscriptions");
                    JSONObject organizationObj = obj.optJSONObject("organization");

                    News news = new News();
                    news.id = camPaign.optLong("id");
                    news.campaignName = camPaign.optString("campaignName");
                    news.campaignType = camPaign.optString("type");
                    news.createdAt = obj.optLong("createdOn");
                    news.subject = camPaign.optString("subject");
                    // subscriptionList is assigned only for a non-empty array, and only each
                    // subscription's name is kept.
                    if(subscriptionObe !=null && subscriptionObe.length()>0){
                        List<Subscription> subList = new ArrayList<>();
                        for(int k=0;k< subscriptionObe.length();k++){
                            JSONObject subJson = subscriptionObe.optJSONObject(k);
                            Subscription subScription = new Subscription();
                            subScription.name = subJson.optString("name");
                            subList.add(subScription);
                        }
                        news.subscriptionList = subList;
                    }
                    Organization org = new Organization();
                    // The organization id comes from id here, while the membership list reads
                    // organizationId. The logo uris are stored as sent, without going through
                    // ImageUtils.
                    org.id = organizationObj.optLong("id");
                    org.name = organizationObj.optString("name");
                    // logoUrl and squareLogoUrl stay at their defaults when the matching object is
                    // missing.
                    if(organizationObj.optJSONObject("logo") != null) {
                        org.logoUrl = organizationObj.optJSONObject("logo").optString("uri");
                    }

                    if(organizationObj.optJSONObject("squaredLogo") != null) {
                        org.squareLogoUrl = organizationObj.optJSONObject("squaredLogo").optString("uri");
                    }
                    news.organization = org;
                    list.add(news);
                }
            }
        }
        return list;
    }
}
