/*
 * Shows the app's minimum-requirements help page in the stored language and routes taps on its
 * back row and bottom bar to other screens. onCreate applies the locale, inflates the layout, lets
 * ButterKnife fill the view fields and then registers this activity as the click listener for the
 * back row and five bottom tabs. onClick starts the chosen screen and finishes this one, except
 * where the live tab uses session values to show the blocked-account dialog instead. Both the back
 * row and the system back key return to HelpActivity with a slide animation.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;

import java.util.Locale;

public class MinimumRequriementsOfAppActivity extends AppCompatActivity implements View.OnClickListener {
    TextView  txtback, txt_minimum, txt_minimum_titleid, txt_minimum_step1, txt_minimum_step2, txt_minimum_step3, txt_minimum_step4,txthomebottom, txtlivebottom, txtwebsitebottom,txtreportbottom, txtyoutubebottom, txtnotificationcountbottom;
    LinearLayout back, layhome,layreport,laylive,laynotification,layyoutube;
    public String liveStatus="", planType="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Apply the language stored in the preferences
        Locale locale = new Locale(getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en"));
        // The locale has to be applied before setContentView so the inflated layout resolves its
        // strings in the chosen language. With no stored value, the code falls back to "en".
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_minimum_requriements_of_app);
        // Fills the view fields through the generated binder. It must follow setContentView, and
        // the listener calls below depend on it or they would hit null fields.
        ButterKnife.bind(this);
        getApplicationContext();
        back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        Session.getInstance(MinimumRequriementsOfAppActivity.this).getUserType();
        // Concatenating with an empty string turns the stored count into text for the badge. The
        // count is read once here and not refreshed while the screen stays open.
        txtnotificationcountbottom.setText("" + Session.getInstance(MinimumRequriementsOfAppActivity.this).getNotificationCount());
    }

    /**
     * Every branch that navigates also calls finish, so this screen never stays beneath the one it
     * opens. overridePendingTransition comes after startActivity and finish so it applies to that
     * switch. Any other id falls to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.back:
                i = new Intent(MinimumRequriementsOfAppActivity.this, HelpActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

                case R.id.layhome:
                i = new Intent(MinimumRequriementsOfAppActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;
                 case R.id.laylive:
                // Only paid users are gated. Profile "Y" opens live sessions, "N" shows the
                // blocked dialog, and any other profile value defers to the rday plan, where "1"
                // or "2" opens live sessions. For example, a paid user with profile "" and rday
                // "3" gets the dialog, while a user not of type "paid" goes straight to live
                // sessions.
                if(Session.getInstance(MinimumRequriementsOfAppActivity.this).getUserType().equals("paid")){
                    liveStatus=Session.getInstance(this).getProfile();
                    planType=Session.getInstance(this).getRday();

                    if(liveStatus.equals("Y")) {
                        i = new Intent(MinimumRequriementsOfAppActivity.this, LiveSessionsTabActivity.class);
                        i.putExtra("name","LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    else if(liveStatus.equals("N")){
                        showBlockAccountDialog();
                    }
                    else{
                        if(planType.equals("1") || planType.equals("2")) {
                            i = new Intent(MinimumRequriementsOfAppActivity.this, LiveSessionsTabActivity.class);
                            i.putExtra("name","LiveNow");
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }else{
                            showBlockAccountDialog();
                        }

                    }
                }else{
                    i = new Intent(MinimumRequriementsOfAppActivity.this, LiveSessionsTabActivity.class);
                    i.putExtra("name","LiveNow");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:
                i = new Intent(MinimumRequriementsOfAppActivity.this, NotificationActivity.class);
                i.putExtra("ClickFrom","From MinimumRequriementsOfAppActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month","");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                i = new Intent(MinimumRequriementsOfAppActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:

                i = new Intent(MinimumRequriementsOfAppActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            default:
                break;
        }
    }

    /**
     * Builds the blocked-account popup, sized to 90% of the screen width (for example 972 pixels
     * on a 1080-pixel display), with its height fitting the content. The window background is made
     * transparent so the layout's own background shows. Views are looked up from the dialog after
     * show, then filled with the stored mobile number and two HTML-formatted strings.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(MinimumRequriementsOfAppActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);


        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        int dialogWindowWidth = (int) (displayWidth * 0.90);
        window.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);
        Button yes = (Button) dialog.findViewById(R.id.yes);


        submobileno.setText(Session.getInstance(MinimumRequriementsOfAppActivity.this).getMobileNo());

        txt1.setText((Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT)));
        txt12.setText((Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT)));

            // Confirm closes the popup and moves to ProfileActivity, finishing this screen. The
            // isShowing check avoids dismissing a dialog that is already gone.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Intent i = new Intent(MinimumRequriementsOfAppActivity.this, ProfileActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            });

        // The cross only closes the popup and leaves the user on this screen.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * The superclass call finishes the activity by default. Starting HelpActivity afterwards makes
     * the back key behave like the back row.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent  i = new Intent(MinimumRequriementsOfAppActivity.this, HelpActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }



}
