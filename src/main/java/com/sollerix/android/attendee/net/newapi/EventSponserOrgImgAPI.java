/*
 * Fetches an event's collaborator categories with a GET and keeps only the categories whose
 * "system" flag matches the isOrganizer flag. Each kept category carries its localized title and
 * description and a list of collaborators with localized name, description and website and an
 * image chosen by language. newInstance puts the event id into the URL; request sends it and hands
 * the parsed list to the callback's onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Collaborator;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.OrganizerSponsorCategory;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventSponserOrgImgAPI extends RetrofitBaseAPI
{
    /**
     * Category filter: true keeps categories with "system" true, false keeps all others.
     */
    private boolean isOrganizer;
    /**
     * Fallback language key for collaborator images when the current language has none; null turns
     * the fallback off.
     */
    private String defaultLangCode;
    private static final String RELATIVE_URL = "/v1/event/%s/collaborator/categories";

    public static EventSponserOrgImgAPI newInstance(long eventId,boolean isOrganizer,String defaultLangCode , Context context, VolleyCallback<List<OrganizerSponsorCategory>> callback)
    {
        String relativeUrl = String.format(RELATIVE_URL, eventId);
        return new EventSponserOrgImgAPI(relativeUrl,isOrganizer, defaultLangCode , context, callback);
    }

    private EventSponserOrgImgAPI(String type , boolean isOrganizer,String defaultLangCode,Context context, VolleyCallback<List<OrganizerSponsorCategory>> callback)
    {
        super(context, callback, type);
        this.isOrganizer = isOrganizer;
        this.defaultLangCode = defaultLangCode;
    }

    @Override
    protected RequestUtil getRequestParams()
    {
        // request sends a GET to fullUrl and does not call this, so no body is built.
        return null;
    }

    @Override
    public void request()
    {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                List<OrganizerSponsorCategory> list = parseJson(response);
                callback.onSuccess(list);
            }
        });
    }

    private List<OrganizerSponsorCategory> parseJson(JSONObject response)
    {
        List<OrganizerSponsorCategory> categoryList = new ArrayList<OrganizerSponsorCategory>();

        // A missing "value" array gives an empty list; a category without "collaborators" gets none.
        JSONArray jsonArray = response.optJSONArray("value");

        for(int i=0;jsonArray != null && i<jsonArray.length();i++){
            OrganizerSponsorCategory organizerSponsorCategory = new OrganizerSponsorCategory();
            JSONObject object = jsonArray.optJSONObject(i);
            // optBoolean gives false for a missing "system", so such categories are kept only when
            // isOrganizer is false.
            if(isOrganizer != object.optBoolean("system"))continue;
            organizerSponsorCategory.id = object.optString("id");
            JSONObject title = object.optJSONObject("title");
            organizerSponsorCategory.title = CommonUtil.getStringByLanguageCode(context, title);
            JSONObject des =  object.optJSONObject("description");
            organizerSponsorCategory.description =  CommonUtil.getStringByLanguageCode(context,des);
            // After the filter above this always equals isOrganizer.
            organizerSponsorCategory.isOrganizer = object.optBoolean("system");
            List<Collaborator> list = new ArrayList<>();
            organizerSponsorCategory.collaboratorList = list;
            JSONArray array = object.optJSONArray("collaborators");
            for(int j=0;array != null && j<array.length();j++){
                Collaborator collaborator = new Collaborator();
                JSONObject object1 = array.optJSONObject(j);
                collaborator.id = object1.optString("id");
                JSONObject name = object1.optJSONObject("name");
                collaborator.name = CommonUtil.getStringByLanguageCode(context,name);
                JSONObject des1 = object1.optJSONObject("description");
                collaborator.description = CommonUtil.getStringByLanguageCode(context,des1);
                JSONObject website = object1.optJSONObject("websiteAddress");
                collaborator.website = CommonUtil.getStringByLanguageCode(context,website);
                // Taken from the collaborator's own "system" flag, not the category's.
                collaborator.isMainOrganizer = object1.optBoolean("system");
                JSONObject icon = object1.optJSONObject("image");
                // The icon stays unset without "image"; when "image" exists but has neither
                // language key, e.g. current "fr", default "en" and only "de" present, the icon is
                // an Image with id and uri unset.
                if(icon != null){
                    Image image = new Image();
                    collaborator.icon = image;
                    // image for the current language, else for the event's default language
                    JSONObject eventIcon = icon.optJSONObject(CommonUtil.getLanguageCode(context));
                    if (eventIcon != null) {
                        image.id = eventIcon.optString("id");
                        image.uri = eventIcon.optString("uri");
                    } else if (defaultLangCode != null) {
                        JSONObject enEventIcon = icon.optJSONObject(defaultLangCode);
                        if (enEventIcon != null) {
                            image.id = enEventIcon.optString("id");
                            image.uri = enEventIcon.optString("uri");
                        }
                    }
                }
                list.add(collaborator);
            }
            categoryList.add(organizerSponsorCategory);
        }
        return categoryList;
    }
}
