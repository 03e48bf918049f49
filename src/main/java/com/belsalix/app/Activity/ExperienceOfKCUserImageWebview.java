/*
 * Loads the passed image URL with Glide into the full-screen view, showing a spinner until the
 * load ends either way, or hides both views when no URL came in. The system back key and the
 * on-screen back row build the same return intent, so a change to one must be mirrored in the
 * other.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.R;

import java.util.Locale;

/**
 * Shows one image from the "Url" extra. Returns to ExperienceOfBelsaLixUser with "name" set
 * to "Image" and the received "Value".
 */
public class ExperienceOfKCUserImageWebview extends AppCompatActivity {

    Intent intent;
    ImageView webviewImage;
    ProgressBar progressBar;
    String imageUrl = "";
    LinearLayout backLayout;
    String backValue = "";

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the return screen is started explicitly rather
        // than relying on the back stack, carrying backValue.
        super.onBackPressed();
        intent = new Intent(ExperienceOfKCUserImageWebview.this, ExperienceOfBelsaLixUser.class);
        intent.putExtra("name", "Image");
        intent.putExtra("Value", backValue);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The stored language (default "en") is applied before setContentView, so the layout
        // inflates with that locale's strings.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String selectedLanguage = prefs.getString("key_lang", "en");
        Locale myLocale = new Locale(selectedLanguage);
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.kcexperienceuser_layout);
        webviewImage = (ImageView) findViewById(R.id.webviewer);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        backLayout = findViewById(R.id.back);
        TextView txtBack = findViewById(R.id.txtback);

        intent = getIntent();
        imageUrl = intent.getStringExtra("Url");
        // Both values come from the launching intent and are null when the extra is missing;
        // backValue is passed back unchanged, null included.
        backValue = intent.getStringExtra("Value");

        // A null or empty URL skips loading and hides both the image and the spinner, leaving only
        // the back row usable.
        if (imageUrl!=null&&!imageUrl.isEmpty()&&!imageUrl.equals("")) {

            webviewImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
            // Both listener methods only hide the spinner and return false, so Glide still handles
            // the result itself: it sets the image on success and applies its normal failure
            // handling on error.
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            // into starts the load asynchronously; the listener calls arrive later on the main
            // thread, where changing the spinner's visibility is allowed.
            requestBuilder.into(webviewImage);

        }else{
            webviewImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        // Same navigation as onBackPressed, but without the default back handling first.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ExperienceOfKCUserImageWebview.this, ExperienceOfBelsaLixUser.class);
                intent.putExtra("name", "Image");
                intent.putExtra("Value", backValue);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

}
