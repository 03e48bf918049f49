/*
 * A Volley request that POSTs one video file as a multipart body and hands the server's JSON reply
 * to a listener. The constructor fills a MultipartEntityBuilder once with file_type, an optional
 * remark and the file part. Volley then calls getBodyContentType and getBody, and each builds an
 * entity from that same builder, so the header and the body carry the same boundary.
 * parseNetworkResponse turns the reply into a JSONObject on Volley's worker thread, and
 * deliverResponse passes it to successListener. Failures go to the error listener given to super.
 */
package com.belsalix.app.Utility;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUploadWithVolley<T> extends Request {

    public final Response.Listener<JSONObject> successListener;
    public final Context context;
    public final MultipartEntityBuilder multipartBuilder = MultipartEntityBuilder.create();

    public VideoUploadWithVolley(Context context, String url, Response.ErrorListener errorListener,
                                 Response.Listener<JSONObject> successListener, File videoFile,
                                 JSONObject jsonObject) {
        super(Method.POST, url, errorListener);
        this.successListener = successListener;
        this.context = context;
        try {
            multipartBuilder.addTextBody("file_type", "video");
            // The remark part is added only when jsonObject has a "remark".
            if (jsonObject.has("remark")) multipartBuilder.addTextBody("remark", jsonObject.getString("remark"));
            // The file is added by reference, so its bytes are read each time getBody builds and
            // writes the entity.
            multipartBuilder.addBinaryBody("file_name", videoFile, ContentType.create("video/mp4"), videoFile.getName());
            multipartBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            // The fixed boundary set here appears both in the Content-Type that getBodyContentType
            // reports and in the body that getBody writes.
            multipartBuilder.setLaxMode().setBoundary("xx").setCharset(Charset.forName("UTF-8"));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        JSONObject postResponse = null;

        try {
            // new String(byte[]) decodes with the platform default charset and ignores any charset
            // given in the response headers.
            final String jsonString = new String(response.data);
            // If the body is not valid JSON, a parse error is returned to the error listener.
            postResponse = new JSONObject(jsonString);

        } catch (final Exception e) {
            return Response.error(new ParseError(e));
        }
        // Cache metadata comes from the response headers, and Volley uses it if the reply is
        // cached.
        final Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(postResponse, entry);
    }

    @Override
    public final void deliverResponse(Object response) {
        // The cast holds because parseNetworkResponse only ever produces a JSONObject.
        JSONObject responseJson = (JSONObject) response;
        successListener.onResponse(responseJson);
    }

    @Override
    public final byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // An IOException aborts the request instead of sending a partial body.
            multipartBuilder.build().writeTo(bos);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
        return bos.toByteArray();
    }

    @Override
    public final String getBodyContentType() {
        // Building again gives the same content type, because the builder and its boundary have
        // not changed.
        return multipartBuilder.build().getContentType().getValue();
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The token is looked up each time Volley asks for headers, so the value Session returns
        // at send time is the one used.
        headers.put("Authorization", "Bearer " + Session.getInstance(context).getToken());
        headers.put("Accept", "application/json");
        return headers;
    }
}
