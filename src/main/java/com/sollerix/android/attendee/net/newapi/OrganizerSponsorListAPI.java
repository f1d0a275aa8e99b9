/*
 * Loads an event's sponsor categories with a GET and turns them into a list of
 * OrganizerSponsorCategory, each holding its public collaborators. request sends fullUrl,
 * parseJson maps the reply's "value" array, and the list goes to callback.onSuccess. Localized
 * texts come from CommonUtil.getStringByLanguageCode. Collaborator images are picked by key from a
 * per-language object, matching either the device language or the static default language code set
 * by the four-argument factory. That code is shared by every instance.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.Constants;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrganizerSponsorListAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/event/%s/collaborator/categories";
    /**
     * Static, so one value serves all instances and every later parse. The factory without a
     * language code leaves it unchanged, so a value set by an earlier call keeps applying.
     */
    private static String mdefaultLangCode = "";

    public static OrganizerSponsorListAPI newInstance(Context context, long eventId, VolleyCallback<List<OrganizerSponsorCategory>> callback) {
        // With eventId 42 the path is "/v1/event/42/collaborator/categories".
        String path = String.format(RELATIVE_URL, ""+eventId);

        return new OrganizerSponsorListAPI(context, path, callback);
    }

    public static OrganizerSponsorListAPI newInstance(Context context, long eventId, String defaultLangCode, VolleyCallback<List<OrganizerSponsorCategory>> callback) {
        String path = String.format(RELATIVE_URL, ""+eventId);
        mdefaultLangCode = defaultLangCode;
        return new OrganizerSponsorListAPI(context, path, callback);
    }

    private OrganizerSponsorListAPI(Context context, String relativeUrl, VolleyCallback callback) {
        // Takes a raw VolleyCallback. The factories pass one typed for
        // List<OrganizerSponsorCategory>, which is what request delivers to onSuccess.
        super(context, callback, relativeUrl);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<OrganizerSponsorCategory> sponsorCategories = parseJson(response);
                callback.onSuccess(sponsorCategories);
            }
        });
    }

    private List<OrganizerSponsorCategory> parseJson(JSONObject jsonObject) {
        List<OrganizerSponsorCategory> categories = new ArrayList<>();
        // optJSONArray gives null when "value" is missing, which gives an empty list, as does an
        // empty array.
        JSONArray sponsorCategories = jsonObject.optJSONArray("value");
        if (sponsorCategories == null) {
            return categories;
        }
        for (int i = 0; i < sponsorCategories.length(); i++) {

            OrganizerSponsorCategory category = new OrganizerSponsorCategory();

            JSONObject jsonObject1 = sponsorCategories.optJSONObject(i);
            category.id = jsonObject1.optString("id");
            category.title = CommonUtil.getStringByLanguageCode(context, jsonObject1.optJSONObject("title"));

            // isOrganizer comes from the "system" flag; optBoolean gives false when the flag is
            // absent.
            category.isOrganizer = jsonObject1.optBoolean("system");
            category.description = CommonUtil.getStringByLanguageCode(context, jsonObject1.optJSONObject("description"));
            String logoSize = jsonObject1.optString("logoSize");
            // optString gives "" for a missing "logoSize", which falls to the default like any
            // unknown value. Only "S", "M" and "XL" map to themselves, so "L" or a missing size
            // both become M.
            switch (logoSize){
                case "S":
                    category.logoSize = Constants.LogoSize.S;
                    break;
                case "M":
                    category.logoSize = Constants.LogoSize.M;
                    break;
                case "XL":
                    category.logoSize = Constants.LogoSize.XL;
                    break;
                default:
                    category.logoSize = Constants.LogoSize.M;
                    break;
            }

            // A category with no "collaborators" array gives null here and keeps an empty list.
            JSONArray collaboratorArray = jsonObject1.optJSONArray("collaborators");
            category.collaboratorList = new ArrayList<>();
            for (int j = 0; collaboratorArray != null && j < collaboratorArray.length(); j++) {
                JSONObject collaboratorJsonObject = collaboratorArray.optJSONObject(j);
                // Elements whose isPublic is false or missing are skipped entirely, so every
                // collaborator kept has isPublic true.
                if (collaboratorJsonObject.optBoolean("isPublic")) {
                    Collaborator collaborator = new Collaborator();
                    collaborator.id = collaboratorJsonObject.optString("id");
                    collaborator.name = CommonUtil.getStringByLanguageCode(context, collaboratorJsonObject.optJSONObject("name"));
                    collaborator.isMainOrganizer = collaboratorJsonObject.optBoolean("system");
                    collaborator.isPublic = collaboratorJsonObject.optBoolean("isPublic");
                    collaborator.website = CommonUtil.getStringByLanguageCode(context, collaboratorJsonObject.optJSONObject("websiteAddress"));
                    collaborator.description = CommonUtil.getStringByLanguageCode(context, collaboratorJsonObject.optJSONObject("description"));

                    JSONObject iconJsonObject = collaboratorJsonObject.optJSONObject("image");
                    // The icon is always a fresh Image. A collaborator with no "image" object, or
                    // no matching language key, still has a non-null icon with id and uri unset.
                    collaborator.icon = new Image();
                    if (iconJsonObject != null) {
                        // Example: with device language "fr", default "en", and keys() yielding
                        // "en" before "fr", the "en" entry is taken and "fr" is never reached.
                        // With no default set, only "fr" could match.
                        String languageCode = CommonUtil.getLanguageCode(context);
                        Iterator<String> iterator = iconJsonObject.keys();
                        // The first key matching either the current or the default language wins
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key.equals(languageCode)) {
                                JSONObject imgObject = iconJsonObject.optJSONObject(key);
                                if (imgObject != null) {
                                    collaborator.icon.id = imgObject.optString("id");
                                    collaborator.icon.uri = imgObject.optString("uri");
                                }
                                // The loop stops even when the matched value is not an object,
                                // leaving the icon empty rather than trying another key.
                                break;
                            } else if ((mdefaultLangCode != null &&  !mdefaultLangCode.equals(""))
                                    && key.equals(mdefaultLangCode)){
                                // Reached only when the default code is non-null, not empty and
                                // equal to this key.
                                JSONObject imgObject = iconJsonObject.optJSONObject(mdefaultLangCode);
                                if (imgObject != null) {
                                    collaborator.icon.id = imgObject.optString("id");
                                    collaborator.icon.uri = imgObject.optString("uri");
                                }
                                break;
                            }
                        }
                    }

                    category.collaboratorList.add(collaborator);
                }
            }

            // A category is kept even when none of its collaborators is public, so it can reach
            // the caller with an empty collaboratorList.
            categories.add(category);
        }
        return categories;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // Not used by request, which sends a plain GET to fullUrl with no body.
        return null;
    }
}
