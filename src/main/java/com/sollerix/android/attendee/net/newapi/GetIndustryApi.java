/*
 * Looks up one industry by code and passes the server's "value" string to the callback.
 * newInstance builds the path from RELATIVE_URL, and request sends an asynchronous GET whose
 * listener extracts that string.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIndustryApi extends RetrofitBaseAPI
{
    public static final String RELATIVE_URL = "/v1/industries/%s";

    private Context context;

    public GetIndustryApi(Context context, VolleyCallback callback, String url)
    {
        super(context, callback, url);
        this.context = context;
    }

    public static GetIndustryApi newInstance(String industryCode, Context context, VolleyCallback<String> callback)
    {
        // String.format inserts the code unencoded, e.g. "IT" gives "/v1/industries/IT".
        String url = String.format(RELATIVE_URL, industryCode);
        return new GetIndustryApi(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams()
    {
        // This GET builds no parameter object.
        return null;
    }

    @Override
    public void request()
    {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // getString throws if "value" is absent or JSON null; the exception is
                    // printed, and onSuccess is skipped for that response.
                    callback.onSuccess(response.getString("value"));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
