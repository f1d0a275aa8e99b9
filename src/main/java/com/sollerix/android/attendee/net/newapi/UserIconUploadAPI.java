/*
 * Uploads an image file to the square images endpoint and returns the Image id and uri the server
 * reports. getRequestParams chooses a MIME type from the file extension and attaches the file.
 * request sends the result through RetrofitHttp.upload rather than send. parseJSON then reads the
 * id and uri from the response.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.io.File;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST /v1/resources/public/images/square
 */
public class UserIconUploadAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/resources/public/images/square";
    private File imageFile;

    public static UserIconUploadAPI newInstance(File imageFile, Context context, VolleyCallback<Image> callback) {
        return new UserIconUploadAPI(imageFile, context, callback);
    }

    private UserIconUploadAPI(File imageFile, Context context, VolleyCallback<Image> callback) {
        super(context, callback, RELATIVE_URL);
        this.imageFile = imageFile;

    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        // The extension is lowercased so that "photo.JPG" matches ".jpg". The comparisons below
        // include the leading dot.
        String fileType = RetrofitHttp.getFileType(imageFile.getName()).toLowerCase();

        // For example, "photo.PNG" gives ".png" and then "image/png". An extension outside the
        // listed five, such as ".webp", gives "".
        String mediaType;
        if (fileType.equals(".jpg") || fileType.equals(".jpeg")) {
            mediaType = "image/jpeg";
        } else if (fileType.equals(".png")) {
            mediaType = "image/png";
        } else if (fileType.equals(".gif")) {
            mediaType = "image/gif";
        } else if (fileType.equals(".bmp")) {
            mediaType = "image/bmp";
        } else if (fileType.equals(".wbmp")) {
            mediaType = "image/wbmp";
        } else {
            mediaType = "";
        }

        JSONObject temp = new JSONObject();

        try {
            // The File object is also placed in the params object under "image", alongside putFile
            // below.
            temp.put("image", imageFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestUtil.putFile(imageFile);
        requestUtil.putParamsObj(temp);
        // For an unknown extension no media type is set, and RequestUtil keeps whatever it uses by
        // default.
        if (!mediaType.equals("")) {
            requestUtil.putMediaType(MediaType.parse(mediaType));
        }

        return requestUtil;
    }

    @Override
    public void request() {
        // upload is used here instead of send because the request carries a file.
        RetrofitHttp.upload(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                Image image = parseJSON(response);
                callback.onSuccess(image);
            }
        });
    }

    private Image parseJSON(JSONObject json) {
        Image model = new Image();
        JSONObject value = json.optJSONObject("value");
        // Both "value" and its entry keyed "100" must be present; that entry supplies the id and
        // uri.
        JSONObject picture = value.optJSONObject("100");
        model.id = picture.optString("id");
        model.uri = picture.optString("uri");

        return model;
    }
}
