/*
 * Wraps Volley for the app. The three upload methods show a wait ProgressDialog and hand a file
 * plus JSON fields to upload request classes. The two POST methods send a JSON body with a bearer
 * token from Session and an Accept header. Each success or error listener reads the listener field
 * only when the result arrives, so changing or nulling it after a call changes or silences who is
 * told. Upload methods depend on progressDialog from the first constructor, while postWithDialog
 * builds a fresh AlertDialog on each call and closes it through dismissDialog. Exceptions thrown
 * while building or queuing a request are printed and not passed on.
 */
package com.belsalix.app.Connectivity.Api;

import app.components.ComponentHelpers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.belsalix.app.R;
import com.belsalix.app.Utility.ImageUploadWithVolley;
import com.belsalix.app.Utility.ProfilePicUploadVolley;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.VideoUploadWithVolley;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends Volley requests and passes each result to the one IResult held in listener. All calls
 * share one RequestQueue.
 */
public class VolleyService {

    /**
     * Null is allowed: every callback checks it and then drops the result. A non-null value set at
     * any time before delivery is the one used.
     */
    public IResult listener = null;
    /**
     * Supplies dialogs, string resources and the Session token, and the shared queue uses its
     * application context.
     */
    public final Context context;
    public ProgressDialog progressDialog;
    /**
     * Replaced on every postWithDialog call, after the previous dialog is dismissed.
     */
    public AlertDialog alertDialog;

    /**
     * One queue for every instance in the process, created on first use and then reused.
     */
    private static RequestQueue sharedQueue;

    /**
     * Synchronized so two threads arriving together cannot each create a queue. Only the first
     * caller's context matters; the queue is built from its application context rather than the
     * passed context, and later contexts are ignored.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }


    /**
     * Only this constructor creates progressDialog, so use it whenever uploadImage,
     * uploadProfilePic or uploadVideo will be called.
     */
    public VolleyService(IResult resultCallback,Context context){
        listener = resultCallback;
        this.context = context;
        progressDialog = new ProgressDialog(context);

    }

    // Does not create the progress dialog used by the upload methods
    public VolleyService(Context context, IResult resultCallback){
        listener = resultCallback;
        this.context = context;
    }

