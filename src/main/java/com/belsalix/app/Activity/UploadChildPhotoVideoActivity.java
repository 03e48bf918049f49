/*
 * Lets the user pick a category and then a photo (from the camera or the gallery) or a video, and
 * uploads the chosen file with that category through VolleyService. onCreate applies the saved
 * language, binds the views and wires every listener. The category dialog fills selectedCategory,
 * and the pickers return through onActivityResult, which fills imageFilePath or videoFilePath and
 * the matching path label. The upload buttons read those shared fields, build a JSON body, install
 * a fresh resultCallback and only then construct the VolleyService that receives it. Bottom-bar
 * taps and back navigation start another activity and finish this one.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belsalix.app.Adapter.CategoryAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.CategoryModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.ScalingUtilities;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.UtilityImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own click listener for the five bottom-bar layouts, which are routed in
 * onClick(View). Every other view gets an anonymous listener in onCreate.
 */
public class UploadChildPhotoVideoActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public static final int uploadFlag = 0;

    public LinearLayout layhome;
    public LinearLayout layreport;
    public LinearLayout add_photo;
    public LinearLayout add_video;
    public Button uploadImage;
    public Button uploadvideo;
    public LinearLayout relative_back;
    /**
     * imagepath and videopath show the last resolved file path. The add buttons blank both labels
     * before picking, but the path fields keep their old values until a new result arrives.
     */
    public TextView imagepath;
    public TextView videopath;
    public LinearLayout laylive;
    public LinearLayout laynotification;
    public LinearLayout layyoutube;
    public TextView spinHeader;
    public RelativeLayout listcategory;
    public TextView categoryitemshow;
    public TextView txtnotificationcountbottom;

    public Spinner listSpinner;
    public static final int DEFAULT_POSITION = 0;
    /**
     * categories is rebuilt on every tap of listcategory. The index handed back by the dialog's
     * item click is read against the list built for that same tap.
     */
    public List<CategoryModel> categories;

    public Context appContext;
    /**
     * resultCallback is replaced by the init methods just before each upload, because
     * VolleyService takes it in its constructor.
     */
    public IResult resultCallback = null;

    /**
     * An empty string means no category has been chosen, and both upload buttons refuse to send in
     * that case. Otherwise it holds the display name of the picked item, which is sent as
     * "remark".
     */
    public String selectedCategory = "";
    /**
     * Set by onActivityResult for request codes 1 and 2 to an absolute file path, or reset to
     * empty when saving a gallery image fails. uploadImage treats empty as no image.
     */
    public String imageFilePath = "";
    /**
     * Set only by request code 3, once a URI resolves to a file path. It is emptied at the start
     * of each video result, so a failed resolution leaves no stale path to upload.
     */
    public String videoFilePath = "";
    /**
     * This fixed name means every gallery pick overwrites the same file in the app's private files
     * directory.
     */
    public String imageFileName = "";

    /**
     * liveFlag and liveStatus are refreshed from Session on each live tap and drive the branch
     * choice in onClick.
     */
    public String liveFlag = "";
    public String liveStatus = "";

    /**
     * Read once in onCreate and compared with "free" in the back handlers; both branches there
     * start FreeHomeActivity.
     */
    public String subscriptionType = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the layout is inflated without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code comes from the "file_lang" preferences under "key_lang", defaulting to
        // "en". It is separate from the "EN"/"HI" value that Session.getLanguage returns.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        String language = restoredText;
        Locale myLocale = new Locale(language);
        Resources res = getResources();
        Locale.setDefault(myLocale);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        // The configuration is updated before setContentView, so strings inflated with the layout
        // come from the chosen locale.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.activity_uploadchild_photo_video);
        // ButterKnife.bind must follow setContentView, because the binder looks up ids in the
        // inflated layout. Every field used below depends on it.
        ButterKnife.bind(this);

        appContext = getApplicationContext();
        subscriptionType = Session.getInstance(UploadChildPhotoVideoActivity.this).getUserType();

        // These five layouts are routed through onClick(View) by their view id.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);


        // listSpinner is looked up by id directly, not bound by ButterKnife.
        listSpinner = (Spinner) findViewById(R.id.Lists);
        listcategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh list is made on each tap, so items from an earlier tap never pile up.
                categories = new ArrayList<>();
                categories.clear();
                String lang = Session.getInstance(UploadChildPhotoVideoActivity.this).getLanguage();
                // Only "EN" and "HI" add items, and both add the same four strings, so the
                // resource locale decides the wording. Any other Session language leaves the list
                // empty, and the dialog shows no rows.
                if (lang.equals("EN")) {
                    CategoryModel item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_m_f_photo);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_m_f_video);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_baby_photo);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_baby_video);
                    categories.add(item);

                } else if (lang.equals("HI")) {
                    CategoryModel item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_m_f_photo);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_m_f_video);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_baby_photo);
                    categories.add(item);

                    item = new CategoryModel();
                    item.name = getResources().getString(R.string.txt_baby_video);
                    categories.add(item);
                }

                // The dialog is shown before its views are looked up. A BadTokenException, for
                // example when the activity window is already gone, is caught and printed, and the
                // setup below still runs.
                final Dialog dialog = new Dialog(UploadChildPhotoVideoActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_babycategory);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                spinHeader = (TextView) dialog.findViewById(R.id.spin_header);
                ImageView close = (ImageView) dialog.findViewById(R.id.close);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                });
                spinHeader.setText(getResources().getString(R.string.txt_selcetcategory));

                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycle_view_category_list);
                RecyclerView.LayoutManager stagLayoutMan = new LinearLayoutManager(UploadChildPhotoVideoActivity.this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(stagLayoutMan);
                CategoryAdapter adapter = new CategoryAdapter(categories);
                recyclerView.setAdapter(adapter);

                // i is the adapter position. The chosen name becomes both the label text and
                // selectedCategory, and the dialog closes.
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(UploadChildPhotoVideoActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {

                        categoryitemshow.setText(categories.get(i).name);
                        selectedCategory = categories.get(i).name;

                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                }));
            }
        });

        add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // S_V2 is API 32. Up to that level, camera plus both external-storage permissions
                // are checked together; from API 33 on, Dexter asks only for the per-media read
                // permission.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Request code 42 only raises the system prompt. The picker opens only on
                        // a tap that finds all three permissions already granted.
                        ActivityCompat.requestPermissions(UploadChildPhotoVideoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 42);
                    } else {
                        // Only the labels are cleared here; imageFilePath and videoFilePath keep
                        // their previous values until a new result replaces them.
                        videopath.setText("");
                        imagepath.setText("");
                        add_photo_pop(view);
                    }
                } else {
                    // Dexter checks READ_MEDIA_IMAGES and reports on the calling thread. The
                    // dialog opens only if it is granted, and a permanent denial sends the user
                    // toward app settings instead.
                    Dexter.withContext(appContext)
                            .withPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        videopath.setText("");
                                        imagepath.setText("");
                                        add_photo_pop(view);
                                    }
                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        UploadChildPhotoVideoActivity.showSettingsDialog(UploadChildPhotoVideoActivity.this);
                                    }
                                }


                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                    // Continuing the token lets the system prompt appear without
                                    // any rationale screen first.
                                    token.continuePermissionRequest();
                                }


                            }).withErrorListener(new PermissionRequestErrorListener() {
                                @Override
                                public void onError(DexterError error) {
                                    // permission errors are ignored
                                }
                            })
                            .onSameThread()
                            .check();
                }
            }

        });

        add_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same permission split as add_photo, with READ_MEDIA_VIDEO on API 33 and
                // later, ending in select_video instead of add_photo_pop.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(UploadChildPhotoVideoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(UploadChildPhotoVideoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 42);

                    } else {
                        videopath.setText("");
                        imagepath.setText("");
                        select_video(view);
                    }
                } else {
                    Dexter.withContext(appContext)
                            .withPermissions(Manifest.permission.READ_MEDIA_VIDEO)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        videopath.setText("");
                                        imagepath.setText("");
                                        select_video(view);
                                    }
                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        UploadChildPhotoVideoActivity.showSettingsDialog(UploadChildPhotoVideoActivity.this);
                                    }
                                }


                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }


                            }).withErrorListener(new PermissionRequestErrorListener() {
                                @Override
                                public void onError(DexterError error) {
                                    // permission errors are ignored
                                }
                            })
                            .onSameThread()
                            .check();
                }
            }

        });


        // The back bar opens FreeHomeActivity and finishes this screen. The slide animation is
        // applied after finish so it plays for this transition.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (subscriptionType.equals("free")) {
                    Intent intent = new Intent(UploadChildPhotoVideoActivity.this, FreeHomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(UploadChildPhotoVideoActivity.this, FreeHomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }


            }
        });

        // Builds a video upload from the shared fields. The "HI" branch and the other branch run
        // the same checks and send the same body.
        uploadvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lang = Session.getInstance(UploadChildPhotoVideoActivity.this).getLanguage();
                if (lang.equals("HI")) {
                    // The category is checked before the file. With neither chosen, only the
                    // select-category toast appears.
                    if (selectedCategory.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_cat), Toast.LENGTH_SHORT).show();
                    } else if (videoFilePath.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_vid), Toast.LENGTH_SHORT).show();
                    } else {

                        JSONObject jsonBodyObj = new JSONObject();
                        try {
                            // The body carries the type "video", the local path as file_name and
                            // the category name as remark; the file itself is passed separately as
                            // a File.
                            jsonBodyObj.put("file_type", "video");
                            jsonBodyObj.put("file_name", videoFilePath);
                            jsonBodyObj.put("remark", selectedCategory);
                            // The callback must be installed before the VolleyService is created,
                            // since the service receives resultCallback at construction.
                            initVolleyCallbackAddDeviceInformation();
                            VolleyService muVolleyService = new VolleyService(resultCallback, UploadChildPhotoVideoActivity.this);
                            muVolleyService.uploadVideo(WebLink.UPLOAD_MEDIA, jsonBodyObj, new File(videoFilePath));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (selectedCategory.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_cat), Toast.LENGTH_SHORT).show();
                    } else if (videoFilePath.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_vid), Toast.LENGTH_SHORT).show();
                    } else {

                        JSONObject jsonBodyObj = new JSONObject();
                        try {
                            jsonBodyObj.put("file_type", "video");
                            jsonBodyObj.put("file_name", videoFilePath);
                            jsonBodyObj.put("remark", selectedCategory);
                            initVolleyCallbackAddDeviceInformation();
                            VolleyService muVolleyService = new VolleyService(resultCallback, UploadChildPhotoVideoActivity.this);
                            muVolleyService.uploadVideo(WebLink.UPLOAD_MEDIA, jsonBodyObj, new File(videoFilePath));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        // Same flow as uploadvideo, using imageFilePath, the select-image toast and file_type
        // "Image" with a capital I, sent exactly as written.
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String lang = Session.getInstance(UploadChildPhotoVideoActivity.this).getLanguage();
                if (lang.equals("HI")) {
                    if (selectedCategory.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_cat), Toast.LENGTH_SHORT).show();
                    } else if (imageFilePath.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_img), Toast.LENGTH_SHORT).show();
                    } else {

                        JSONObject jsonBodyObj = new JSONObject();
                        try {
                            jsonBodyObj.put("file_type", "Image");
                            jsonBodyObj.put("file_name", imageFilePath);
                            jsonBodyObj.put("remark", selectedCategory);
                            // The image variant of the callback is installed first, for the same
                            // construction-order reason as the video upload.
                            initVolleyCallbackAddDeviceInformationimage();
                            VolleyService muVolleyService = new VolleyService(resultCallback, UploadChildPhotoVideoActivity.this);
                            muVolleyService.uploadImage(WebLink.UPLOAD_MEDIA, jsonBodyObj, new File(imageFilePath));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (selectedCategory.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_cat), Toast.LENGTH_SHORT).show();
                    } else if (imageFilePath.equals("")) {
                        Toast.makeText(UploadChildPhotoVideoActivity.this, getResources().getString(R.string.txt_select_img), Toast.LENGTH_SHORT).show();
                    } else {

                        JSONObject jsonBodyObj = new JSONObject();
                        try {
                            jsonBodyObj.put("file_type", "Image");
                            jsonBodyObj.put("file_name", imageFilePath);
                            jsonBodyObj.put("remark", selectedCategory);
                            initVolleyCallbackAddDeviceInformationimage();
                            VolleyService muVolleyService = new VolleyService(resultCallback, UploadChildPhotoVideoActivity.this);
                            muVolleyService.uploadImage(WebLink.UPLOAD_MEDIA, jsonBodyObj, new File(imageFilePath));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Concatenating with an empty string turns whatever getNotificationCount returns into
        // label text.
        txtnotificationcountbottom.setText("" + Session.getInstance(UploadChildPhotoVideoActivity.this).getNotificationCount());

    }

    /**
     * Replaces resultCallback with a handler that shows the server's "message" for a status of
     * "success" or "error", compared ignoring case. Any other status shows nothing, and a missing
     * key throws JSONException inside the try, which is printed.
     */
    void initVolleyCallbackAddDeviceInformation() {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equalsIgnoreCase("success")) {

                        String message = response.getString("message");
                        Toast.makeText(UploadChildPhotoVideoActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    } else if (response.getString("status").equalsIgnoreCase("error")) {
                        String message = response.getString("message");
                        Toast.makeText(UploadChildPhotoVideoActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
    }

    /**
     * Has the same behaviour as initVolleyCallbackAddDeviceInformation and is installed only by
     * the image upload.
     */
    void initVolleyCallbackAddDeviceInformationimage() {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equalsIgnoreCase("success")) {

                        String message = response.getString("message");
                        Toast.makeText(UploadChildPhotoVideoActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    } else if (response.getString("status").equalsIgnoreCase("error")) {
                        String message = response.getString("message");
                        Toast.makeText(UploadChildPhotoVideoActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        listSpinner.setSelection(i);
        String item = adapterView.getItemAtPosition(i).toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Static so the Dexter listeners can call it with the activity. The positive button opens this
     * app's system details page, where permissions can be changed; cancel only closes the dialog.
     */
    public static void showSettingsDialog(final UploadChildPhotoVideoActivity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.dialog_permission_title));
        builder.setMessage(activity.getString(R.string.dialog_permission_message));
        builder.setPositiveButton(activity.getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" scheme plus this package name is the data that
            // ACTION_APPLICATION_DETAILS_SETTINGS needs to open the right app's page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
        builder.setNegativeButton(activity.getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * super.onBackPressed runs first, then FreeHomeActivity is started and finish is called; both
     * subscription branches do the same.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (subscriptionType.equals("free")) {
            Intent intent = new Intent(UploadChildPhotoVideoActivity.this, FreeHomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(UploadChildPhotoVideoActivity.this, FreeHomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Handles the five bottom-bar layouts. Every case starts one activity and finishes this one;
     * only layhome skips the custom transition.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layhome:

                Intent intent = new Intent(UploadChildPhotoVideoActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();

                break;

            case R.id.layreport:

                intent = new Intent(UploadChildPhotoVideoActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive:


                // Only "paid" users are gated. A profile flag of "Y" opens live sessions and "N"
                // shows the block dialog whatever the status. Any other flag falls through to the
                // status: "1" or "2" opens live sessions and anything else is blocked. For
                // example, flag "" with status "2" opens the live screen.
                if (Session.getInstance(UploadChildPhotoVideoActivity.this).getUserType().equals("paid")) {

                    liveFlag = Session.getInstance(UploadChildPhotoVideoActivity.this).getProfile();
                    liveStatus = Session.getInstance(UploadChildPhotoVideoActivity.this).getRday();

                    if (liveFlag.equals("Y")) {
                        intent = new Intent(UploadChildPhotoVideoActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else if (liveStatus.equals("1") || liveStatus.equals("2")) {
                        intent = new Intent(UploadChildPhotoVideoActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    // Users who are not "paid" open live sessions with no check.
                    intent = new Intent(UploadChildPhotoVideoActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }


                break;

            case R.id.laynotification:
                // The extras tell NotificationActivity where the tap came from, and
                // plan_include_month is sent empty.
                intent = new Intent(this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From UploadChildPhotoVideoActivity Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:

                intent = new Intent(this, YoutubeChannelActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Shows a no-title dialog about a blocked account, 90% of the screen width wide. Its button
     * opens ProfileActivity and finishes this screen, and the cross image only dismisses the
     * dialog.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(UploadChildPhotoVideoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // At a width of 1080 pixels this gives (int)(1080 * 0.90) = 972. The dialog height wraps
        // its content.
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int screenhight = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // show happens before findViewById. If the show fails, the views below are still looked up
        // from the dialog's content.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        final ImageView whatsAppImg = (ImageView) dialog.findViewById(R.id.cross);
        final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        final TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        // The local named no is bound to R.id.yes, and it is the button that goes to
        // ProfileActivity.
        final Button no = (Button) dialog.findViewById(R.id.yes);
        final TextView subMobNo = (TextView) dialog.findViewById(R.id.submobileno);

        subMobNo.setText(Session.getInstance(UploadChildPhotoVideoActivity.this).getMobileNo());


        // From API 24 (N), fromHtml takes a mode flag; older levels use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_LEGACY));
            txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_LEGACY));
        } else {
            txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1)));
            txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2)));
        }

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                Intent i = new Intent(UploadChildPhotoVideoActivity.this, ProfileActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        whatsAppImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a non-cancelable chooser between the camera (request 1) and the gallery (request 2).
     * Each button dismisses the dialog before launching its intent, and the close image only
     * dismisses it.
     */
    @SuppressLint("ResourceType")
    public void add_photo_pop(View view) {

        final Dialog dialog;
        dialog = new Dialog(UploadChildPhotoVideoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_photo);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // With cancelable false, back presses and outside taps do not close the dialog; only its
        // buttons and the close image do.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button take_photo = (Button) dialog.findViewById(R.id.take_photo);
        final Button select_photo = (Button) dialog.findViewById(R.id.select_photo);

        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {


                if (dialog.isShowing())
                    dialog.dismiss();
                File f = null;
                // The camera path needs mounted external storage, because the photo goes to the
                // app's external Pictures directory; otherwise only a toast appears.
                if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);


                    // The file name is built from a two-digit year through seconds plus a zone
                    // offset, followed by "_photo.jpg", so each capture gets a new file.
                    String timeStamp = new SimpleDateFormat("yyMMddHHmmssZ", Locale.ENGLISH).format(new Date());
                    String fname = timeStamp + "_" + "photo.jpg";

                    String baseDir = Environment.DIRECTORY_PICTURES;
                    if (baseDir.equals(Environment.DIRECTORY_PICTURES)) {
                        // A folder named ImageFolder is created under the app's external Pictures
                        // directory if it is missing; mkdir creates only this last level.
                        File SDCardRoot = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImageFolder");
                        if (!SDCardRoot.exists()) {
                            SDCardRoot.mkdir();
                        }
                        f = new File(SDCardRoot, fname);
                        // UtilityImage.imageFile is static and holds the target across the camera
                        // round trip, because onActivityResult reads the capture from it rather
                        // than from the returned data.
                        UtilityImage.imageFile = new File(SDCardRoot.getPath() + File.separator +
                                fname);
                    }

                    Uri u = null;
                    if (f != null) {
                        // FileProvider turns the file into a content URI that the camera app can
                        // write to. The authority string must match the provider declared for the
                        // app, or getUriForFile throws.
                        u = FileProvider.getUriForFile(UploadChildPhotoVideoActivity.this, "com.belsalix.app", UtilityImage.imageFile);
                    }

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
                    // startActivityForResult runs only when some activity handles
                    // ACTION_IMAGE_CAPTURE. Otherwise the tap does nothing after the dialog has
                    // closed.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, 1);
                    }
                } else {
                    Toast.makeText(UploadChildPhotoVideoActivity.this, "required permission", Toast.LENGTH_SHORT).show();
                }
            }
        });

        select_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog.isShowing())
                    dialog.dismiss();
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The chooser is limited to image MIME types and returns with request code 2;
                    // launch failures are shown as a long toast with the exception message.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Shows a non-cancelable dialog whose button launches a video chooser returning request code
     * 3. The close image only dismisses the dialog.
     */
    public void select_video(View viewFront) {
        final Dialog dialog = new Dialog(UploadChildPhotoVideoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_photo_gallery);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        Button select_video = (Button) dialog.findViewById(R.id.select_video);

        select_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("video/*");
                // The chooser offers GET_CONTENT for any video source, with a PICK on the external
                // video collection as an extra option.
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL));
                pickIntent.setType("video/*");

                Intent chooserIntent = Intent.createChooser(i, "Select Video");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
                startActivityForResult(chooserIntent, 3);

            }
        });

        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves every path field and label as it was.
     * Request 1 reads the camera file, 2 decodes and saves a gallery image, and 3 resolves a video
     * URI to a file path.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 is the camera capture started in add_photo_pop. The image was written
            // to UtilityImage.imageFile, so the path is read from there rather than from data.
            if (requestCode == 1 && UtilityImage.imageFile != null) {
                try {
                    imageFilePath = UtilityImage.imageFile.getAbsolutePath();
                    File imgFile = new File(imageFilePath);
                    // The EXIF orientation tag maps to a rotation: 6 is 90 degrees, 3 is 180 and 8
                    // is 270. Anything else, including a missing tag read as normal, stays at 0.
                    ExifInterface ei = new ExifInterface(imgFile.getPath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    int rotate = 0;
                    if (orientation == 6) {
                        rotate = 90;
                    } else if (orientation == 3) {
                        rotate = 180;
                    } else if (orientation == 8) {
                        rotate = 270;
                    }
                    Matrix m = new Matrix();
                    m.postRotate(rotate);

                    BitmapFactory.Options o = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 4000x3000 capture decodes to
                    // 2000x1500, a quarter of the pixels.
                    o.inSampleSize = 2;
                    Bitmap tBitmap;
                    try (FileInputStream in = new FileInputStream(imgFile)) {
                        tBitmap = BitmapFactory.decodeStream(in, null, o);
                    }
                    // Applying the matrix with filtering gives an upright bitmap. For a 90 or 270
                    // degree turn, width and height swap.
                    Bitmap rotatedImg = Bitmap.createBitmap(tBitmap, 0, 0, tBitmap.getWidth(), tBitmap.getHeight(), m, true);

                    // The original capture is overwritten in place with the rotated, half-size
                    // JPEG, and this smaller file is what gets uploaded.
                    FileOutputStream out = new FileOutputStream(imageFilePath);
                    rotatedImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    imageFilePath = imgFile.getAbsolutePath();


                    // Previews the processed bitmap in a dialog and shows the path in the label.
                    // OK only closes the preview.
                    final Dialog dialog = new Dialog(UploadChildPhotoVideoActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_uploadphto_video);
                    dialog.show();

                    Button btOk = (Button) dialog.findViewById(R.id.ok);
                    ImageView img = (ImageView) dialog.findViewById(R.id.image);
                    img.setImageBitmap(rotatedImg);

                    imagepath.setText("" + imageFilePath);

                    btOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });


                } catch (IOException e) {
                    // An I/O failure or out-of-memory error is only logged. imageFilePath may
                    // still hold the capture path set at the start of this block.
                    Log.w("TAG", "-- Error in setting image");
                } catch (OutOfMemoryError oom) {
                    Log.w("TAG", "-- OOM Error in setting image");
                }
            }

            if (requestCode == 2) {

                // The gallery returns a content URI in data, which is decoded through the content
                // resolver.
                Uri selectedImageUri = data.getData();

                Bitmap selectedImage = null;
                try {
                    selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The decoded bitmap is scaled by ScalingUtilities with 320 as its target size
                // before saving.
                Bitmap scaledImg = ScalingUtilities.scaleBitmap(selectedImage, 320.0F);


                try {
                    // Each pick writes the same private file, replacing the previous gallery
                    // image, and its absolute path becomes imageFilePath.
                    imageFileName = "babypic.png";
                    File f = new File(UploadChildPhotoVideoActivity.this.getFilesDir(), imageFileName);

                    //write the bytes in file
                    FileOutputStream fos = new FileOutputStream(f);
                    scaledImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    imageFilePath = f.getAbsolutePath();
                } catch (Exception e) {
                    // When saving fails, the path is emptied, so uploadImage reports that no image
                    // is selected.
                    imageFilePath = "";
                    e.printStackTrace();
                }

                // The label is updated even after a failure, in which case it shows an empty
                // string.
                imagepath.setText("" + imageFilePath);

                final Dialog dialog = new Dialog(UploadChildPhotoVideoActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_uploadphto_video);
                dialog.show();

                Button btOk = (Button) dialog.findViewById(R.id.ok);
                ImageView img = (ImageView) dialog.findViewById(R.id.image);
                img.setImageBitmap(scaledImg);
                btOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


            }
            if (requestCode == 3) {
                // data.getData is the chosen video URI. The branches below turn document, content
                // and file URIs into a file-system path.
                Uri selectedVideoUri = data.getData();
                // The path is cleared first. It stays empty if every branch below leaves path
                // null, and in that case the videopath label is not updated.
                videoFilePath = "";

                String path = null;
                // Document URIs from the storage access framework are matched by provider
                // authority; each provider encodes its document id differently.
                if (DocumentsContract.isDocumentUri(this, selectedVideoUri)) {
                    if ("com.android.externalstorage.documents".equals(selectedVideoUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(selectedVideoUri);
                        String[] split = docId.split(":");
                        String type = split[0];

                        // For the primary volume, the id "primary:Movies/clip.mp4" splits into
                        // type "primary" and the relative part, giving the external storage
                        // directory plus "/Movies/clip.mp4". Other volumes leave path null.
                        if ("primary".equalsIgnoreCase(type)) {
                            path = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }

                    } else if ("com.android.providers.downloads.documents".equals(selectedVideoUri.getAuthority())) {
                        String id = DocumentsContract.getDocumentId(selectedVideoUri);
                        // A downloads id of the form "raw:/path" already holds the path, so the
                        // first four characters are dropped. Any other id is read as a number and
                        // looked up.
                        if (id.startsWith("raw:")) {
                            path = id.substring(4);
                        } else {
                            try {
                                // A non-numeric id throws NumberFormatException, which is caught,
                                // leaving path null.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                                path = getDataColumn(this, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if ("com.android.providers.media.documents".equals(selectedVideoUri.getAuthority())) {

                        // Media document ids look like "video:1234". The type picks the
                        // collection, and the number becomes the _id selection argument.
                        String docId = DocumentsContract.getDocumentId(selectedVideoUri);
                        String[] split = docId.split(":");
                        String type = split[0];

                        Uri contentUri = null;
                        if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }

                        String selection = "_id=?";
                        String[] selectionArgs = new String[]{
                                split[1]
                        };

                        path = getDataColumn(this, contentUri, selection, selectionArgs);
                    }
                } else if ("content".equalsIgnoreCase(selectedVideoUri.getScheme())) {

                    // URIs from this photos content authority are given their last path segment as
                    // the path; other content URIs are queried for their data column.
                    if ("com.google.android.apps.photos.content".equals(selectedVideoUri.getAuthority()))
                        path = selectedVideoUri.getLastPathSegment();
                    else
                        path = getDataColumn(this, selectedVideoUri, null, null);

                } else if ("file".equalsIgnoreCase(selectedVideoUri.getScheme())) {
                    // A file URI already carries the path.
                    path = selectedVideoUri.getPath();
                }
                // Only a non-null path updates videoFilePath and the label. When nothing resolves,
                // videoFilePath stays empty from the reset above.
                if (path != null) {
                    videoFilePath = path;

                    videopath.setText("" + videoFilePath);
                }
            }
        }
    }

    /**
     * Queries the uri for the single MediaStore DATA column and returns the first row's value, or
     * null when the cursor is null or empty. The cursor is closed in finally on every path,
     * including exceptions thrown by the query.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Video.Media.DATA;
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // getColumnIndexOrThrow throws if the provider does not return the DATA column; that
            // exception is not caught here.
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

}
