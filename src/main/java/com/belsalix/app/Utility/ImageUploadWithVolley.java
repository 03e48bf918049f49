package com.belsalix.app.Utility;

import android.content.Context;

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

public class ImageUploadWithVolley<T> extends Request {

    public final MultipartEntityBuilder multipartBuilder;
    public final Context context;
    public final Response.Listener<JSONObject> listener;

    public ImageUploadWithVolley(Context context, String url,
                                 Response.ErrorListener errorListener,
                                 Response.Listener<JSONObject> listener,
                                 File filePart, JSONObject sendData) {
        super(Request.Method.POST, url, errorListener);

        this.multipartBuilder = MultipartEntityBuilder.create();
        this.listener = listener;
        this.context = context;


        // A missing file_type key throws and skips every later part. The body may then carry no
        // file. The remark part is added only when sendData has a "remark".
        try {
            multipartBuilder.addTextBody("file_type", sendData.getString("file_type"));
            if (sendData.has("remark")) multipartBuilder.addTextBody("remark", sendData.getString("remark"));
            multipartBuilder.addBinaryBody("file_name", filePart, ContentType.create("image/jpg"), filePart.getName());
            multipartBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            // getBodyContentType and getBody each build from this builder, so the Content-Type boundary and the body
            // boundary always match.
            multipartBuilder.setLaxMode().setBoundary("xx").setCharset(Charset.forName("UTF-8"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<String, String>();
        // The token is read from the shared session each time headers are built, not when the
        // request is created.
        headerMap.put("Authorization", "Bearer "+ Session.getInstance(context).getToken());
        headerMap.put("Accept","application/json");

        return headerMap;
    }

    @Override
    public String getBodyContentType() {
        return multipartBuilder.build().getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            multipartBuilder.build().writeTo(bos);
        } catch (IOException e) {
            // If writing fails, the request fails instead of sending a partial body.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return bos.toByteArray();
    }

    /**
     * Parses the network response into a JSONObject.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        JSONObject result = null;

        // The body is decoded with the platform default charset. Any read or parse failure is
        // returned as a parse error.
        try {
            String json = new String(
                    response.data);
            result = new JSONObject(json);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Delivers the parsed response to the listener.
     */
    @Override
    public void deliverResponse(Object response) {
        JSONObject responseObject = (JSONObject) response;
        listener.onResponse(responseObject);
    }

}
