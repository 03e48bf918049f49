/*
 * Shows a workshop offer screen with HTML description text and up to three server images, plus
 * join, skip and back controls. onCreate applies the saved locale, binds the views, wires the
 * click handlers and shows the explanatory text only for English, then posts user_id to
 * WORKSHOP_YES_TAP. The success callback sets the description and loads each non-empty image with
 * Glide, hiding views whose URL is empty. For the experience image it chooses between two views by
 * the Session language, compared against "EN". Join opens WorkShopRegistrationActivity; back, skip
 * and the system back button all open FreeHomeActivity with from=splash, then finish this screen
 * with a slide animation.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkShopYesTapActivity extends AppCompatActivity implements View.OnClickListener {
    public VolleyService volleyService;
    /**
     * This holds the Session language value, which is compared with "EN" exactly. Any other value
     * takes the non-English branches, including a lowercase "en".
     */
    public String language = "";
    public Intent intent;
    /**
     * All views are package-private for the generated ViewBinder and are null until
     * ButterKnife.bind runs.
     */
    RelativeLayout layback, layjoinnow, layskip;
    TextView txtdecription, txtgarbhsanskarexp;
    ImageView layvjsimg, imggarbhotsav, imggif, imggarbhotsavhi;
    ProgressBar progressBarabout1, progresswrs;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale from the file_lang preferences, defaulting to "en", must be applied before
        // setContentView so that inflated views use its strings.
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String savedLanguage = preferences.getString("key_lang", "en");
        Locale myLocale = new Locale(savedLanguage);
        Resources res = getResources();
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.workshop_yestap_layout);
        // Binding must follow setContentView; the listener calls below use the fields it fills.
        ButterKnife.bind(this);
        getApplicationContext();
        // The language is read once here and used both for the visibility check below and inside
        // the response callback.
        language = Session.getInstance(this).getLanguage();
        Session.getInstance(this).getUserId();

        layback.setOnClickListener(this);
        layjoinnow.setOnClickListener(this);
        layskip.setOnClickListener(this);

        intent = getIntent();
        if (intent.hasExtra("from")) {
            intent.getStringExtra("from");
        }
        // Skip is always shown, whatever the extras or language.
        layskip.setVisibility(View.VISIBLE);
        // The explanatory text is shown only when the Session language is exactly "EN".
        if (language.equals("EN")) {
            txtgarbhsanskarexp.setVisibility(View.VISIBLE);
        } else {
            txtgarbhsanskarexp.setVisibility(View.GONE);
        }

        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A missing key makes getString throw, and the catch at the end skips every
                    // view update, including the description.
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        // All four fields are read before any view changes. If one is absent,
                        // nothing is shown, even images whose keys were present.
                        String description = response.getString("description");
                        String expImg = response.getString("exp_img");
                        String vjsImage = response.getString("vjs_image");
                        String priceImg = response.getString("price_img");
                        // The price image goes into imggif, which is hidden when the URL is empty.
                        if (!priceImg.isEmpty() && !priceImg.equals("")) {
                            imggif.setVisibility(View.VISIBLE);
                            // This builds a request manager tied to this activity, then loads with
                            // a center-crop transform. DiskCacheStrategy.ALL caches both the
                            // original download and the transformed result.
                            RequestBuilder<Drawable> builder = Glide.get(WorkShopYesTapActivity.this).getRequestManagerRetriever()
                                    .get(WorkShopYesTapActivity.this)
                                    .load(priceImg)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            // Both callbacks return false and do nothing else, so Glide applies
                            // the result or error to imggif itself.
                            builder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            builder.into(imggif);
                        } else {
                            imggif.setVisibility(View.GONE);
                        }
                        // English path: the experience image goes into imggarbhotsav with the
                        // progresswrs spinner, and the other-language view is hidden.
                        if (language.equals("EN")) {
                            imggarbhotsav.setVisibility(View.VISIBLE);
                            imggarbhotsavhi.setVisibility(View.GONE);
                            if (!expImg.isEmpty() && !expImg.equals("")) {
                                imggarbhotsav.setVisibility(View.VISIBLE);
                                progresswrs.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> builder = Glide.get(WorkShopYesTapActivity.this).getRequestManagerRetriever()
                                        .get(WorkShopYesTapActivity.this)
                                        .load(expImg)
                                        .apply(RequestOptions.centerCropTransform())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                // The spinner is hidden on success and on failure, so it never
                                // stays visible after the load ends.
                                builder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }
                                });
                                builder.into(imggarbhotsav);
                            } else {
                                imggarbhotsav.setVisibility(View.GONE);
                                progresswrs.setVisibility(View.GONE);
                            }
                        } else {
                            imggarbhotsav.setVisibility(View.GONE);
                            imggarbhotsavhi.setVisibility(View.VISIBLE);
                            if (!expImg.isEmpty() && !expImg.equals("")) {
                                layvjsimg.setVisibility(View.VISIBLE);
                                progresswrs.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> builder = Glide.get(WorkShopYesTapActivity.this).getRequestManagerRetriever()
                                        .get(WorkShopYesTapActivity.this)
                                        .load(expImg)
                                        .apply(RequestOptions.centerCropTransform())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                builder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }
                                });
                                builder.into(imggarbhotsavhi);
                            } else {
                                // An empty URL hides the other-language image and the spinner, as
                                // in the English branch.
                                imggarbhotsavhi.setVisibility(View.GONE);
                                progresswrs.setVisibility(View.GONE);
                            }
                        }

                        // The vjs image has its own spinner, progressBarabout1, so it loads
                        // independently of the experience image's spinner.
                        if (!vjsImage.isEmpty() && !vjsImage.equals("")) {
                            layvjsimg.setVisibility(View.VISIBLE);
                            progressBarabout1.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> builder = Glide.get(WorkShopYesTapActivity.this).getRequestManagerRetriever()
                                    .get(WorkShopYesTapActivity.this)
                                    .load(vjsImage)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            builder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBarabout1.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBarabout1.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            builder.into(layvjsimg);
                        } else {
                            layvjsimg.setVisibility(View.GONE);
                            progressBarabout1.setVisibility(View.GONE);
                        }
                        // The description is parsed as HTML in compact mode, which separates
                        // block-level elements with single line breaks; the concatenation with ""
                        // turns a null reference into the text "null" rather than passing null.
                        txtdecription.setText(Html.fromHtml("" + description, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Any status other than "success" only shows a short toast; no view is
                        // changed, and the skip and back controls still work.
                        Toast.makeText(WorkShopYesTapActivity.this, "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network errors are only logged; the screen keeps its initial state.
                volleyError.printStackTrace();
            }
        };
        // The callback is handed to VolleyService before the request is sent, so the response is
        // delivered to it.
        volleyService = new VolleyService(mResultCallback, this);
        String userId = Session.getInstance(this).getUserId();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // The request body is {"user_id": userId}, with the id read from the Session
            // singleton.
            jsonObject.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.WORKSHOP_YES_TAP, jsonObject);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, FreeHomeActivity is started explicitly with
        // from=splash, so this screen always returns there rather than to whatever screen opened
        // it.
        super.onBackPressed();
        Intent intent = new Intent(this, FreeHomeActivity.class);
        intent.putExtra("from", "splash");
        startActivity(intent);
        finish();
        // This is called after startActivity and finish, so the slide-in-left and slide-out-right
        // animations replace the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // All three cases start a new activity, finish this one and apply the same slide
        // animation. Only layjoinnow leads somewhere other than FreeHomeActivity.
        switch (view.getId()) {
            case R.id.layback:
                Intent intent = new Intent(this, FreeHomeActivity.class);
                intent.putExtra("from", "splash");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.layjoinnow:
                Intent intent2 = new Intent(this, WorkShopRegistrationActivity.class);
                intent2.putExtra("from", "splash");
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Skip behaves the same as back: it opens FreeHomeActivity with from=splash.
            case R.id.layskip:
                Intent intent1 = new Intent(this, FreeHomeActivity.class);
                intent1.putExtra("from", "splash");
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
