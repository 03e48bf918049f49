/*
 * Runs a support screen where the user picks a problem category, types a description and sends
 * both to the server, with a bottom bar that leaves for other sections. onCreate applies the saved
 * language, binds views, sets listeners and requests the category list.
 * ReportProblemActivityCategoriesResult fills categoryList, the category dialog shows it,
 * ReportProblemActivityCategoryClickListener writes selectedCategory, and the submit branch of
 * onClick posts the report, whose reply goes to ReportProblemActivitySubmitResult. Those helper
 * classes read and write this activity's public fields directly, so the fields are state shared
 * among them.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Adapter.SupportTypeAdapter;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportProblemActivity extends AppCompatActivity implements View.OnClickListener {
Button submit;
EditText issue_txt;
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
TextView txt_report;
ImageView whatsapp_link;
TextView whatsappclicktxt;
TextView time;
TextView time1;
TextView email_suport;
LinearLayout whatsappoption;
TextView categoryitemshow;
RelativeLayout listcategory;
TextView categorytxt;
TextView txtnotificationcountbottom;
/**
 * Holds the text of the last submit attempt; ReportProblemActivitySubmitResult resets it to ""
 * after a successful send.
 */
public String issueMessage = "";
public String languageCode = "";
/**
 * Stays "" until a category is tapped in the dialog, and submit treats "" as no choice and refuses
 * to send.
 */
public String selectedCategory = "";
public TextView spinHeaderText;
public VolleyService volleyService;
/**
 * Null until the SUPPORT_TYPES request returns. The success handler replaces it with a new list of
 * CategoryModel, while the error handler only creates an empty list when it is still null.
 */
public ArrayList categoryList;
/**
 * Copied from the session user type in onCreate. "free" sends back and post-submit navigation to
 * GarbhSanskarActivity; any other value sends it to GarbhSanskarPaidActivity.
 */
public String planType = "";
public String liveFlag = "";
public String livePlanType = "";
public @Override void onCreate(Bundle savedInstanceState_reportproblem) {
super.onCreate(savedInstanceState_reportproblem);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
// The language comes from the "file_lang" preferences under "key_lang", defaulting to "en". It is
// applied to the resources before setContentView so the layout inflates with localized strings.
Locale locale = new Locale(getSharedPreferences("file_lang",MODE_PRIVATE).getString("key_lang", "en"));
Configuration configuration = ComponentHelpers.localeConfiguration(locale);
configuration.locale = locale;
// ButterKnife.bind must follow setContentView, because the binder looks up required views in the
// inflated layout and every listener set below uses the fields it fills.
getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());  setContentView(R.layout.activity_report_problem);ButterKnife.bind(this); planType=Session.getInstance(this).getUserType();getApplicationContext();
layhome.setOnClickListener(this);
layreport.setOnClickListener(this); laylive.setOnClickListener(this); laynotification.setOnClickListener(this); layyoutube.setOnClickListener(this);
whatsapp_link.setOnClickListener(this);listcategory.setOnClickListener(this);languageCode = Session.getInstance(this).getLanguage();
// Only a user type of exactly "paid" hides the WhatsApp contact row; every other value shows it.
if (Session.getInstance(this).getUserType().equals("paid")) { whatsappoption.setVisibility(View.GONE); } else { whatsappoption.setVisibility(View.VISIBLE); }
// languageCode comes from the session, not from the locale applied above. Only uppercase "EN"
// picks the English banner; any other code, including "", gets the whatsapp_chat_hi image.
if (languageCode.equals("EN")) { whatsapp_link.setImageResource(R.drawable.whatsapp_chat_en); } else { whatsapp_link.setImageResource(R.drawable.whatsapp_chat_hi); }
submit.setOnClickListener(this);
// load the list of problem categories
{ ReportProblemActivityCategoriesResult mResultCallback = new ReportProblemActivityCategoriesResult(this);volleyService = new VolleyService(mResultCallback, ReportProblemActivity.this); String id = Session.getInstance(this).getUserId(); JSONObject sendObj = null; try { sendObj = new JSONObject(); sendObj.put("user_id", id); } catch (JSONException e) { e.printStackTrace(); } volleyService.postWithDialog(WebLink.SUPPORT_TYPES, sendObj);}
txtnotificationcountbottom.setText(""+Session.getInstance(this).getNotificationCount());
}
/**
 * Shows a title-less popup with the account's mobile number and two messages. Its yes button opens
 * ProfileActivity and closes this screen, while the cross only dismisses the popup; the live tab
 * opens it for paid users who are refused.
 */
