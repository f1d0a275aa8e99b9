/*
 * POST request whose body is one file sent as multipart form data, replacing the JSON body of
 * MyRequest. The JSON passed to the parent never reaches the wire. Headers, timeout, parsing and
 * error handling all come from MyRequest. The builder is filled once in the constructor, and
 * getBodyContentType and getBody each build an entity from it.
 */
package com.sollerix.android.attendee.net.volleyutils;

import android.content.Context;

import ch.boye.httpclientandroidlib.entity.ContentType;
import ch.boye.httpclientandroidlib.entity.mime.HttpMultipartMode;
import ch.boye.httpclientandroidlib.entity.mime.MultipartEntityBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class MyMultipartRequest extends MyRequest {

    private static final String FILE_PART_NAME = "file";
    private MultipartEntityBuilder mBuilder = MultipartEntityBuilder.create();
    private File file;

    public MyMultipartRequest(Context context, VolleyCallback callback, String url, File file,
                              JSONObject jsonRequest, Response.Listener<JSONObject> listener) {
        super(context, callback, Method.POST, url, jsonRequest, listener);
        this.file = file;
        buildMultipartEntity();
    }

    private void buildMultipartEntity() {
        // The part is named "file", keeps the file's own name and is always labelled image/jpeg.
        mBuilder.addBinaryBody(FILE_PART_NAME, file, ContentType.create("image/jpeg"), file.getName());
        mBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // A fixed boundary makes the Content-Type header and the written body agree, even though
        // each builds its own entity.
        mBuilder.setLaxMode().setBoundary("xx").setCharset(Charset.forName("UTF-8"));
    }

    @Override
    public String getBodyContentType() {
        return mBuilder.build().getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            mBuilder.build().writeTo(bos);
        } catch (IOException e) {
            // After the log, whatever bytes were written are still returned, possibly none.
            VolleyLog.e("IOException writing to ByteArrayOutputStream bos, building the multipart request.");
        }
        return bos.toByteArray();
    }
}