    /**
     * Safe to call when no dialog was ever created or it is already closed. An exception from
     * dismiss is printed rather than thrown, so response callbacks that call this still reach
     * their listener.
     */
    public void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a non-cancelable wait dialog, then queues an ImageUploadWithVolley carrying the file
     * and the JSON fields. The listeners below report to listener and close the dialog when the
     * upload ends.
     */
    public void uploadImage(String RequestURL, final JSONObject createDataObj, final File file) {

        progressDialog.setMessage(context.getResources().getString(R.string.txt_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Response.Listener<JSONObject> response_listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Copied to a local once, so the null check and the call use the same reference.
                IResult resultCallback = listener;
                if(resultCallback != null){
                    try {
                        resultCallback.onSuccess(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Closed only after onSuccess returns, so the dialog stays up while the callback
                // runs. If onSuccess throws JSONException, it is printed and the dialog still
                // closes.
                if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                }
            }

        };

        Response.ErrorListener errr_listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                // Unlike the success path, the dialog is closed before onError is called.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                IResult resultCallback = listener;
                if(resultCallback != null){
                    resultCallback.onError(error);
                }
            }
        };

        // If constructing or queuing the request throws, the exception is printed, no callback
        // runs and the wait dialog shown above stays open.
        try {
            RequestQueue requestQueue = getRequestQueue(context);
            ImageUploadWithVolley volley_multipart_request = new ImageUploadWithVolley(context, RequestURL, errr_listener, response_listener, file, createDataObj);
            requestQueue.add(volley_multipart_request);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Same flow as uploadImage: wait dialog, listener callbacks and dialog closing. Only the
     * request class differs, ProfilePicUploadVolley.
     */
    public void uploadProfilePic(String RequestURL, final JSONObject createDataObj, final File file) {
        progressDialog.setMessage(context.getResources().getString(R.string.txt_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Response.Listener<JSONObject> response_listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                IResult resultCallback = listener;
                if(resultCallback != null){
                    try {
                        resultCallback.onSuccess(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }

        };


        Response.ErrorListener errr_listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                }

                IResult resultCallback = listener;
                if(resultCallback != null){
                    resultCallback.onError(error);
                }
            }
        };
        try {
            RequestQueue requestQueue = getRequestQueue(context);
            ProfilePicUploadVolley volley_multipart_request = new ProfilePicUploadVolley(context, RequestURL, errr_listener, response_listener, file, createDataObj);
            requestQueue.add(volley_multipart_request);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Same flow as uploadImage, but the file is sent through VideoUploadWithVolley.
     */
    public void uploadVideo(String RequestURL, final JSONObject createDataObj, final File file) {

        progressDialog.setMessage(context.getResources().getString(R.string.txt_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Response.Listener<JSONObject> response_listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                IResult resultCallback = listener;
                if(resultCallback != null){
                    try {
                        resultCallback.onSuccess(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                }

            }

        };

        Response.ErrorListener errr_listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                IResult resultCallback = listener;
                if(resultCallback != null){
                    resultCallback.onError(error);
                }
            }
        };
        try {
            RequestQueue requestQueue = getRequestQueue(context);
            VideoUploadWithVolley volley_multipart_request = new VideoUploadWithVolley(context, RequestURL, errr_listener, response_listener, file, createDataObj);
            requestQueue.add(volley_multipart_request);


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //Post Data with progress dialog
    public void postWithDialog(String url, JSONObject object)
    {
        // A null context skips only the dialog; the request code below still runs.
        if (context != null) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent because the builder attaches the view to the dialog
            // itself.
            View dialogView = inflater.inflate(R.layout.progress_dialog_layout, null);
            alertDialogBuilder.setView(dialogView);
            alertDialogBuilder.setCancelable(false);
            // The previous dialog is closed before the field is overwritten; otherwise it would
            // stay on screen with nothing left to dismiss it.
            dismissDialog();
            alertDialog = alertDialogBuilder.create();

            // The window can be null, so it is checked before its background is made transparent.
            if (alertDialog.getWindow() != null)
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, alertDialog.getWindow());

            try {
                // show throws BadTokenException when the context's window token is no longer
                // valid, for example after its Activity has finished. The exception is printed and
                // the request is still sent.
                alertDialog.show();
            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }


        }
        try {
            RequestQueue requestQueue = getRequestQueue(context);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    IResult resultCallback = listener;
                    if(resultCallback != null){
                        try {
                            resultCallback.onSuccess(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Closed after onSuccess returns; the error path closes it before onError
                    // instead.
                    dismissDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissDialog();
                    IResult resultCallback = listener;
                    if(resultCallback != null){
                        resultCallback.onError(error);
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders()
                {
                    HashMap<String, String> headers = new HashMap<>();
                    // Evaluated when Volley asks for headers as it sends the request, so the token
                    // current at send time is used.
                    headers.put("Authorization", "Bearer " + Session.getInstance(context).getToken());
                    headers.put("Accept", "application/json");
                    return headers;
                }
            };
            // A 30000 ms timeout, 0 retries and a 0.0 backoff multiplier: a slow POST fails once
            // after 30 seconds instead of being sent again.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F));
            requestQueue.add(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
            // No listener will run for a request that never reached the queue, so the dialog
            // opened above is closed here.
            dismissDialog();
        }
    }

    /**
     * Same POST, headers and retry policy as postWithDialog but with no dialog. It touches no
     * dialog fields, so it works with either constructor.
     */
    public void postRequest(String url, final JSONObject createDataObj) {

        try {
            RequestQueue requestQueue = getRequestQueue(context);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, createDataObj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    IResult resultCallback = listener;
                    if(resultCallback != null){
                        try {
                            resultCallback.onSuccess(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    IResult resultCallback = listener;
                    if(resultCallback != null){
                            resultCallback.onError(error);
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders()
                {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + Session.getInstance(context).getToken());
                    headers.put("Accept", "application/json");
                    return headers;
                }
            };
            // Same single attempt with a 30 second timeout as postWithDialog, so a timed-out POST
            // is not resent.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F));
            requestQueue.add(jsonObjReq);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
