/*
 * Asks for details of several organizations in one batch POST and picks each one's name, logo and
 * squared logo for the device language. The constructor stores the id list and reads the language
 * code once from CommonUtil. request builds the body through getRequestParams, sends it, logs the
 * reply and passes the parsed Organization list to callback.onSuccess. For each localized field,
 * parseJson tries the stored language code first and falls back to the organization's default
 * language code.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * get org detail for translation (batch request)
 */
public class OrgTranslationDetailAPI extends RetrofitBaseAPI {
    private static String RELATIVE_URL = "/v1/organizations/batchInfo";

    private List<Long> orgIdList = new ArrayList<>();
    /**
     * The code is captured once at construction, so a language change after the object is built
     * does not affect parsing.
     */
    private String languageCode;
    /**
     * name, logo and squaredLogo serve as scratch values that parseJson overwrites for each
     * organization. Only the copies stored on each item carry the result.
     */
    private String name;
    private String logo;
    private String squaredLogo;

    public OrgTranslationDetailAPI(Context ctx, List<Long> orgIdList, VolleyCallback callback, String url) {
        super(ctx, callback, url);
        this.orgIdList = orgIdList;
        this.languageCode = CommonUtil.getLanguageCode(ctx);
    }

    public static OrgTranslationDetailAPI newInstance(Context ctx,  List<Long> orgIdList,
                                                      VolleyCallback callback) {
        return new OrgTranslationDetailAPI(ctx,  orgIdList,  callback,
                RELATIVE_URL);
    }

    /**
     * Copies the ids into a JSON array in list order. An empty list yields an empty array.
     */
    private JSONArray getArrayParams() {
        JSONArray id = new JSONArray();
        if (orgIdList.size() > 0) {
            for (Long i : orgIdList) {
                id.put(i.longValue());
            }
        }
        return id;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject jsonObject = new JSONObject();
        try {
            // The body takes the form {"id": [3, 5]} for ids 3 and 5.
            jsonObject.put("id", getArrayParams());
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
            public void onResponse(JSONObject jsonObj) {
                // The whole reply is logged before parsing.
                L.i("org list = " + jsonObj);
                List<Organization> list = parseJson(jsonObj);
                callback.onSuccess(list);
            }
        });
    }

    private List<Organization> parseJson(JSONObject jsonObj) {
        List<Organization> list = new ArrayList<>();
        // A missing or empty value array gives an empty list. Otherwise there is one Organization
        // per element, in order.
        JSONArray jsonArray = jsonObj.optJSONArray("value");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                Organization item = new Organization();
                item.id = obj.optLong("id");
                item.defaultLanguageCode = obj.optString("defaultLanguageCode");


                JSONObject nameObj = obj.optJSONObject("name");
                if (nameObj != null) {
                    try {
                        // optString returns "" for a missing key, so a name without an entry for
                        // the current language falls back to the default language. With
                        // languageCode fr, defaultLanguageCode en and name {"en": "X"}, the name
                        // becomes X.
                        name = nameObj.optString(languageCode);
                        //default
                        if (name == null || name.equals("")) {
                            name = nameObj.optString(item.defaultLanguageCode);
                        }
                    } catch (NullPointerException e) {
                        name = nameObj.optString(item.defaultLanguageCode);
                    }
                    item.name = name;
                }

                // The logo uses the same fallback. With no logo object, logoUrl is set to "",
                // while squareLogoUrl below is left unassigned.
                JSONObject logoObj = obj.optJSONObject("logo");
                if (logoObj != null) {
                    logo = logoObj.optString(languageCode);
                    if (logo == null || logo.equals("")) {
                        logo = logoObj.optString(item.defaultLanguageCode);
                    }
                    item.logoUrl = logo;
                } else {
                    item.logoUrl = "";
                }

                JSONObject squaredObj = obj.optJSONObject("squaredLogo");
                if (squaredObj != null) {
                    squaredLogo = squaredObj.optString(languageCode);
                    if (squaredLogo == null || squaredLogo.equals("")) {
                        squaredLogo = squaredObj.optString(item.defaultLanguageCode);
                    }
                    item.squareLogoUrl = squaredLogo;
                }

                list.add(item);
            }
        }
        return list;
    }
}