public final void showBlockAccountDialog() {
    final Dialog d = new Dialog(this);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(R.layout.pop_block_account);
    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The popup takes 90% of the screen width, so a 1080 px screen gives 972 px after the int cast
    // truncates, and its height wraps the content.
    int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.90
    );
    int height = this.getResources().getDisplayMetrics().heightPixels;
    d.getWindow().setLayout(
    width,
    WindowManager.LayoutParams.WRAP_CONTENT
);
    // show throws BadTokenException when the activity's window is no longer valid. The exception
    // is logged and setup goes on with a dialog that is not showing.
    try {
        d.show();
    } catch (WindowManager.BadTokenException e) {
        e.printStackTrace();
    }

    ImageView cross = (ImageView) d.findViewById(R.id.cross);
    TextView txt1 = (TextView) d.findViewById(R.id.txt1);
    TextView txt12 = (TextView) d.findViewById(R.id.txt12);
    Button yes = (Button) d.findViewById(R.id.yes);
    TextView submobileno = (TextView) d.findViewById(R.id.submobileno);
    
    submobileno.setText(Session.getInstance(this).getMobileNo());

    Session.getInstance(this).getLanguage();
    
    txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
    txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

    yes.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            d.dismiss();
            startActivity(new Intent(ReportProblemActivity.this, ProfileActivity.class));
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    });
    
    cross.setOnClickListener(new ReportProblemActivityBlockDialogCloseListener(d));
}
/**
 * super.onBackPressed runs first. The user is then sent to the free or paid home screen picked by
 * planType, with a slide animation, the same routing as ReportProblemActivityBackButtonListener.
 */
