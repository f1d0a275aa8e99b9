/*
 * Abstract base for API calls: the constructor keeps the context and callback and turns a relative
 * path into fullURL, which subclasses build their request from. The server host is shared through
 * NetConstants.SERVER_IP and is read from saved settings only when it is still null. The
 * no-argument constructor sets nothing, so fullURL stays null.
 */
package com.sollerix.android.attendee.net.volleyutils;

import android.content.Context;

import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.SPInstance;

import org.json.JSONObject;

public abstract class BaseAPI {

    protected Context context;
    protected VolleyCallback callback;
    protected String fullURL;

    public BaseAPI(Context context, VolleyCallback callback, String URL) {
        this.context = context;
        this.callback = callback;
        // buildURL reads context, so both fields must be assigned before this call.
        buildURL(URL);
    }

    public BaseAPI() {
    }

    private void buildURL(String URL) {
        if (NetConstants.SERVER_IP == null) {
            NetConstants.SERVER_IP = SPInstance.getInstance(context).getUserLoginSavedServer();
        }

        // WeChat URLs are already complete and used unchanged
        if (URL.contains("weixin.qq.com")) {
            fullURL = URL;
        } else {
            if (NetConstants.SERVER_IP.startsWith("api")) {
                fullURL = "https://" + NetConstants.SERVER_IP + URL;
            } else {
                fullURL = "http://" + NetConstants.SERVER_IP + ":9000" + URL;
            }
        }
        L.i("==base url==" + fullURL);
    }

    public abstract void request();

    protected abstract JSONObject getRequestParams();

}
