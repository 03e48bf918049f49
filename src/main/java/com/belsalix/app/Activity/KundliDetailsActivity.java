/*
 * Lists kundli entries fetched from the server and sends the user either back to
 * JyotishMathamActivity or on to payment or registration. onCreate binds the views, reads user id,
 * language and plan type from Session, and posts the user id with jyotish_id 4 to jyotishDetails.
 * The response callback stores form_status in formStatus. On success it also fills a
 * KundlipopAdapter with each record's title and description in the session language. formStatus
 * later decides where btnpay leads, while the back key and the back view both return to
 * JyotishMathamActivity with a slide animation.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.KundlipopAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.Kundlimodel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KundliDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recycleview;
    LinearLayout back;
    Button btnpay;
    VolleyService volleyService;
    public String userId = "";
    public String language = "";
    public String planType = "";
    /**
     * Set from form_status on each response that reaches the callback; while it is still empty,
     * btnpay leads to the registration form rather than to pricing.
     */
    public String formStatus = "";
    public static final int UNSET = 0;
    ImageView txtimg;
    /**
     * Created near the end of onCreate and attached to recycleview only inside the success
     * callback.
     */
    LinearLayoutManager layoutManager;

    @Override
    public void onBackPressed() {
        // super runs first and finishes this screen; the free and paid branches below then start
        // the same activity with the same extra and animation.
        super.onBackPressed();
        if (planType.equals("free")) {

            Intent intent = new Intent(KundliDetailsActivity.this, JyotishMathamActivity.class);
            intent.putExtra("kundli", "kundlidetails");
            startActivity(intent);
            finish();
            // Called after startActivity and finish so that the slide animation applies to this
            // transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            Intent intent = new Intent(KundliDetailsActivity.this, JyotishMathamActivity.class);
            intent.putExtra("kundli", "kundlidetails");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnpay:
                // Only a server value of exactly yes goes to NewPaymentPricing; anything else,
                // including the empty default, opens KundliRegistrationForm, and this screen
                // finishes in both cases.
                if (formStatus.equals("yes")) {
                    Intent intent = new Intent(KundliDetailsActivity.this, NewPaymentPricing.class);
                    intent.putExtra("kfrom", "kundlids");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(KundliDetailsActivity.this, KundliRegistrationForm.class);
                    intent.putExtra("from", "kundlidtails");
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                if (planType.equals("free")) {

                    Intent intent = new Intent(KundliDetailsActivity.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    Intent intent = new Intent(KundliDetailsActivity.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_kundli_list_alert);
        // Binding must follow setContentView, since the fields are looked up in the content view
        // just set.
        ButterKnife.bind(this);
        this.userId = Session.getInstance(this).getUserId();
        this.language = Session.getInstance(this).getLanguage();
        this.planType = Session.getInstance(this).getUserType();
        ArrayList<Kundlimodel> users = new ArrayList<>();
        back.setOnClickListener(this);
        btnpay.setOnClickListener(this);
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // This is read before the status check, so formStatus changes even when status
                    // is not success; a missing key throws and skips the whole list.
                    formStatus = response.getString("form_status");
                    final ArrayList<Kundlimodel> model = new ArrayList<>();
                    model.clear();
                    if (status.equals("success")) {
                        JSONArray records = response.getJSONArray("records");
                        for (int j = 0; j < records.length(); j++) {

                            JSONObject jsonObject = records.getJSONObject(j);
                            Kundlimodel m = new Kundlimodel();

                            // getString throws if a record lacks id or jyotish_id, which abandons
                            // the whole list, since the adapter is set only after the loop.
                            String id = jsonObject.getString("id");
                            String jyotish_id = jsonObject.getString("jyotish_id");
                            // Only EN and HI fill title and url; for any other language the model
                            // is still added with both left unset.
                            if (language.equals("EN")) {
                                String title = jsonObject.getString("EN_title");
                                String urlstr = jsonObject.getString("EN_desc");
                                m.kundliTitle = title;
                                m.kundliUrl = urlstr;
                            } else if (language.equals("HI")) {
                                String title = jsonObject.getString("HI_title1");
                                String urlstr = jsonObject.getString("HI_desc1");
                                m.kundliTitle = title;
                                m.kundliUrl = urlstr;

                            }

                            model.add(m);
                        }

                        // There is one row per record: a response with three records gives an
                        // adapter over three models.
                        KundlipopAdapter adapter = new KundlipopAdapter(KundliDetailsActivity.this, model, language);
                        recycleview.setAdapter(adapter);
                        recycleview.setLayoutManager(layoutManager);

                    }
                } catch (Exception e) {
                    // Any JSON error lands here, so the list stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        };
        this.volleyService = new VolleyService(mResultCallback, this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("jyotish_id", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is built later, in mResultCallback, from the server reply.
        volleyService.postWithDialog(WebLink.jyotishDetails, sendObj);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Only HI gets the Hindi header image; EN and every other value get the English one.
        if (language.equals("HI")) {
            txtimg.setImageResource(R.drawable.bhavityam_txt_hi_inner);

        } else {
            txtimg.setImageResource(R.drawable.bhavityam_txt_en_inner);

        }

    }

}