@Override
public final void onBackPressed() { super.onBackPressed(); if (planType.equals("free")) { startActivity(new Intent(ReportProblemActivity.this, GarbhSanskarActivity.class)); finish();  overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right); } else {startActivity(new Intent(ReportProblemActivity.this, GarbhSanskarPaidActivity.class)); finish();  overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);}}
@Override
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.whatsapp_link:
            try {
                // The prefilled chat text carries the device brand, model and SDK level, for
                // example "android - 33", then a prompt for the issue. Opening it as an
                // ACTION_VIEW URL lets whichever app handles the link take over.
                String url = "https://wa.me/910000000000/?text="+"Hi Example Team, \nMy Mobile Device is : "+ Build.BRAND +" "+ Build.MODEL +", android - "+ Build.VERSION.SDK_INT +"\n\n"+"Please write your issue here: ";
                Intent intentwhatsapp = new Intent(Intent.ACTION_VIEW);
                intentwhatsapp.setData(Uri.parse(url));
                startActivity(intentwhatsapp);
                break;
            } catch (Exception e) { }
        // Reached only when startActivity throws, for example when no app handles the link; the
        // exception is swallowed and the screen stays as it was.
        break;
        case R.id.submit:
            // The checks run in order: empty text puts an error on the input, then a missing
            // category shows a toast, and the report is sent only when both pass.
            issueMessage = issue_txt.getText().toString();
            if (issueMessage.equals("") || issueMessage.length() == 0) {
                issue_txt.setError(getResources().getString(R.string.txt_enter_text));
            }
            else if(selectedCategory.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.txt_select_cat), Toast.LENGTH_SHORT).show();
            } else {

                { ReportProblemActivitySubmitResult mResultCallback = new ReportProblemActivitySubmitResult(this);volleyService = new VolleyService(mResultCallback, ReportProblemActivity.this);
                // The request body holds user_id, message and type, where type is the category
                // name chosen in the dialog.
                String id = Session.getInstance(this).getUserId(); JSONObject sendObj = null; try { sendObj = new JSONObject(); sendObj.put("user_id", id); sendObj.put("message", issueMessage); sendObj.put("type", selectedCategory); } catch (JSONException e) { e.printStackTrace(); }
                // Each send replaces volleyService with a new instance bound to a fresh
                // ReportProblemActivitySubmitResult.
                volleyService.postWithDialog(WebLink.REPORT_PROBLEM, sendObj); }
            }
            break;
        case R.id.listcategory:
            final Dialog dialogu = new Dialog(this);
            dialogu.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogu.setContentView(R.layout.dialog_report_type);
            ComponentHelpers.setWindowBackgroundColor(0, dialogu.getWindow());
            try {
                dialogu.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
            spinHeaderText = (TextView) dialogu.findViewById(R.id.spin_header);
            ImageView close = (ImageView) dialogu.findViewById(R.id.close);
            close.setOnClickListener(new ReportProblemActivityCategoryDialogCloseListener(dialogu));
            spinHeaderText.setText(getResources().getString(R.string.txt_selcetcategory));
            RecyclerView rvCategory= (RecyclerView) dialogu.findViewById(R.id.recycle_view_category_list);
            rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter gets whatever categoryList holds at tap time; ReportProblemActivityCategoriesResult
            // fills it when the SUPPORT_TYPES response arrives.
            rvCategory.setAdapter(new SupportTypeAdapter(categoryList));
            // Item taps go to ReportProblemActivityCategoryClickListener, which stores the category and closes this
            // dialog.
            rvCategory.addOnItemTouchListener(new RecyclerItemClickListener(this, new ReportProblemActivityCategoryClickListener(this, dialogu)));
        break;
        case R.id.layhome: startActivity (new Intent(ReportProblemActivity.this, NewPaymentPricing.class)); finish(); break;
        case R.id.laylive:
        // paid users need live access ("Y") or a plan of type "1" or "2"
        if (Session.getInstance(this).getUserType().equals("paid")) {
        // Live access has three outcomes for paid users. A profile flag of "N" always shows the
        // block dialog without looking at the plan, and only a flag that is neither "Y" nor "N"
        // falls through to the plan-type test. Users of any other type go straight to live
        // sessions.
        liveFlag =  Session.getInstance(this).getProfile(); livePlanType =  Session.getInstance(this).getRday();
        if (liveFlag.equals("Y")) { Intent Live = new Intent(ReportProblemActivity.this, LiveSessionsTabActivity.class);
        Live.putExtra("name","LiveNow"); startActivity(Live);finish();
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);} else if (liveFlag.equals("N")) { showBlockAccountDialog();}
        else { if (livePlanType.equals("1") || livePlanType.equals("2")) {
        Intent Live = new Intent(ReportProblemActivity.this, LiveSessionsTabActivity.class);
        Live.putExtra("name","LiveNow"); startActivity(Live); finish();
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);} else { showBlockAccountDialog();}
        } } else { Intent Live = new Intent(ReportProblemActivity.this, LiveSessionsTabActivity.class);
        Live.putExtra("name","LiveNow"); startActivity(Live); finish();
        overridePendingTransition(R.anim.fadein,R.anim.fadeout); } break;
        // Each bottom-bar tab finishes this activity after starting the next one, so the report
        // screen does not stay on the back stack.
        case R.id.laynotification: Intent notification = new Intent(ReportProblemActivity.this, NotificationActivity.class);
                                    notification.putExtra("ClickFrom", "From ReportProblemActivity Bottom to NotificationActivity");
                                    notification.putExtra("plan_include_month", ""); startActivity(notification);finish();overridePendingTransition(R.anim.fadein,R.anim.fadeout);break;
        case R.id.layreport: startActivity (new Intent(ReportProblemActivity.this, DailyActivitesHTML.class)); finish(); overridePendingTransition(R.anim.fadein,R.anim.fadeout); break;
        case R.id.layyoutube: startActivity (new Intent(ReportProblemActivity.this, YoutubeChannelActivity.class)); finish(); overridePendingTransition(R.anim.fadein,R.anim.fadeout); break;
        default:
            break;
    }
}
}
