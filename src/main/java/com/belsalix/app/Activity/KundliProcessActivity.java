/*
 * Shows one service image whose URL comes from the server. onCreate reads user id and plan type
 * from Session and posts the user id to kundliProcess. On success, Glide loads the
 * avail_service_detail_image URL into image, center-cropped and fully disk-cached, and hides the
 * progress bar when the load ends either way. An empty URL hides both the image and the progress
 * bar, and a status other than success hides only the progress bar. The back key and the back view
 * both return to JyotishMathamActivity with a slide animation.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

import org.json.JSONException;
import org.json.JSONObject;

public class KundliProcessActivity extends AppCompatActivity implements View.OnClickListener {
    public String userId = "";
    /**
     * Read from Session in onCreate; both of its branches on back lead to the same screen.
     */
    public String planType = "";
    public static final int UNSET = 0;
    VolleyService volleyService;
    LinearLayout back;
    ImageView image;
    ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // super finishes this screen first; the new activity and the slide animation follow
        // regardless of planType.
        super.onBackPressed();
        if (planType.equals("free")) {
            Intent intent = new Intent(KundliProcessActivity.this, JyotishMathamActivity.class);
            intent.putExtra("kundli", "kundlidetails");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(KundliProcessActivity.this, JyotishMathamActivity.class);
            intent.putExtra("kundli", "kundlidetails");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (planType.equals("free")) {
                    Intent intent = new Intent(KundliProcessActivity.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(KundliProcessActivity.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kundli_process_layout);
        ButterKnife.bind(this);
        userId = Session.getInstance(this).getUserId();
        Session.getInstance(this).getLanguage();
        planType = Session.getInstance(this).getUserType();
        back.setOnClickListener(this);
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        String url = response.getString("avail_service_detail_image");
                        // The image view is made visible before loading starts, and the progress
                        // bar stays shown until a listener callback hides it.
                        if (!url.isEmpty() && !url.equals("")) {
                            image.setVisibility(View.VISIBLE);
                            // The request is tied to this activity's lifecycle through the
                            // retriever; DiskCacheStrategy.ALL keeps both the downloaded data and
                            // the cropped result on disk.
                            RequestBuilder<Drawable> requestBuilder = Glide.get(KundliProcessActivity.this).getRequestManagerRetriever()
                                    .get(KundliProcessActivity.this)
                                    .load(url)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide put the drawable into image
                                    // itself.
                                    return false;
                                }
                            });
                            // The listener is attached before into, which starts the load.
                            requestBuilder.into(image);
                        } else {
                            // An empty URL leaves nothing to load, so both views are hidden at
                            // once.
                            image.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // Only the progress bar is hidden here; image keeps whatever visibility
                        // the layout gave it.
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A missing status or image key ends up here before any visibility change, so
                    // the progress bar stays visible.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // The error is only logged; the progress bar is left as it was.
                error.printStackTrace();
            }
        };
        this.volleyService = new VolleyService(mResultCallback, this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback above handles the reply; only user_id is sent.
        volleyService.postWithDialog(WebLink.kundliProcess, sendObj);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
