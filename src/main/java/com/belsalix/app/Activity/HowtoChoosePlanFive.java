/*
 * Shows two titled explanatory sections about choosing a plan, fetched from the server. onCreate
 * applies the saved language, binds views, and copies the all_month, month and preg_start_date
 * extras into fields. It then posts a request through VolleyService, whose callback fills the four
 * text views. Both the back control and the system back button open PackageFiveFeaturesActivity
 * with those same three extras, carrying the values forward again.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HowtoChoosePlanFive extends AppCompatActivity implements View.OnClickListener {

	public VolleyService mVolleyService;
	/**
	 * Index of the first record in the response. The second record is read at the literal index 1.
	 */
	public static final int START_INDEX = 0;
	public Intent mIntent;
	/**
	 * Kept from the launching intent only when the extra is present; otherwise the default stays.
	 */
	public String allMonth = "";
	public String month = "";
	public String pregStartDate = "";
	RelativeLayout back;
	TextView title;
	TextView title2;
	TextView dec;
	TextView dec2;
	/**
	 * Filled from the response records before being rendered as HTML.
	 */
	public String firstTitle = "";
	public String secondTitle = "";
	public String firstDesc = "";
	public String secondDesc = "";
	@Override
	public final void onBackPressed() {
		// super.onBackPressed runs first. The activity then starts PackageFiveFeaturesActivity
		// itself, matching what the back control in onClick does.
		super.onBackPressed();
		Intent intent = new Intent(HowtoChoosePlanFive.this, PackageFiveFeaturesActivity.class);
		intent.putExtra("all_month", allMonth);
		intent.putExtra("month", month);
		intent.putExtra("preg_start_date", pregStartDate);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				Intent intent = new Intent(HowtoChoosePlanFive.this, PackageFiveFeaturesActivity.class);
				intent.putExtra("all_month", allMonth);
				intent.putExtra("month", month);
				intent.putExtra("preg_start_date", pregStartDate);
				startActivity(intent);
				finish();
				break;
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		SharedPreferences sp1 = getSharedPreferences("file_lang", MODE_PRIVATE);
		String lang = sp1.getString("key_lang", "en");
		Locale locale = new Locale(lang); //language code
		Configuration cfg = ComponentHelpers.localeConfiguration(locale);
		cfg.locale = locale;
		getResources().updateConfiguration(cfg, getResources().getDisplayMetrics());
		setContentView(R.layout.how_to_choose_plan_five_layout);
		ButterKnife.bind(HowtoChoosePlanFive.this);
		getApplicationContext();
		mIntent = getIntent();
		if (mIntent.hasExtra("all_month")) {
			allMonth = mIntent.getStringExtra("all_month");
		}
		if (mIntent.hasExtra("month")) {
			month = mIntent.getStringExtra("month");
		}
		if (mIntent.hasExtra("preg_start_date")) {
			pregStartDate = mIntent.getStringExtra("preg_start_date");
		}
		// Back is wired here, after bind, because the binder attaches no listener to it.
		back.setOnClickListener(this);
		mVolleyService = new VolleyService(new IResult() {
			@Override
			public void onSuccess(JSONObject response) {
				try {
					// Only a status of success is rendered. Index 0 of records supplies the first
					// title and description, and index 1 supplies the second. The loop reads those
					// same two records on each pass. With a single record, the read at index 1
					// throws and the catch leaves the text views unset. With no records, the loop
					// is skipped and the views get the default strings.
					if (response.getString("status").equals("success")) {
						JSONArray jsonArray = response.getJSONArray("records");
						for (int i = START_INDEX; i < jsonArray.length(); i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(START_INDEX);
							String Id = jsonObject.getString("id");
							firstTitle = jsonObject.getString("title");
							firstDesc = jsonObject.getString("desc");
							JSONObject jsonObject2 = jsonArray.getJSONObject(1);
							Id = jsonObject2.getString("id");
							secondTitle = jsonObject2.getString("title");
							secondDesc = jsonObject2.getString("desc");
						}
						// Titles and descriptions may contain HTML markup, which is rendered in
						// compact mode.
						title.setText(Html.fromHtml(firstTitle, Html.FROM_HTML_MODE_COMPACT));
						title2.setText(Html.fromHtml(secondTitle, Html.FROM_HTML_MODE_COMPACT));
						dec.setText(Html.fromHtml(firstDesc, Html.FROM_HTML_MODE_COMPACT));
						dec2.setText(Html.fromHtml(secondDesc, Html.FROM_HTML_MODE_COMPACT));
					} else {
						Toast.makeText(HowtoChoosePlanFive.this, "", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(VolleyError volleyError) {
				volleyError.printStackTrace();
			}
		}, this);
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("user_id", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Sends the body to the HOW_TO_CHOOSE_PLAN_FIVE endpoint. The callback above runs with the
		// reply or the error.
		mVolleyService.postWithDialog(WebLink.HOW_TO_CHOOSE_PLAN_FIVE, json);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onRestart() {
		super.onRestart();
	}
}
