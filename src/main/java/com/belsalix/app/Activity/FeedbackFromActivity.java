/*
 * Shows a feedback questionnaire, checks that every required answer is given and posts the
 * answers. onCreate binds the views, registers most of them with onClick and asks
 * WebLink.feedbackOptions for four option lists. Taps either set a yes/no answer and swap its
 * images, or open showOptionDialog, showMultiSelectDialog or the date picker, each of which writes
 * the choice into a String field and a TextView. The save button checks those fields and marks
 * each missing one with an error. Only when none is missing does it post them to
 * WebLink.submitFeedback, returning to FreeHomeActivity on success.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.DaysAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.DayModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick switch handles every tap row, option row, save
 * view and back view that onCreate registers.
 */
public class FeedbackFromActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero sentinel, used both for an empty delivery text length and for an unrated RatingBar.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Filled from rtbrating only when save is tapped. A value of 0 means no star was given and
     * fails validation.
     */
    public float rating = 0;
    /**
     * Each answer String starts empty, and validation treats an empty value as unanswered. Yes/no
     * questions store "yes" or "no", with "notanswer" as a third value for first pregnancy. The
     * dialogs store the chosen label or a comma-joined list.
     */
    public String firstPregnancy = "";
    public String professionStatus = "";
    public String sessionType = "";
    public String conceiveStatus = "";
    public String deliveryDate = "";
    public String professionType = "";
    public String arrivalTime = "";
    public String appDecision = "";
    public String differenceAfterApp = "";
    public String topFeatures = "";
    public String favoriteFeatures = "";
    public String completedSanskar = "";
    /**
     * Replaced by a new instance for the submit request, so after saving it no longer carries the
     * options callback.
     */
    public VolleyService volleyService;
    public String userId = "";
    public String language = "";
    public String userWantChanges = "";
    public String userSuggestion = "";
    public String userRemark = "";


    // Date picker state
    public int selectedYear, selectedMonth, selectedDay;
    /**
     * Kept as a field but recreated on each tap of the delivery view.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Scratch reference reused while parsing the option arrays; after loading it points at the
     * last parsed item.
     */
    public DayModel currentDay;
    /**
     * Option lists from the feedbackOptions response. They stay null until that response arrives
     * with status success.
     */
    public ArrayList<DayModel> professionOptions;
    public ArrayList<DayModel> timeOptions;
    public ArrayList<DayModel> decisionOptions;
    public ArrayList<DayModel> changesOptions;
    /**
     * Package-private so the generated FeedbackFromActivity$$ViewBinder can assign them. All are
     * null before ButterKnife.bind and after unbind.
     */
    LinearLayout tapyes;
    LinearLayout tapno;
    RelativeLayout pregency_status;
    TextView pregencystatus;
    RelativeLayout profession_status;
    TextView profession;
    RelativeLayout profession_time;
    TextView professiontime;
    RelativeLayout app_decision;
    TextView decision;
    RelativeLayout deliverydate;
    TextView delivery;
    RelativeLayout topfeature;
    TextView feature;
    RelativeLayout changesuser;
    TextView changes;
    RelativeLayout favoriteuser;
    TextView favorite;
    TextView session;
    TextView conceive;
    ImageView yes;
    ImageView yesslected;
    ImageView no;
    ImageView noselected;
    ImageView yesworking;
    ImageView yesworkingslected;
    ImageView noworking;
    ImageView noworkingselected;
    LinearLayout tapnotanswer;
    ImageView notanswer;
    ImageView notanswerselected;
    LinearLayout tapsessionyes;
    LinearLayout tapsessionno;
    ImageView yessession;
    ImageView yessessionslected;
    ImageView nosession;
    ImageView nosessionselected;
    LinearLayout tapconceiveyes;
    LinearLayout tapconceiveno;
    ImageView yesconceive;
    ImageView yesconceiveslected;
    ImageView noconceive;
    ImageView noconceiveselected;
    RelativeLayout sanskarstatus;
    TextView sanskars;
    TextView txtrating;
    EditText edtappremark;
    EditText app_sugession;
    EditText _remark;
    RatingBar rtbrating;
    RelativeLayout laysavebtn;
    LinearLayout tapworkingyes;
    LinearLayout tapworkingno;
    RelativeLayout profession_type;
    TextView professiontype;
    RelativeLayout back;

    /**
     * Back press behaves like the back view: it opens FreeHomeActivity, closes this screen and
     * plays the slide-out animation.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(FeedbackFromActivity.this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedbackform_layout);
        // Must follow setContentView, since the binder looks the ids up in the inflated layout.
        // The listener calls below rely on these fields being non-null.
        ButterKnife.bind(this);
        // language decides which label set showMultiSelectDialog builds: exactly "EN" gives the
        // English list, and any other value gives the alternate list.
        language = Session.getInstance(this).getLanguage();
        // delivery is left out because the binder already wires it to selectDOBDelivery.
        // Containers such as pregency_status, profession_status and deliverydate get no listener.
        tapyes.setOnClickListener(this);
        tapno.setOnClickListener(this);
        tapnotanswer.setOnClickListener(this);
        profession_time.setOnClickListener(this);
        topfeature.setOnClickListener(this);
        changesuser.setOnClickListener(this);
        tapsessionyes.setOnClickListener(this);
        tapsessionno.setOnClickListener(this);
        laysavebtn.setOnClickListener(this);
        tapworkingyes.setOnClickListener(this);
        tapworkingno.setOnClickListener(this);
        profession_type.setOnClickListener(this);
        app_decision.setOnClickListener(this);
        favoriteuser.setOnClickListener(this);
        tapconceiveyes.setOnClickListener(this);
        tapconceiveno.setOnClickListener(this);
        sanskarstatus.setOnClickListener(this);
        back.setOnClickListener(this);

        // Handles the options response. On status "success" it builds the four lists from each
        // array item's title. Any other status leaves them untouched. A missing array or field
        // throws JSONException, which is only logged, possibly after some lists have already been
        // replaced.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        // Fresh lists are assigned before parsing, so each successful response
                        // replaces earlier options rather than appending to them.
                        professionOptions = new ArrayList<DayModel>();
                        professionOptions.clear();
                        timeOptions = new ArrayList<DayModel>();
                        timeOptions.clear();
                        decisionOptions = new ArrayList<DayModel>();
                        changesOptions = new ArrayList<DayModel>();
                        decisionOptions.clear();
                        // Response keys map to lists as follows: profession to professionOptions,
                        // reach_home to timeOptions, purchase_decision to decisionOptions,
                        // feel_difference to changesOptions.
                        JSONArray professionArray = response.getJSONArray("profession");
                        JSONArray timeArray = response.getJSONArray("reach_home");
                        JSONArray decisionArray = response.getJSONArray("purchase_decision");
                        JSONArray changesArray = response.getJSONArray("feel_difference");
                        // Only each item's title is kept, stored in DayModel.day, and onItemClick
                        // later copies it back out by position. For example,
                        // [{"title":"A"},{"title":"B"}] yields two entries, and dialog positions 0
                        // and 1 map back to A and B.
                        for (int i = 0; i < professionArray.length(); i++) {
                            JSONObject jsonObject = professionArray.getJSONObject(i);
                            currentDay = new DayModel();
                            currentDay.day = jsonObject.getString("title");
                            professionOptions.add(currentDay);

                        }
                        for (int i = 0; i < timeArray.length(); i++) {
                            JSONObject jsonObject = timeArray.getJSONObject(i);
                            currentDay = new DayModel();
                            currentDay.day = jsonObject.getString("title");
                            timeOptions.add(currentDay);

                        }
                        for (int i = 0; i < decisionArray.length(); i++) {
                            JSONObject jsonObject = decisionArray.getJSONObject(i);
                            currentDay = new DayModel();
                            currentDay.day = jsonObject.getString("title");
                            decisionOptions.add(currentDay);

                        }
                        for (int i = 0; i < changesArray.length(); i++) {
                            JSONObject jsonObject = changesArray.getJSONObject(i);
                            currentDay = new DayModel();
                            currentDay.day = jsonObject.getString("title");
                            changesOptions.add(currentDay);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(VolleyError voleyError) {
                // A network failure is only logged, so the lists stay as they were and the user
                // gets no message.
                voleyError.printStackTrace();
            }
        };
        volleyService = new VolleyService(mResultCallback, FeedbackFromActivity.this);
        // object stays null if building it throws. userId comes from the stored Session and is the
        // only field sent.
        JSONObject object = null;
        try {
            userId = Session.getInstance(this).getUserId();
            object = new JSONObject();
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the user id to the options endpoint. The four option dialogs read whatever lists
        // this response fills.
        volleyService.postWithDialog(WebLink.feedbackOptions, object);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Yes/no rows update their answer and images directly, option rows
        // open dialogs, back leaves the screen, and laysavebtn validates and submits.
        switch (view.getId()) {
            // Selecting an answer clears any earlier required error on its label. It then shows
            // the selected image of the chosen option and the plain images of the other two, so
            // exactly one of the three looks chosen.
            case R.id.tapyes:
                pregencystatus.setError(null);
                firstPregnancy = "yes";
                yes.setVisibility(View.GONE);
                yesslected.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                noselected.setVisibility(View.GONE);
                notanswer.setVisibility(View.VISIBLE);
                notanswerselected.setVisibility(View.GONE);
                break;
            case R.id.tapno:
                pregencystatus.setError(null);
                firstPregnancy = "no";
                yes.setVisibility(View.VISIBLE);
                yesslected.setVisibility(View.GONE);
                no.setVisibility(View.GONE);
                noselected.setVisibility(View.VISIBLE);
                notanswer.setVisibility(View.VISIBLE);
                notanswerselected.setVisibility(View.GONE);
                break;
            case R.id.tapnotanswer:
                pregencystatus.setError(null);
                firstPregnancy = "notanswer";
                yes.setVisibility(View.VISIBLE);
                yesslected.setVisibility(View.GONE);
                no.setVisibility(View.VISIBLE);
                noselected.setVisibility(View.GONE);
                notanswer.setVisibility(View.GONE);
                notanswerselected.setVisibility(View.VISIBLE);
                break;
            // profession_type and profession_time pass their own TextView so the dialog can write
            // the chosen label into it. The second argument picks the option list.
            case R.id.profession_type:
                showOptionDialog(professiontype, "profession");
                break;
            case R.id.profession_time:
                showOptionDialog(professiontime, "time");
                break;
            // "yes" reveals the profession type and arrival time rows, which then become required
            // on save.
            case R.id.tapworkingyes:
                profession.setError(null);
                professionStatus = "yes";
                profession_type.setVisibility(View.VISIBLE);
                profession_time.setVisibility(View.VISIBLE);
                yesworking.setVisibility(View.GONE);
                yesworkingslected.setVisibility(View.VISIBLE);
                noworking.setVisibility(View.VISIBLE);
                noworkingselected.setVisibility(View.GONE);
                break;
            // "no" hides those rows. Any type or time already chosen stays in professionType and
            // arrivalTime and is still sent on submit, though validation no longer checks them.
            case R.id.tapworkingno:
                profession.setError(null);
                professionStatus = "no";
                profession_type.setVisibility(View.GONE);
                yesworking.setVisibility(View.VISIBLE);
                profession_time.setVisibility(View.GONE);
                yesworkingslected.setVisibility(View.GONE);
                noworking.setVisibility(View.GONE);
                noworkingselected.setVisibility(View.VISIBLE);
                break;
            case R.id.app_decision:
                showOptionDialog(decision, "decision");
                break;
            // Multi-select dialogs write their own result views, so only the list key is passed.
            case R.id.topfeature:
                showMultiSelectDialog("topfeature");
                break;
            case R.id.favoriteuser:
                showMultiSelectDialog("mostfavorite");
                break;
            case R.id.changesuser:
                showOptionDialog(changes, "changes");
                break;
            // The session and conceive questions have only two options, so each tap swaps two
            // image pairs and sets the answer to "yes" or "no".
            case R.id.tapsessionyes:
                session.setError(null);
                sessionType = "yes";
                yessession.setVisibility(View.GONE);
                yessessionslected.setVisibility(View.VISIBLE);
                nosession.setVisibility(View.VISIBLE);
                nosessionselected.setVisibility(View.GONE);
                break;
            case R.id.tapsessionno:
                session.setError(null);
                sessionType = "no";
                yessession.setVisibility(View.VISIBLE);
                yessessionslected.setVisibility(View.GONE);
                nosession.setVisibility(View.GONE);
                nosessionselected.setVisibility(View.VISIBLE);
                break;
            case R.id.tapconceiveyes:
                conceive.setError(null);
                conceiveStatus = "yes";
                yesconceive.setVisibility(View.GONE);
                yesconceiveslected.setVisibility(View.VISIBLE);
                noconceive.setVisibility(View.VISIBLE);
                noconceiveselected.setVisibility(View.GONE);
                break;
            case R.id.tapconceiveno:
                conceive.setError(null);
                conceiveStatus = "no";
                yesconceive.setVisibility(View.VISIBLE);
                yesconceiveslected.setVisibility(View.GONE);
                noconceive.setVisibility(View.GONE);
                noconceiveselected.setVisibility(View.VISIBLE);
                break;
            case R.id.sanskarstatus:
                showMultiSelectDialog("donesanskar");
                break;
            // Same navigation as onBackPressed, but without calling super.
            case R.id.back:
                startActivity(new Intent(FeedbackFromActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Every check runs even after one fails, so all missing answers show their errors at
            // once instead of only the first.
            case R.id.laysavebtn:
                // The rating is read at save time rather than on each change, so whatever the bar
                // shows now is what gets validated and sent.
                rating = rtbrating.getRating();
                boolean isValid = true;
                if (firstPregnancy.equals("")) {
                    isValid = false;
                    pregencystatus.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    pregencystatus.setError(null);
                }
                if (professionStatus.equals("")) {
                    isValid = false;
                    profession.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    profession.setError(null);
                }
                // Type and arrival time are required only when the working answer is "yes"; for
                // "no" or unanswered they are skipped.
                if (professionStatus.equals("yes")) {
                    if (professionType.equals("")) {
                        isValid = false;
                        professiontype.setError(getResources().getString(R.string.txt_field_required));
                    } else {
                        professiontype.setError(null);
                    }
                    if (arrivalTime.equals("")) {
                        isValid = false;
                        professiontime.setError(getResources().getString(R.string.txt_field_required));
                    } else {
                        professiontime.setError(null);
                    }
                }
                if (appDecision.equals("")) {
                    isValid = false;
                    decision.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    decision.setError(null);
                }
                // Delivery is checked through the delivery TextView's text, not the deliveryDate
                // field; the picker sets both together.
                if (ComponentHelpers.trimmedTextViewLength(delivery) == DEFAULT_INT) {
                    isValid = false;
                    delivery.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    delivery.setError(null);
                }
                if (topFeatures.equals("")) {
                    isValid = false;
                    feature.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    feature.setError(null);
                }
                if (favoriteFeatures.equals("")) {
                    isValid = false;
                    favorite.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    favorite.setError(null);
                }
                if (differenceAfterApp.equals("")) {
                    isValid = false;
                    changes.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    changes.setError(null);
                }
                if (sessionType.equals("")) {
                    isValid = false;
                    session.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    session.setError(null);
                }
                if (conceiveStatus.equals("")) {
                    isValid = false;
                    conceive.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    conceive.setError(null);
                }
                if (completedSanskar.equals("")) {
                    isValid = false;
                    sanskars.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    sanskars.setError(null);
                }
                // The float rating is compared with the int 0, so any non-zero value, such as half
                // a star, passes.
                if (rating == DEFAULT_INT) {
                    isValid = false;
                    txtrating.setError(getResources().getString(R.string.txt_field_required));
                } else {
                    txtrating.setError(null);
                }
                // Nothing is sent unless every check passed. The three free-text fields are
                // optional and are read only here.
                if (isValid == true) {
                    userWantChanges = ComponentHelpers.trimmedText(edtappremark);
                    userSuggestion = ComponentHelpers.trimmedText(app_sugession);
                    userRemark = ComponentHelpers.trimmedText(_remark);
                    // On success the server message is toasted and the user goes back to
                    // FreeHomeActivity. On any other status the message is toasted and the form
                    // stays open for another try. A response without status or message is only
                    // logged.
                    IResult mResultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String message = response.getString("message");
                                if (status.equals("success")) {
                                    Toast.makeText(FeedbackFromActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(FeedbackFromActivity.this, FreeHomeActivity.class));
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                } else {
                                    Toast.makeText(FeedbackFromActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onError(VolleyError voleyError) {
                            voleyError.printStackTrace();
                        }
                    };

                    // A new VolleyService carrying the submit callback is created, replacing the
                    // field's earlier one.
                    volleyService = new VolleyService(mResultCallback, FeedbackFromActivity.this);
                    JSONObject object = null;
                    try {
                        // userId is read from Session again here, so the value stored in onCreate
                        // is not relied on.
                        userId = Session.getInstance(this).getUserId();
                        object = new JSONObject();
                        object.put("user_id", userId);
                        object.put("first_pregnancy", firstPregnancy);
                        object.put("profession", professionStatus);
                        object.put("profession_type", professionType);
                        object.put("arrival_time", arrivalTime);
                        object.put("app_decision", appDecision);
                        // delivery_date is the year-month-day form built in onDateSet, not the
                        // day-month-year text shown in the view.
                        object.put("delivery_date", deliveryDate);
                        object.put("top_features", topFeatures);
                        object.put("difference_after_using_app", differenceAfterApp);
                        // Multi-select answers go out as the comma-joined strings built in
                        // showMultiSelectDialog.
                        object.put("top_live_live_features", favoriteFeatures);
                        object.put("session_type", sessionType);
                        object.put("conceive_status", conceiveStatus);
                        object.put("completed_sanskar", completedSanskar);
                        object.put("user_want_changes", userWantChanges);
                        object.put("user_suggestion", userSuggestion);
                        object.put("user_remark", userRemark);
                        // overall_rating is sent as the RatingBar float, e.g. 3.5 for three and a
                        // half stars.
                        object.put("overall_rating", rating);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.submitFeedback, object);


                }
                break;

        }
    }

    /**
     * Shows a single-choice list dialog and writes the chosen option into the given view.
     *
     * @param spinnerValue view that shows the chosen option
     * @param varientid    which option list to show
     */
    public final void showOptionDialog(TextView spinnerValue, String varientid) {
        // Builds a titleless dialog, as tall as its content, listing one of the four loaded option
        // lists. Tapping an item stores its label in the matching answer field, shows it in
        // spinnerValue and closes the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_pregnancy_month);
        // Outside taps don't close it; the close icon, choosing an item or the system back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen, e.g. 972 px on a display 1080 px wide.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // show() is wrapped because it throws BadTokenException when the activity window is
        // already gone. The lookups below still run on the unshown dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        TextView spin_header = (TextView) dialog.findViewById(R.id.spin_header);
        spin_header.setText(getResources().getString(R.string.txt_select1));
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        ImageView iimg = dialog.findViewById(R.id.iimg);
        iimg.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        RecyclerView recyclerRating = (RecyclerView) dialog.findViewById(R.id.recycle_view_month_list);
        recyclerRating.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecyclerView.Adapter adapter = null;
        // An unknown key leaves adapter null and the list empty.
        if (varientid.equals("profession")) {
            adapter = new DaysAdapter(professionOptions);
        } else if (varientid.equals("time")) {
            adapter = new DaysAdapter(timeOptions);
        } else if (varientid.equals("decision")) {
            adapter = new DaysAdapter(decisionOptions);
        } else if (varientid.equals("changes")) {
            adapter = new DaysAdapter(changesOptions);
        }
        recyclerRating.setAdapter(adapter);
        // position indexes the same list the adapter was built from, so the label shown and the
        // answer stored come from one entry.
        recyclerRating.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each branch clears the error on its own label view rather than on spinnerValue.
                // With the calls made in onClick, these are the same view.
                if (varientid.equals("profession")) {
                    professiontype.setError(null);
                    professionType = professionOptions.get(position).day;
                    spinnerValue.setText(professionOptions.get(position).day);


                } else if (varientid.equals("time")) {
                    professiontime.setError(null);
                    arrivalTime = timeOptions.get(position).day;
                    spinnerValue.setText(timeOptions.get(position).day);
                } else if (varientid.equals("decision")) {
                    decision.setError(null);
                    appDecision = decisionOptions.get(position).day;
                    spinnerValue.setText(decisionOptions.get(position).day);

                } else if (varientid.equals("changes")) {
                    changes.setError(null);
                    differenceAfterApp = changesOptions.get(position).day;
                    spinnerValue.setText(changesOptions.get(position).day);

                }
                // Closes the dialog once a choice is made, so each opening allows one pick.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        }));
    }

    /**
     * Opens a date picker that starts on today, with earlier days disabled. The chosen date is
     * stored in deliveryDate and shown in delivery.
     */
    public void selectDOBDelivery(View view) {
        // Get Current Date
        Calendar c = Calendar.getInstance();
        // selectedYear, selectedMonth and selectedDay only seed the picker's initial date; they
        // are not updated when a date is picked.
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DAY_OF_MONTH);

        // set date picker as current date
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // Reset first, so a failure while formatting leaves deliveryDate empty rather than
                // stale.
                deliveryDate = "";
                // DatePicker months run 0 to 11, so one is added. For example, month 4 and day 7
                // give deliveryDate "<year>-5-7" and the shown text "7-5-<year>", neither
                // zero-padded.
                int add = month + 1;
                try {
                    delivery.setError(null);
                    deliveryDate = year + "-" + add + "-" + dayOfMonth;
                    String dob = dayOfMonth + "-" + add + "-" + year;
                    delivery.setText(dob);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, selectedYear, selectedMonth, selectedDay);
        // only today or later can be picked
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());

        // show the dialog
        datePickerDialog.show();
    }

    /*
     * To Make multi seletion dialog and get multi values
     * */
    public final void showMultiSelectDialog(String varientid) {
        // Builds a titleless list dialog with checkable labels for the given key and an OK button.
        // OK joins the checked labels into one string, stores it in the matching answer field and
        // result view, and closes the dialog.
        ArrayList<String> list = new ArrayList<>();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_multi_select);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        TextView spin_header = (TextView) dialog.findViewById(R.id.spin_header);
        spin_header.setText(getResources().getString(R.string.txt_select1));
        RecyclerView recyclerRating = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        Button okButton = (Button) dialog.findViewById(R.id.okButton);

        // The layout manager is set here and again below before the adapter; the second call
        // replaces the first.
        recyclerRating.setLayoutManager(new LinearLayoutManager(FeedbackFromActivity.this));

        // Each key selects a fixed list built in code, not one from the server. An unknown key
        // yields an empty list.
        if (varientid.equals("topfeature")) {
            // Only a language value of exactly "EN" selects the English labels. Every other value,
            // including empty, gets the second list, which has the same number of entries.
            if (language.equals("EN")) {
                list.add("Ishta Mantra");
                list.add("Garbh Sanskar Sutra");
                list.add("Vedic Mantra Vrushti");
                list.add("Garbh Sanskar Sangeet");
                list.add("Garbh Samvad");
                list.add("Jivan Sutra");
                list.add("Yoga Nidra");
                list.add("Garbh Kalyan Prarthana");
                list.add("Medi Mitra");
                list.add("None of the above");

            } else {
                // The selected labels themselves are what gets stored and sent, so the submitted
                // text depends on the interface language.
                list.add("इष्ट मंत्र");
                list.add("गर्भ संस्कार सूत्र");
                list.add("वैदिक मंत्र वृष्टि");
                list.add("गर्भ संस्कार संगीत");
                list.add("गर्भ संवाद");
                list.add("जीवन सूत्र");
                list.add("योग निद्रा");
                list.add("गर्भ कल्याण प्रार्थना");
                list.add("मेडी मित्र");
                list.add("इनमे से कोई भी नहीं");

            }
        }
        if (varientid.equals("mostfavorite")) {
            if (language.equals("EN")) {
                list.add("Meditation");
                list.add("Batch Mentoring");
                list.add("Sandhya Prarthana");
                list.add("Hawan and Sanskar");
                list.add("Q&A Session with Ravi Sir");
                list.add("Q&A Session with Gynaecologist");
                list.add("Q&A Session with Nutritionist");
                list.add("Yoga Session");
                list.add("Parv Nimitta");
                list.add("None of the Above");

            } else {
                list.add("ध्यान");
                list.add("बैच मेंटरिंग");
                list.add("संध्या प्रार्थना");
                list.add("हवन और संस्कार");
                list.add("रवि सर के साथ Q&A सत्र");
                list.add("डॉक्टर के साथ Q&A सत्र");
                list.add("न्यूट्रिशनिस्ट के साथ Q&A सत्र");
                list.add("योग सत्र");
                list.add("पर्व निमित्त सत्र");
                list.add("इनमे से कोई भी नहीं");

            }
        }
        if (varientid.equals("donesanskar")) {
            if (language.equals("EN")) {
                list.add("Sankalp");
                list.add("Punsavan Sanskar");
                list.add("Simantonnayana Sanskar");
                list.add("Supraj Hawan");
                list.add("None of the Above");

            } else {
                list.add("संकल्प");
                list.add("पुंसवन संस्कार");
                list.add("सीमन्तोन्नयन संस्कार");
                list.add("सुप्रज हवन");
                list.add("इनमे से कोई भी नहीं");

            }
        }


        // MultiSelectAdapter keeps the checked labels in selectedItems, which the OK handler reads
        // back.
        final MultiSelectAdapter adapter = new MultiSelectAdapter(list);
        recyclerRating.setLayoutManager(new LinearLayoutManager(FeedbackFromActivity.this));
        recyclerRating.setAdapter(adapter);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when OK is tapped, so every check made since the dialog opened is included,
                // in the order selectedItems holds them.
                ArrayList<String> selectedOptions = adapter.selectedItems;

                // Join the selected options with commas
                StringBuilder selectedOptionsString = new StringBuilder("");
                // Joins with ", " between items and nothing at the ends. For example, A and B give
                // "A, B" and a single A gives "A". No selection gives an empty string, which
                // leaves that question unanswered for validation.
                for (String option : selectedOptions) {
                    if (selectedOptionsString.length() > 0) {
                        selectedOptionsString.append(", ");
                    }
                    selectedOptionsString.append(option);
                }
                // An empty result still overwrites the view text and clears the error; the error
                // comes back on the next save.
                if (varientid.equals("topfeature")) {
                    feature.setText("" + selectedOptionsString.toString());
                    topFeatures = "" + selectedOptionsString.toString();
                    feature.setError(null);

                }
                if (varientid.equals("mostfavorite")) {
                    favorite.setText("" + selectedOptionsString.toString());
                    favoriteFeatures = "" + selectedOptionsString.toString();

                    favorite.setError(null);

                }
                if (varientid.equals("donesanskar")) {
                    sanskars.setText("" + selectedOptionsString.toString());
                    completedSanskar = "" + selectedOptionsString.toString();
                    sanskars.setError(null);

                }


                // Dismisses after storing. Each call builds a new dialog and adapter, so earlier
                // checks are not shown again on reopening.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }
}
