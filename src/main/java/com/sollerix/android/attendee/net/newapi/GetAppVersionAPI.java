/*
 * Asks the server whether a newer app version exists for the running version on Android with a
 * fixed app identifier. The reply is parsed into an AppVersionUpdate holding a version string, a
 * force flag and a list of store name and URL pairs. newInstance builds the query, and request()
 * GETs it and passes the parsed result to onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.AppVersionUpdate;
import com.sollerix.android.attendee.models.Stores;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.GetMarketsListUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class GetAppVersionAPI extends RetrofitBaseAPI {
    public static GetAppVersionAPI newInstance(Context context, VolleyCallback callback) {
        // The version comes from GetMarketsListUtils and the app identifier is a fixed string.
        // Version "2.3.0" gives "?version=2.3.0&platform=Android&app=" followed by that
        // identifier.
        String URL=String.format(RELATIVE_URL, GetMarketsListUtils.getVersionName(),"com.glueup.wl.tsc");
        return new GetAppVersionAPI(context, URL,callback);
    }

    private static final String RELATIVE_URL = "/v1/versionUpgrade?version=%s&platform=Android&app=%s";


    private GetAppVersionAPI(Context context, String fullUrl, VolleyCallback callback) {
        super(context, callback, fullUrl);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(parseJson(response));
            }
        });
    }

    private AppVersionUpdate parseJson(JSONObject jsonObject) {
        AppVersionUpdate appVersionUpdateBean = new AppVersionUpdate();
        // "version" and "force" are read from this object without a null check, so the reply must
        // contain a "value" object.
        JSONObject valueJsonObj = jsonObject.optJSONObject("value");
        appVersionUpdateBean.version = valueJsonObj.optString("version");
        // force is false when the key is missing or cannot be read as a boolean.
        appVersionUpdateBean.force = valueJsonObj.optBoolean("force",false);
        JSONObject storeJsonObject = valueJsonObj.optJSONObject("store");

        // marketsList is never null after parsing, and it stays empty when "store" is absent.
        appVersionUpdateBean.marketsList = new ArrayList<>();
        if (storeJsonObject != null) {
            // Each key of "store" becomes one Stores entry, with the key as its name and the
            // value's string as its url. For example, {"a":"x","b":"y"} gives two entries.
            Iterator<String> keysIterator = storeJsonObject.keys();
            while (keysIterator.hasNext()) {
                String itemKeyName = keysIterator.next().toString();
                Stores stores = new Stores();
                stores.name = itemKeyName;
                stores.url = storeJsonObject.optString(itemKeyName);
                appVersionUpdateBean.marketsList.add(stores);
            }
        }
        return appVersionUpdateBean;
    }


}
