/*
 * Opens the PDF named by the launch intent's url and filename extras in the library's
 * PdfViewerActivity and records the visit on the server. onResume posts a start log to
 * PAGE_LOG_START and keeps the activity_id it returns. Leaving through the back key or the back
 * view posts an end log with that id through PDF_Log, then opens DownloadActivity and finishes.
 * The fields value, filename, activityid and resultCallback carry data between these steps, and
 * callers set resultCallback before calling PDF_Log because it builds its VolleyService from that
 * field.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.rajat.pdfviewer.PdfViewerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFViwerActivityKc extends AppCompatActivity {
    /**
     * Package-private so the generated ViewBinder can assign these three views during
     * ButterKnife.bind.
     */
    TextView txtback;
    LinearLayout relative_back;
    WebView webviewpdf;
    /**
     * The url download
     */
    public String value = "";
    public String filename = "";

    /**
     * Replaced before each request; only onResume's version stores activity_id, and the back
     * paths' versions just parse the reply.
     */
    public IResult resultCallback = null;
    /**
     * Id returned by the start log, which PDF_Log sends back with the end log.
     */
    public String activityid = "";
    public static final int DEFAULT_RESULT = 0;

    @Override
    public void onBackPressed() {
        // The end log and the jump to DownloadActivity run after the default back handling has
        // already begun finishing this activity.
        super.onBackPressed();
        resultCallback = new IResult() {
            public void onSuccess(JSONObject response2) {
                try {
                    if (response2.getString("status").equals("success")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                try {

                    // A failure without an HTTP response, such as a timeout, leaves
                    // networkResponse null and ends in the outer catch.
                    int status = error.networkResponse.statusCode;

                    if (status == 422) {
                        String errorStr = new String(error.networkResponse.data);
                        try {
                            JSONObject jsonObject = new JSONObject(errorStr);
                            JSONObject reg_obj = jsonObject.getJSONObject("error");

                            if (reg_obj.has("device_id")) {
                                String mobile_no = reg_obj.getJSONArray("device_id").get(0).toString();
                            }

                            if (reg_obj.has("device_model")) {
                                String email = reg_obj.getJSONArray("device_model").get(0).toString();
                            }

                            if (reg_obj.has("device_os_version")) {
                                String password = reg_obj.getJSONArray("device_os_version").get(0).toString();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // resultCallback is assigned just above because PDF_Log hands the current field to its
        // VolleyService.
        PDF_Log();

        Intent intent = new Intent(PDFViwerActivityKc.this, DownloadActivity.class);
        // The backfrom extra names this screen to DownloadActivity.
        intent.putExtra("backfrom", "PDFViwerActivity");
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);


    }

    public void PDF_Log() {

        volleyService = new VolleyService(this, resultCallback);
        JSONObject logoutobject = null;
        try {
            logoutobject = new JSONObject();
            logoutobject.put("type", "PDFViwerActivity");
            logoutobject.put("page_link", value);
            logoutobject.put("activity", "PDFViwerActivity");
            // The filename is appended with no space, so "guide.pdf" gives "From DownloadActivity
            // Read PDFguide.pdf".
            logoutobject.put("remark", "From DownloadActivity" + " " + "Read PDF" + filename);
            // Sends whatever the last successful start log stored, or the field's initial value if
            // no start response has arrived yet.
            logoutobject.put("activity_id", activityid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the start log's postWithDialog, this plain postRequest is fired just before the
        // activity finishes.
        volleyService.postRequest(WebLink.PAGE_LOG_END, logoutobject);
    }


    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pdf_activity);
        ButterKnife.bind(this);


        launchIntent = getIntent();
        // The url and filename extras feed both the viewer launch below and the bodies of both
        // logs.
        value = launchIntent.getStringExtra("url");
        filename = launchIntent.getStringExtra("filename");

        // Tapping the back view repeats the back-key steps: end log, then DownloadActivity, then
        // finish.
        relative_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                resultCallback = new IResult() {
                    public void onSuccess(JSONObject response2) {
                        try {
                            if (response2.getString("status").equals("success")) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        try {

                            int status = error.networkResponse.statusCode;

                            if (status == 422) {
                                String errorStr = new String(error.networkResponse.data);
                                try {
                                    JSONObject jsonObject = new JSONObject(errorStr);
                                    JSONObject reg_obj = jsonObject.getJSONObject("error");

                                    if (reg_obj.has("device_id")) {
                                        String mobile_no = reg_obj.getJSONArray("device_id").get(0).toString();
                                    }

                                    if (reg_obj.has("device_model")) {
                                        String email = reg_obj.getJSONArray("device_model").get(0).toString();
                                    }

                                    if (reg_obj.has("device_os_version")) {
                                        String password = reg_obj.getJSONArray("device_os_version").get(0).toString();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                PDF_Log();

                Intent intent = new Intent(PDFViwerActivityKc.this, DownloadActivity.class);
                intent.putExtra("backfrom", "PDFViwerActivity");
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });
        String url = value;
        String name = filename;
        // The viewer opens as a separate activity on top of this one; when it closes this activity
        // resumes, and onResume posts a new start log.
        startActivity(PdfViewerActivity.Companion.launchPdfFromUrl(this, url, name, com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, java.util.Collections.emptyMap()));
    }

    public VolleyService volleyService;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the user returns from the viewer, so activityid
        // holds the id from the latest successful start log.
        resultCallback = new IResult() {
            public void onSuccess(JSONObject response2) {
                try {
                    if (response2.getString("status").equals("success")) {
                        activityid = response2.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                try {

                    int status = error.networkResponse.statusCode;

                    if (status == 422) {
                        String errorStr = new String(error.networkResponse.data);
                        try {
                            JSONObject jsonObject = new JSONObject(errorStr);
                            JSONObject reg_obj = jsonObject.getJSONObject("error");

                            if (reg_obj.has("device_id")) {
                                String mobile_no = reg_obj.getJSONArray("device_id").get(0).toString();
                            }

                            if (reg_obj.has("device_model")) {
                                String email = reg_obj.getJSONArray("device_model").get(0).toString();
                            }

                            if (reg_obj.has("device_os_version")) {
                                String password = reg_obj.getJSONArray("device_os_version").get(0).toString();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        volleyService = new VolleyService(resultCallback, this);
        JSONObject loginobject = null;
        try {
            loginobject = new JSONObject();
            loginobject.put("type", "PDFViwerActivity");
            loginobject.put("page_link", value);
            loginobject.put("activity", "PDFViwerActivity");
            // The remark matches the end log's remark, including the filename appended with no
            // space.
            loginobject.put("remark", "From DownloadActivity" + " " + "Read PDF" + filename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PAGE_LOG_START, loginobject);
    }
}
