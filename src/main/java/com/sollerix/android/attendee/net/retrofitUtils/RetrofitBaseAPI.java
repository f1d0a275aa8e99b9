package com.sollerix.android.attendee.net.retrofitUtils;

import android.content.Context;

import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.SPInstance;

/**
 * Base of the net.newapi classes: builds the full URL from the app's server setting (the same rule
 * as volleyutils.BaseAPI) and keeps the context and the callback that RetrofitHttp reports to.
 */
public abstract class RetrofitBaseAPI {

    protected Context context;
    protected VolleyCallback callback;
    protected String fullUrl;

    public RetrofitBaseAPI(Context context, VolleyCallback callback, String url) {
        this.context = context;
        this.callback = callback;
        RetrofitHttp.init(context);
        buildUrl(url);
    }

    private void buildUrl(String url) {
        if (NetConstants.SERVER_IP == null) {
            NetConstants.SERVER_IP = SPInstance.getInstance(context).getUserLoginSavedServer();
        }

        // WeChat URLs are already complete and used unchanged
        if (url.contains("weixin.qq.com")) {
            fullUrl = url;
        } else if (NetConstants.SERVER_IP.startsWith("api")) {
            fullUrl = "https://" + NetConstants.SERVER_IP + url;
        } else {
            fullUrl = "http://" + NetConstants.SERVER_IP + ":9000" + url;
        }
        L.i("==base url==" + fullUrl);
    }

    public abstract void request();

    protected abstract RequestUtil getRequestParams();
}
