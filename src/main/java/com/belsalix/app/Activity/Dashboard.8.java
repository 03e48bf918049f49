package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.R;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard screen. It hosts the offer, preconceive, counselling and link dialogs and reports what
 * the user opens through sendContentActivity. Each dialog is built fresh on every call, and its
 * views are found only after show().
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {
        public Handler sliderHandler;
        public DatabaseHelper databaseHelper;
        public VolleyService volleyService;
        public Runnable sliderRunnable;

        public LinearLayout linearLayout;

        public Locale currentLocale;

        public ProgressBar kundliProgressBar, kundliFlowProgressBar, kundliProgressBar2;

        public RelativeLayout relativeLayout;

        public ImageView firstFreeImage, sideImage, promoImage, freeSecondMonthImage, brainopediaImage,
                bannerImage, backImage, musicImage;

        public IResult resultCallback = null;

        /**
         * These strings start empty rather than null, so the equals checks in onResume and
         * showIshtDialog do not throw before the fields are filled.
         */
        public String profilePicVerified = "";
        public String ppRemainingDays = "";
        public String liveAccessFlag = "";
        public String membershipType = "";
        public String userId = "";
        public String preconceiveStatus = "";

        /**
         * This handler is bound to the main looper and is emptied and set to null in onDestroy.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.main, menu);
                return true;
        }


    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
            // A null token removes every pending callback and message posted through this handler
            // instance. Other work on the main thread is not affected.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }

        // Any exception from close is swallowed, including one from a databaseHelper that was
        // never assigned, so the handlers below are still cleared and super.onDestroy() is
        // reached.
        try{
          databaseHelper.close();
        }catch (Exception e){}

        // After onStop the slider handler is already null, and the check skips it.
        if (sliderHandler != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler = null;
        }

        // The superclass teardown runs last, after both handlers have been emptied.
        super.onDestroy();
    }

        @Override
        public void onResume() {
                super.onResume();

                try{
                    // A new slider handler is made on every resume because onStop and onDestroy
                    // remove its work and set the field to null.
                    sliderHandler = new Handler(Looper.getMainLooper());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // onResume runs on every return to this screen, so a "free" member's check request
                // is posted each time. The no-op callback ignores both the response and any error.
                if (membershipType.equals("free")) {
                        resultCallback = new IResult() {
                                @Override
                                public void notifySuccess(JSONObject response) {
                                }

                                @Override
                                public void notifyError(JSONObject error) {
                                }
                        };

                        volleyService = new VolleyService(resultCallback, this);
                        JSONObject sendObj = null;
                        try {
                                // JSON request
                                sendObj = new JSONObject();
                                // user_id is sent as-is, so before userId is filled the request
                                // carries an empty string.
                                sendObj.put("user_id", userId);
                        } catch (JSONException e) {
                                e.printStackTrace();
                        }
                        volleyService.postRequest(WebLink.freeUserCheckUrl, sendObj);
                }

                // Each tracking call is preceded by replacing resultCallback with a no-op, so any
                // earlier callback stored in the field is discarded.
                resultCallback = new IResult() {
                        @Override
                        public void notifySuccess(JSONObject response) {
                        }

                        @Override
                        public void notifyError(JSONObject error) {
                        }
                };
                // The screen visit is reported with an empty link and image on every resume,
                // whatever the membership type.
                sendContentActivity("Paid Dashboard", "", "Paid Dashboard",
                        "Paid Dashboard " , "");
        }

        @Override
        public void onStop() {
                super.onStop();

                // Stopping removes pending slider work and drops the handler, so nothing runs for
                // the hidden screen until onResume creates a new one.
                if (sliderHandler != null) {
                    sliderHandler.removeCallbacks(sliderRunnable);
                    sliderHandler.removeCallbacksAndMessages(null);
                    sliderHandler = null;
                }
        }

        /**
         * Opens url in whichever app handles ACTION_VIEW for it.
         */
        public void openUrl(String url) {
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // If no installed app can handle the link, the method returns without starting
                // anything instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                }
        }


        /**
         * Shows a permission info dialog. Both buttons only close it, and no permission is
         * requested here.
         */
        public void showPhonePermissionDialog() {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_phone_permission_alert_info);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                // If the window is already gone, the BadTokenException is only logged. The view
                // lookups and listeners below still run on the dialog that was not shown.
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                Button yes = (Button) dialog.findViewById(R.id.yes);
                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
                TextView title = (TextView) dialog.findViewById(R.id.title4);

                title.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3),0x3f));
                yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
        }


        /**
         * Shows the preconceive pop-up with HTML title and description and an optional image. Its
         * opening is reported with the question link and image_url.
         */
        public void showPreconceiveDialog(String title,String description,String img,String image_url) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_pop_preconcevie);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                // Dialog width is 90% of the screen width, truncated to int: a 1080 px wide screen
                // gives 972 px. Height wraps content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                // AppUtils.setDialogSize receives the width, WRAP_CONTENT and the close_img id.
                // Its return value is used as the close button.
                RelativeLayout close = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT
                        ,R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);

                final ImageView img2 = (ImageView) dialog.findViewById(R.id.img);


                TextView titleView = (TextView) dialog.findViewById(R.id.title1);
                TextView descriptionview = (TextView) dialog.findViewById(R.id.description);

                titleView.setText(Html.fromHtml(title,0x3f));
                descriptionview.setText(Html.fromHtml(description,0x3f));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                // An empty img hides both the image and its spinner. Otherwise the spinner stays
                // visible until the listener reports an outcome. img must not be null.
                if (img.isEmpty()||img.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(img)
                                .apply(RequestOptions
                                                .u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
                        // Both listener methods return false, so Glide still delivers the result
                        // to the target as usual. The listener only hides the spinner, on success
                        // and failure alike.
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }


                String websiteLinkToLoad = WebLink.preconceiveQuestionUrl;

                resultCallback = new IResult() {
                        @Override
                        public void notifySuccess(JSONObject response) {
                        }

                        @Override
                        public void notifyError(JSONObject error) {
                        }
                };

                // The report is sent as soon as the dialog is built, before the user interacts
                // with it.
                sendContentActivity("Paid Dashboard", websiteLinkToLoad, "Paid Dashboard",
                        "preconceive-question open pop " , image_url);

        }


        /**
         * Shows the second preconceive pop-up. The play button and the ishtimage depend on
         * preconceiveStatus, and a tap on play reports playurlist with imageurl.
         */
        public void showIshtDialog(String title,String description,String img,String ishtimage,final String playurlist,final String imageurl) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_pop_preconcevie2);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                RelativeLayout close = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT
                        ,R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);

                CircleImageView img2 = (CircleImageView) dialog.findViewById(R.id.user_photo);

                TextView titleView = (TextView) dialog.findViewById(R.id.title1);
                TextView descriptionview = (TextView) dialog.findViewById(R.id.description);

                RelativeLayout centerlayout = (RelativeLayout) dialog.findViewById(R.id.centerlayoutishtimage);

                RelativeLayout btn = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn);

                ImageView ishtimage2 = (ImageView) dialog.findViewById(R.id.ishtimage);


                // The play button needs two things: preconceiveStatus "Y", and a playurlist that
                // is neither empty nor the literal text "null".
                if (preconceiveStatus.equals("Y")){
                        if (!playurlist.equals("")&&!playurlist.isEmpty()&&!playurlist.equals("null")){
                                btn.setVisibility(View.VISIBLE);
                        }else {
                                btn.setVisibility(View.GONE);
                        }
                }else {
                        btn.setVisibility(View.GONE);
                }


                final ProgressBar progress2 = (ProgressBar) dialog
                        .findViewById(R.id.progressBarishtimage1);

                // progress2 is hidden here, and the load listeners below only hide it again.
                progress2.setVisibility(View.GONE);

                // The description text and the centre image block are shown alternately. With an
                // ishtimage, the description is hidden even though its text is still set below.
                if (ishtimage.isEmpty()||ishtimage.equals("")){
                        descriptionview.setVisibility(View.VISIBLE);
                        centerlayout.setVisibility(View.GONE);
                }else {
                        descriptionview.setVisibility(View.GONE);
                        centerlayout.setVisibility(View.VISIBLE);
                }

                // The ishtimage is loaded, and the open reported, only when the status is "Y".
                // With any other status the centre block can still be visible from the step above,
                // but nothing is loaded into it.
                if (preconceiveStatus.equals("Y")){

                        if (ishtimage.isEmpty()||ishtimage.equals("")){
                                ishtimage2.setVisibility(View.GONE);
                                progress2.setVisibility(View.GONE);

                        }else {
                                RequestBuilder<Drawable> requestBuilder2 = Glide.c(this)
                                        .d(this)
                                        .load(ishtimage)
                                        .apply(RequestOptions
                                                        .u())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
                                requestBuilder2.y(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progress2.setVisibility(View.GONE);
                                                return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progress2.setVisibility(View.GONE);
                                                return false;
                                        }
                                });
                                requestBuilder2.into(ishtimage2);
                        }

                        String websiteLinkToLoad1 = WebLink.preconceiveUrl;
                        // The activity text is built by AppUtils.concat from the fixed prefix and
                        // the dialog title.
                        String activityText = AppUtils.concat("preconceive open pop ", title);

                        resultCallback = new IResult() {
                                @Override
                                public void notifySuccess(JSONObject response) {
                                }

                                @Override
                                public void notifyError(JSONObject error) {
                                }
                        };

                        sendContentActivity("Paid Dashboard", websiteLinkToLoad1, "Paid Dashboard",
                                activityText, imageurl);
                }


                titleView.setText(Html.fromHtml(title,0x3f));
                descriptionview.setText(Html.fromHtml(description,0x3f));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                if (img.isEmpty()||img.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(img)
                                .apply(RequestOptions
                                                .u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }

                btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Dismissal and the "preconceive with play" report happen only
                                // while the dialog is showing, so a second tap sends no second
                                // report. The reported link is playurlist.
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                        sendContentActivity("Paid Dashboard", playurlist, "Paid Dashboard",
                                                "preconceive with play", imageurl);
                                }
                        }
                });


        }

        /**
         * Shows a counselling request form. The time field picks from mUserSlotArrayList and the
         * date field from a date picker.
         */
        public void showCounselingFormDialog(final ArrayList mUserSlotArrayList, String imgSrc, String title, String headingContent, String actionTxt) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_preconcevie_counselingform);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);


                final ImageView img2 = (ImageView) dialog.findViewById(R.id.img);

                TextView toptitle = (TextView) dialog.findViewById(R.id.toptitle);

                TextView toptitle2 = (TextView) dialog.findViewById(R.id.toptitle2);

                final EditText motherName = (EditText) dialog.findViewById(R.id.Edt_mothername);

                final EditText husbandName = (EditText) dialog.findViewById(R.id.Edt_husbandname);

                final TextView date = (TextView) dialog.findViewById(R.id.Edt_date);

                final TextView time = (TextView) dialog.findViewById(R.id.Edt_time);


                Button submit = (Button) dialog.findViewById(R.id.submit);

                TextView bottom = (TextView) dialog.findViewById(R.id.txtbottomdec);


                toptitle.setText(Html.fromHtml(title,0x3f));
                toptitle2.setText(Html.fromHtml(headingContent,0x3f));
                bottom.setText(Html.fromHtml(actionTxt,0x3f));

                if (imgSrc.isEmpty()||imgSrc.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(imgSrc)
                                .apply(RequestOptions
                                                .u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }


                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                // The picker opens on today's date each time, not on the date already shown in the
                // field.
                date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                int mYear,mMonth,mDay;
                                // Get Current Date
                                Calendar calendar = Calendar.getInstance();
                                mYear = calendar.get(Calendar.YEAR);
                                mMonth = calendar.get(Calendar.MONTH);
                                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                                DatePickerDialog datePickerDialog = new DatePickerDialog(Dashboard.this,
                                        new DatePickerDialog.OnDateSetListener() {

                                                @Override
                                                public void onDateSet(DatePicker view, int year,
                                                                      int monthOfYear, int dayOfMonth) {
                                                        // monthOfYear from the picker is zero-based, hence
                                                        // the +1. The text is day/month/year without zero
                                                        // padding: day 5, monthOfYear 0 and year Y give
                                                        // "5/1/Y".
                                                        date.setText(dayOfMonth + "/"
                                                                + (monthOfYear + 1) + "/" + year);

                                                }
                                        }, mYear, mMonth, mDay);
                                datePickerDialog.show();
                        }
                });


                time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                // The list is copied into an array on every tap, not once when the
                                // dialog opens. Items added to mUserSlotArrayList later still
                                // appear, and an empty list gives an empty picker.
                                final CharSequence[] mStringArray =new CharSequence[mUserSlotArrayList.size()];

                                for (int i = 0; i < mUserSlotArrayList.size(); i++) {
                                        // Every element of mUserSlotArrayList must be a String.
                                        // Any other type throws ClassCastException here, when the
                                        // time field is tapped.
                                        String item = (String) mUserSlotArrayList.get(i);
                                        mStringArray[i] = item;
                                }

                                AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(Dashboard.this);

                                // which indexes mStringArray, so the chosen text is exactly the
                                // list element at that position.
                                mDialogBuilder.setItems(mStringArray, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                                String timefinal = (String) mStringArray[which];
                                                time.setText(timefinal);
                                        }
                                });

                                mDialogBuilder.create().show();
                        }
                });


                submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                String mothername = motherName.getText().toString();
                                String husbandname = husbandName.getText().toString();
                                String date2 = date.getText().toString();
                                String time2 = time.getText().toString();
                                // Fields are checked in form order, and only the first empty one
                                // is reported. Only truly empty text is rejected, so a name made
                                // only of spaces passes.
                                if (mothername.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Mother's Name", Toast.LENGTH_SHORT).show();
                                }else
                                if (husbandname.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Husband's Name", Toast.LENGTH_SHORT).show();
                                }else
                                if(date2.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Counlselling Date", Toast.LENGTH_SHORT).show();
                                }else
                                if(time2.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Counselling Time", Toast.LENGTH_SHORT).show();
                                }else {
                                        // When all fields are filled, this handler only shows a
                                        // toast and closes the dialog. The entered values are not
                                        // passed anywhere from here.
                                        Toast.makeText(Dashboard.this, "Your Request will send soon", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                }
                        }
                });

        }


        /**
         * Shows a thank-you dialog with edt_desc rendered as HTML; only the close button dismisses
         * it.
         */
        public void showPreconceiveThanksDialog(String edt_desc) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_preconceive_thanks);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);

                TextView description1 = (TextView) dialog.findViewById(R.id.description);

                description1.setText(Html.fromHtml(edt_desc,0x3f));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
        }


        /**
         * The new locale affects only resources read after this call. Views already on screen keep
         * their text until they are created again.
         */
        public void setLanguage(String code) {
                currentLocale = new Locale(code);
                Resources resources = getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.locale = currentLocale;
                resources.updateConfiguration(configuration, displayMetrics);


                // The code is saved under "key_lang" in "file_lang" so it can be read back later.
                // apply() writes in the background and does not wait.
                SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("key_lang", code);
                editor.apply();
        }

        /**
         * Shows an offer image that opens link when tapped. The view is reported once, when the
         * dialog is built.
         */
        public void showOfferImageWithTracking(final String link,String imgUrl) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_image);
                // The background and width are set directly on the window before show(), instead
                // of through AppUtils.setDialogSize.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);


                if (imgUrl.isEmpty()||imgUrl.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        // This load carries no extra request options, unlike the preconceive and
                        // offer-image dialogs.
                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(imgUrl);
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }
                resultCallback = new IResult() {
                        @Override
                        public void notifySuccess(JSONObject response) {
                        }

                        @Override
                        public void notifyError(JSONObject error) {
                        }
                };
                // The report uses imgUrl even when it is empty and no image is shown.
                sendOfferImageActivity("ViewOfferImagedashboard", imgUrl, "OfferImage",
                        "View Offer Image POP On dashboard", "");

                // Tapping the image closes the dialog and then opens link, even if the dialog was
                // already closed.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                                openUrl(link);
                        }
                });

        }


        /**
         * Shows an offer image from the given link. It opens no link and reports nothing.
         */
        public void showOfferImageDialog(String img_google_drive_link) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);

                if (img_google_drive_link.isEmpty()||img_google_drive_link.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(img_google_drive_link)
                                .apply(RequestOptions
                                                .u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }

                // Tapping the image only closes the dialog, so it works as a second close button.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

        }

        /**
         * Shows an offer preview image. Touching outside is disabled, but the back key, the close
         * icon and a tap on the image all close it.
         */
        public void showOfferVideoDialog(String offerType,String videoImagePath,String offerID) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_video);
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

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);

                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);


                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);


                if (videoImagePath.isEmpty()||videoImagePath.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(videoImagePath);
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }


                // The image tap only closes the dialog; nothing is played or opened from here.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

        }


        /**
         * Shows an image with a join link. Join opens url, and close refreshes user type data.
         */
        public void showWhatsappLinkDialog(final String platform,String WHATSAPP_IMAGE_PATH,final String name,final String url) {

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dailog_whatsapp_link);

                // Touching outside no longer closes the dialog. The back key still cancels it, and
                // then none of the click handlers below run.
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
                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final RelativeLayout joinlink = (RelativeLayout) dialog.findViewById(R.id.joinlink);

                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                // Only this close button calls fetchUserTypeData. The join button, and a back-key
                // cancel, close the dialog without it.
                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {

                                        dialog.dismiss();

                                        // The field is reset to a no-op callback before
                                        // fetchUserTypeData, dropping whatever callback it held.
                                        resultCallback = new IResult() {
                                                @Override
                                                public void notifySuccess(JSONObject response) {
                                                }

                                                @Override
                                                public void notifyError(JSONObject error) {
                                                }
                                        };

                                        fetchUserTypeData();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);

                // An empty WHATSAPP_IMAGE_PATH hides the image and spinner, leaving only the close
                // and join controls.
                if (WHATSAPP_IMAGE_PATH.isEmpty()||WHATSAPP_IMAGE_PATH.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.c(this)
                                .d(this)
                                .load(WHATSAPP_IMAGE_PATH);
                        requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }


                // Joining closes the dialog first, then hands url to openUrl. If no app can open
                // it, nothing further happens.
                joinlink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                        openUrl(url);
                                }
                        }
                });
        }

}
