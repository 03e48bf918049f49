/*
 * Applies the saved language, then shows the bottom toolbar layout and looks up its five tab
 * views. onClick handles only the home tab, opening GarbhSanskarPaidActivity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalix.app.R;

import java.util.Locale;

public class Bottomtollbar extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId())
        {
            case R.id.layhome:
                i = new Intent(Bottomtollbar.this,GarbhSanskarPaidActivity.class);
                // Unlike the other screens' tab handlers, this one does not finish, so this
                // activity stays on the back stack under the new one.
                startActivity(i);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is set on the resources before setContentView, with "en" used when no
        // language was saved, so the toolbar's strings follow the chosen language.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = pref.getString("key_lang", "en");
        Locale locale = new Locale(lang);

        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.bottom_tollbar_layout);
        LinearLayout layhome = findViewById(R.id.layhome);
        LinearLayout laylive = findViewById(R.id.laylive);
        LinearLayout laywebsite = findViewById(R.id.laywebsite);
        LinearLayout layreport = findViewById(R.id.layreport);
        LinearLayout layyoutube = findViewById(R.id.layyoutube);

    }
}
