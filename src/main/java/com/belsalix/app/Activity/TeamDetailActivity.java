/*
 * Shows a team screen. On creation it applies the saved language and binds the views; when online,
 * it posts the user id with type team to the team endpoint. The success handler puts record 0 into
 * a header card that opens a detail dialog, and hands the remaining records to a two-column grid
 * adapter. A shared resultCallback field is swapped before each activity-log post, because
 * logActivity builds its VolleyService from whatever that field holds at that moment. Bottom-bar
 * taps and back press open other screens and finish this one, except that the live tab may show a
 * block-account dialog instead.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentHelpers;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.TeamDetailAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own View.OnClickListener: onCreate registers this for the back link, the
 * bottom-bar tabs and the play button, and onClick dispatches on the clicked view's id.
 */
public class TeamDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The view fields below are package-private so the binder in the same package can assign them;
     * they are null until ButterKnife.bind runs in onCreate.
     */
    CardView carditem;
    ProgressBar progressBarvj;

    LinearLayout relative_back;

    LinearLayout layhome;

    LinearLayout layreport;

    LinearLayout laylive;

    LinearLayout laynotification;

    LinearLayout layyoutube;

    TextView txtback;

    TextView txthomebottom;

    TextView txtlivebottom;

    TextView txtwebsitebottom;

    TextView txtreportbottom;

    TextView txtyoutubebottom;

    TextView txttaphereid;
    TextView titlefeature;
    TextView txtPlayvideoid;

    TextView txtnotificationcountbottom;

    RecyclerView recycle_team_detail;
    ImageView tap_here;
    CircleImageView teamperson1;
    TextView teamperson_name;
    TextView des1;
    ImageView playbutton;


    /**
     * Holds the team records after index 0 for the grid. onSuccess replaces it with a new list
     * before filling it, and the adapter receives that list.
     */
    public ArrayList<TeamModel> teamList;
    public static final int DEFAULT_CODE=0;
    /**
     * Reassigned in onCreate and again by each logActivity call, so it only points at the most
     * recently created service.
     */
    public VolleyService volleyService;
    /**
     * Shared by every request: a VolleyService receives the object the field holds when the
     * service is constructed, and reassigning the field afterwards does not change that argument.
     * Stays null in onCreate when offline, until onResume sets it.
     */
    public IResult resultCallback= null;
    /**
     * Filled from the session's user type in onCreate and compared with free on back navigation.
     */
    public String sourceScreen = "";
    /**
     * Only set in onClick when a paid user taps the live tab; they stay empty otherwise.
     */
    public String liveAccess = "",planCode = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reads the chosen language code from the file_lang preferences, falling back to en when
        // none has been stored.
        String languagecode = getSharedPreferences("file_lang", Context.MODE_PRIVATE).getString("key_lang", "en");
        Locale locale1 = new Locale(languagecode);
        Configuration config = ComponentHelpers.localeConfiguration(locale1);
        config.locale = locale1;
        // The configuration must be updated before setContentView, so that strings inflated from
        // the layout resolve in the chosen locale rather than the device one.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_team_details);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just inflated. Every later use of a view field depends on this call.
        ButterKnife.bind(this);

        sourceScreen = Session.getInstance(TeamDetailActivity.this).getUserType();
        teamList=new ArrayList<>();
        // Two spans per row: with four grid records the grid shows two rows of two.
        recycle_team_detail.setLayoutManager(new GridLayoutManager(recycle_team_detail.getContext(), 2));

        relative_back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        playbutton.setOnClickListener(this);


        // Offline, only a toast is shown. No request is sent, the header and grid stay as
        // inflated, and no listener is put on tap_here or carditem.
        if(NetworkConnection.isConnected(this)) {
            // Handles the team response. Everything inside runs in one try, so the first JSON
            // error stops the rest of the screen setup.
            resultCallback=new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // getString throws when status or message is absent, which jumps to the
                        // outer catch before anything is shown.
                        String status = response.getString("status");
                        String message = response.getString("message");
                        teamList= new ArrayList<>();
                        teamList.clear();
                        if (status.equals("success"))
                        {
                            // getJSONArray throws if records is missing. With five records, the
                            // loop below reads indices 1 to 4 and the grid gets four items; with
                            // one record the grid is empty.
                            JSONArray resultarray=response.getJSONArray("records");
                            // the first record is shown in the header card, the rest fill the grid
                            for(int i=1;i<resultarray.length();i++){
                                TeamModel model=new TeamModel();
                                model.memberRole = resultarray.getJSONObject(i).getString("id");
                                model.memberName = resultarray.getJSONObject(i).getString("image");
                                model.memberImage = resultarray.getJSONObject(i).getString("name");
                                model.memberBio = resultarray.getJSONObject(i).getString("description");
                                model.memberEmail = resultarray.getJSONObject(i).getString("title");
                                resultarray.getJSONObject(i).getString("status");
                                teamList.add(model);
                            }
                            // An empty records array skips the loop and then throws here on index
                            // 0, so no header, dialog listeners or adapter are set.
                            String nameone=resultarray.getJSONObject(0).getString("name");
                            String designation=resultarray.getJSONObject(0).getString("title");
                            teamperson_name.setText(nameone);
                            des1.setText(designation);
                            // A non-empty image URL shows the header image and its spinner while
                            // Glide loads; otherwise both are hidden so no empty frame remains.
                            if (!resultarray.getJSONObject(0).getString("image").isEmpty() && !resultarray.getJSONObject(0).getString("image").equals("") && resultarray.getJSONObject(0).getString("image") != null) {
                               teamperson1.setVisibility(View.VISIBLE);
                               progressBarvj.setVisibility(View.VISIBLE);
                                // The listener hides the spinner on success and on failure alike.
                                // Returning false in both lets Glide go on to set the result or
                                // error drawable on the target itself.
                                Glide.with(TeamDetailActivity.this).load(resultarray.getJSONObject(0).getString("image")).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBarvj.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarvj.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(teamperson1);
                            } else {
                                teamperson1.setVisibility(View.GONE);
                                progressBarvj.setVisibility(View.GONE);
                            }
                            // This listener and the carditem one are only attached after a
                            // successful response, so taps before that do nothing from this code.
                            tap_here.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Builds a fresh untitled dialog on every tap from the
                                    // info_dialoagbox layout, then fills it from record 0.
                                    final Dialog dialog = new Dialog(TeamDetailActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.info_dialoagbox);
                                    // show throws BadTokenException when the activity's window is
                                    // no longer valid. Catching it lets the rest of the method
                                    // still run.
                                    try {
                                        dialog.show();
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }
                                    // Not cancelable, so back press and outside touches leave it
                                    // open; close_icon is the only way out.
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                    // Looked up in the dialog's own layout, not the activity's.
                                    // progressBar is final because the Glide listener below
                                    // captures it.
                                    final de.hdodenhof.circleimageview.CircleImageView teamperson = (de.hdodenhof.circleimageview.CircleImageView) dialog.findViewById(R.id.teampersonimg);
                                    TextView team_name = (TextView) dialog.findViewById(R.id.team_name);
                                    TextView team_title = (TextView) dialog.findViewById(R.id.team_title);
                                    TextView team_dec  = (TextView) dialog.findViewById(R.id.team_desc);
                                    final ProgressBar progressBar = dialog.findViewById(R.id.progressBardialog);

                                    try {

                                        // Reads record 0 from the response array captured when the
                                        // listener was created, so every tap shows the same
                                        // person.
                                        String namepop=resultarray.getJSONObject(0).getString("name");
                                        team_name.setText(namepop);

                                        // Replaced just before logActivity, which builds its
                                        // service from this field, so the log post for this click
                                        // is answered by this handler.
                                        resultCallback = new IResult() {
                                            @Override
                                            public void onSuccess(JSONObject response) {
                                                try {
                                                    String status = response.getString("status");
                                                    if(status.equals("success")) {
                                                        String activity_id = response.getString("activity_id");
                                                    }
                                                }
                                                catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(VolleyError volleyError) {
                                                try {
                                                    NetworkResponse networkResponse = volleyError.networkResponse;
                                                    // Only a 422 response body is parsed, as JSON
                                                    // holding an error object; other statuses fall
                                                    // through without action.
                                                    if (networkResponse.statusCode == 422) {
                                                        final String json = new String(networkResponse.data);
                                                        try {
                                                            JSONObject obj = new JSONObject(json);
                                                            JSONObject jobjerras = obj.getJSONObject("error");
                                                            jobjerras.has("device_id");
                                                            jobjerras.has("device_model");
                                                            jobjerras.has("device_os_version");
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };

                                        // For a header name N, the posted remark reads From
                                        // Dashboard to TeamDetailActivity click On POP N, with
                                        // record 0's id as content_id.
                                        logActivity("click On POP " + namepop, resultarray.getJSONObject(0).getString("id"));
                                        team_title.setText(""+resultarray.getJSONObject(0).getString("title"));
                                        // The description is passed through Html.fromHtml, so
                                        // markup in it is rendered rather than shown as text.
                                        team_dec.setText(Html.fromHtml(resultarray.getJSONObject(0).getString("description")));
                                        // Same rule as the header card: an empty image URL hides
                                        // the dialog's image and spinner.
                                        if (!resultarray.getJSONObject(0).getString("image").isEmpty() && !resultarray.getJSONObject(0).getString("image").equals("") && resultarray.getJSONObject(0).getString("image") != null) {
                                            teamperson.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.VISIBLE);


                                            // Same listener pattern as the header image, but
                                            // hiding the dialog's own spinner.
                                            Glide.with(TeamDetailActivity.this).load(resultarray.getJSONObject(0).getString("image")).listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    return false;
                                                }
                                            }).into(teamperson);
                                        } else {
                                            teamperson.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // isShowing guards the dismiss, since show may have failed
                                    // above.
                                    ImageView close_icon =dialog.findViewById(R.id.close_icon);
                                    close_icon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (dialog.isShowing())
                                                dialog.dismiss();
                                        }
                                    });
                                }
                            });

                            // Tapping the header card opens the same record-0 dialog, built and
                            // logged exactly as for tap_here.
                            carditem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each card tap builds a new dialog instance; nothing is
                                    // reused between taps.
                                    final Dialog dialog = new Dialog(TeamDetailActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.info_dialoagbox);

                                    try {
                                        dialog.show();
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                    final de.hdodenhof.circleimageview.CircleImageView teamperson = (de.hdodenhof.circleimageview.CircleImageView) dialog.findViewById(R.id.teampersonimg);
                                    TextView team_name = (TextView) dialog.findViewById(R.id.team_name);
                                    TextView team_title = (TextView) dialog.findViewById(R.id.team_title);
                                    TextView team_dec  = (TextView) dialog.findViewById(R.id.team_desc);
                                    final ProgressBar progressBar = dialog.findViewById(R.id.progressBardialog);

                                    try {
                                        String namepop=resultarray.getJSONObject(0).getString("name");
                                        team_name.setText(namepop);

                                        // Again swapped in before logActivity, so the log post for
                                        // this click reaches the handler just created.
                                        resultCallback = new IResult() {
                                            @Override
                                            public void onSuccess(JSONObject response) {
                                                try {
                                                    String status = response.getString("status");
                                                    if(status.equals("success")) {
                                                        String activity_id = response.getString("activity_id");
                                                    }
                                                }
                                                catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(VolleyError volleyError) {
                                                try {
                                                    NetworkResponse networkResponse = volleyError.networkResponse;
                                                    if (networkResponse.statusCode == 422) {
                                                        final String json = new String(networkResponse.data);
                                                        try {
                                                            JSONObject obj = new JSONObject(json);
                                                            JSONObject jobjerras = obj.getJSONObject("error");
                                                            jobjerras.has("device_id");
                                                            jobjerras.has("device_model");
                                                            jobjerras.has("device_os_version");
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };

                                        logActivity("click On POP " + namepop, resultarray.getJSONObject(0).getString("id"));
                                        team_title.setText(""+resultarray.getJSONObject(0).getString("title"));
                                        team_dec.setText(Html.fromHtml(resultarray.getJSONObject(0).getString("description")));
                                        if (!resultarray.getJSONObject(0).getString("image").isEmpty() && !resultarray.getJSONObject(0).getString("image").equals("") && resultarray.getJSONObject(0).getString("image") != null) {
                                            teamperson.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.VISIBLE);


                                            Glide.with(TeamDetailActivity.this).load(resultarray.getJSONObject(0).getString("image")).listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    return false;
                                                }
                                            }).into(teamperson);
                                        } else {
                                            teamperson.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                        }




                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ImageView close_icon =dialog.findViewById(R.id.close_icon);
                                    close_icon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (dialog.isShowing())
                                                dialog.dismiss();
                                        }
                                    });
                                }
                            });
                            // The adapter is created after the loop, over the list holding records
                            // 1 onward.
                            TeamDetailAdapter adapter = new TeamDetailAdapter(TeamDetailActivity.this,teamList);
                            recycle_team_detail.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }else{
                            // On a non-success status, the header spinner is hidden and the
                            // server's message is toasted; the list and header stay untouched.
                            progressBarvj.setVisibility(View.GONE);
                            Toast.makeText(TeamDetailActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        // Any JSONException or other failure in the steps above ends here with
                        // only a stack trace.
                        e.printStackTrace();
                    }



                }

                // A failed team request leaves the screen as inflated, with no message.
                @Override
                public void onError(VolleyError volleyError) {

                }
            };
            // Constructed with the team handler created above; postWithDialog then sends the body
            // built below.
            volleyService=new VolleyService(resultCallback,TeamDetailActivity.this);


            JSONObject sendObj = null;
            String userId= Session.getInstance(TeamDetailActivity.this).getUserId();
            try {
                sendObj = new JSONObject();
                // The request body carries the session user id and the type team.
                sendObj.put("user_id",userId);
                sendObj.put("type","team");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // postWithDialog sends the body to TEAM_URL; the answer arrives in the handler above.
            volleyService.postWithDialog(WebLink.TEAM_URL, sendObj);
        }else {
            Toast.makeText(TeamDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }


        // Runs whether or not a request was sent, so the bottom-bar badge always shows the stored
        // notification count as text.
        txtnotificationcountbottom.setText(""+ Session.getInstance(this).getNotificationCount());
    }
    @Override
    public final void onResume() {
        super.onResume();
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if(status.equals("success")) {
                        String activity_id = response.getString("activity_id");
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError volleyError) {
                try {
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    // Same 422 handling as the dialog handlers: only that status's body is parsed
                    // as JSON with an error object.
                    if (networkResponse.statusCode == 422) {
                        final String json = new String(networkResponse.data);
                        try {
                            JSONObject obj = new JSONObject(json);
                            JSONObject jobjerras = obj.getJSONObject("error");
                            jobjerras.has("device_id");
                            jobjerras.has("device_model");
                            jobjerras.has("device_os_version");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Empty arguments give the remark From Dashboard to TeamDetailActivity followed by a
        // single space, and an empty content_id.
        logActivity("", "");
    }
    // Reports this screen visit to the activity log, answered by resultCallback
    public final void logActivity(String remark, String msg) {
        // A new service is built per call from the current resultCallback, so callers must assign
        // that field before calling; onResume and both dialog clicks do so.
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();

            // Type and activity both carry this screen's name, and page_link points at the team
            // endpoint whatever was clicked.
            sendObj.put("type", "TeamDetailActivity");
            sendObj.put("page_link", WebLink.TEAM_URL);
            sendObj.put("activity", "TeamDetailActivity");

            // remark is appended after a fixed prefix and a space; msg is sent as content_id.
            sendObj.put("remark", "From Dashboard to TeamDetailActivity " +remark);
            sendObj.put("content_id", msg);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posted with the same postWithDialog call as the team request, but to the activity-log
        // endpoint.
        volleyService.postWithDialog(WebLink.ACTIVITY_LOG_URL, sendObj);
    }
    @Override
    public final void onBackPressed() {
        // Default back handling runs first; then FreeHomeActivity is opened with a slide-back
        // animation and this screen is finished.
        super.onBackPressed();
        if(sourceScreen.equals("free")) {
            Intent mainIntent = new Intent(TeamDetailActivity.this,FreeHomeActivity.class);
            startActivity(mainIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else
        {
            Intent mainIntent = new Intent(TeamDetailActivity.this, FreeHomeActivity.class);
            startActivity(mainIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    /**
     * Shows the block-account notice with the user's mobile number. Yes leads to ProfileActivity
     * and closes this screen; the cross only dismisses.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(TeamDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // Transparent window background, so only the layout's own drawing shows around its
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dialog width is 90 percent of the screen: on a 1080-pixel-wide display, 1080 * 0.9 = 972
        // pixels after the int cast. The height wraps its content.
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int height = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(width,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // A BadTokenException from show is caught, so the listeners below are still set.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView first = (TextView) dialog.findViewById(R.id.first);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView bottom1 = (TextView) dialog.findViewById(R.id.bottom1);
        TextView bottom3 = (TextView) dialog.findViewById(R.id.bottom3);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);

        // The mobile number shown comes from the session.
        submobileno.setText(Session.getInstance(this).getMobileNo());
        Session.getInstance(this).loadUserData();
        // Both block-account texts are passed through Html.fromHtml in compact mode, so any markup
        // in the string resources is rendered.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissed before navigating; then this activity is finished, so back does not
                // return here.
                dialog.dismiss();
                Intent in = new Intent(TeamDetailActivity.this, ProfileActivity.class);
                startActivity(in);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

            }
        });
        // The cross only closes the dialog; the user stays on this screen.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The back link is matched by R.id.back, the id its
        // relative_back field is bound to.
        switch (v.getId()){
            case R.id.back:
                // Back link: opens FreeHomeActivity with the slide-back animation and finishes
                // this screen.
                if(sourceScreen.equals("free")){
                    Intent mainIntent = new Intent(TeamDetailActivity.this,FreeHomeActivity.class);
                    startActivity(mainIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else {
                    Intent mainIntent = new Intent(TeamDetailActivity.this, FreeHomeActivity.class);
                    startActivity(mainIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            case R.id.layhome:
                // Home tab opens NewPaymentPricing and finishes this screen, without a custom
                // transition.
                Intent home = new Intent(TeamDetailActivity.this, NewPaymentPricing.class);
                startActivity(home);
                finish();
                break;

            case R.id.layyoutube:
                // YouTube tab opens YoutubeChannelActivity with a fade and finishes this screen.
                Intent yt = new Intent(TeamDetailActivity.this, YoutubeChannelActivity.class);
                startActivity(yt);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent n = new Intent(TeamDetailActivity.this, NotificationActivity.class);
                // Extras tell NotificationActivity where it was opened from, with an empty
                // plan_include_month.
                n.putExtra("ClickFrom","From TeamDetailActivity Bottom to NotificationActivity");
                n.putExtra("plan_include_month", "");
                startActivity(n);
                // Every tab that navigates calls finish right after startActivity, so back from
                // the new screen does not land here.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:
                // Live tab: non-paid users go straight to live sessions. For paid users, profile Y
                // opens them and N shows the block dialog; any other profile value falls back to
                // the plan code, where 1 or 2 opens live sessions and anything else shows the
                // block dialog. Example: paid, empty profile, plan code 2 opens
                // LiveSessionsTabActivity.
                if (Session.getInstance(TeamDetailActivity.this).getUserType().equals("paid")) {
                    liveAccess = Session.getInstance(TeamDetailActivity.this).getProfile();
                    planCode = Session.getInstance(TeamDetailActivity.this).getRday();
                    if (liveAccess.equals("Y")) {
                        Intent ilive = new Intent(TeamDetailActivity.this, LiveSessionsTabActivity.class);
                        ilive.putExtra("name", "LiveNow");
                        startActivity(ilive);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveAccess.equals("N")) {
                        showBlockAccountDialog();
                    } else if (planCode.equals("1") || planCode.equals("2")) {
                        Intent ilive = new Intent(TeamDetailActivity.this, LiveSessionsTabActivity.class);
                        ilive.putExtra("name", "LiveNow");
                        startActivity(ilive);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    Intent ilive = new Intent(TeamDetailActivity.this, LiveSessionsTabActivity.class);
                    ilive.putExtra("name", "LiveNow");
                    startActivity(ilive);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.layreport:
                // Report tab opens DailyActivitesHTML with a fade transition.
                Intent intent = new Intent(TeamDetailActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

        }
    }
}
