/*
 * Shows the jyotish team as a two-column grid under server-supplied headings. onCreate binds the
 * views with ButterKnife, reads the user id and plan type from Session, and posts user_id with
 * type "jyotish" to the team-list URL. The inline callback turns each record into a TeamModel,
 * sets a TeamDetailKundliAdapter and fills the three headings from compact HTML. The cross and the
 * back button both return to JyotishMathamActivity with the extra kundli=kundlidetails and finish
 * this screen.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.TeamDetailKundliAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyotishTeamActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    /**
     * These fields are package-private so that the generated ViewBinder and
     * JyotishTeamActivityTeamListCallback in this package can assign and read them.
     */
    TextView description, title, titlejy;
    ImageView cross;
    RecyclerView recycle_team_detail;
    public String planType = "";
    public VolleyService volleyService;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_kundli_guruji_list);

        // Binding has to come before cross.setOnClickListener and before any reply arrives,
        // because until then the view fields are null.
        ButterKnife.bind(this);

        String userId = Session.getInstance(JyotishTeamActivity.this).getUserId();
        String TrialId = Session.getInstance(JyotishTeamActivity.this).getTrialId();
        // planType is read here but both branches in the cross handler and in onBackPressed lead
        // to the same screen with the same extra.
        planType = Session.getInstance(JyotishTeamActivity.this).getUserType();

        IResult mResultCallback_videomatham = new IResult() {
            @Override
            public void onSuccess (JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString ("message");
                    ArrayList<TeamModel> teamModelArrayList = new ArrayList<>();

                    if (status.equals("success")) {
                        teamModelArrayList.clear ();
                        JSONArray recordsArr = response.getJSONArray ("records");
                        // Each record must hold id, image, name, description, title and status;
                        // the status value is discarded, but a missing key still throws, and then
                        // the catch skips the adapter and headings.
                        for (int i = 0; i < recordsArr.length (); i++) {
                            TeamModel obj = new TeamModel ();

                            obj.id = recordsArr.getJSONObject (i).getString("id");
                            obj.image = recordsArr.getJSONObject (i).getString("image");
                            obj.name = recordsArr.getJSONObject (i).getString("name");
                            obj.description = recordsArr.getJSONObject (i).getString("description");
                            obj.title = recordsArr.getJSONObject (i).getString("title");
                            recordsArr.getJSONObject (i).getString("status");

                            teamModelArrayList.add(obj);
                        }
                        // A span of 2 lays the members out two per row; for example, 5 records
                        // make 3 rows, with one card in the last.
                        recycle_team_detail.setLayoutManager (new GridLayoutManager(JyotishTeamActivity.this, 2));
                        TeamDetailKundliAdapter mAdapter = new TeamDetailKundliAdapter (JyotishTeamActivity.this, teamModelArrayList);
                        recycle_team_detail.setAdapter (mAdapter);
                        mAdapter.notifyDataSetChanged ();

                        // The headings are read after the adapter is set, so a missing heading key
                        // leaves the grid filled but the text views unset.
                        String description_str = response.getString ("description");
                        String jyotishTitle_str = response.getString ("jyotish_title");
                        String jyotishSubTitle_str = response.getString ("jyotish_sub_title");

                        description.setText(Html.fromHtml((""+description_str), Html.FROM_HTML_MODE_COMPACT));
                        titlejy.setText(Html.fromHtml((""+jyotishSubTitle_str), Html.FROM_HTML_MODE_COMPACT));
                        title.setText(Html.fromHtml((""+jyotishTitle_str), Html.FROM_HTML_MODE_COMPACT));

                    } else {
                        // A non-success status shows only the server message, and the grid stays
                        // empty.
                        Toast.makeText(JyotishTeamActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }

            @Override
            public void onError (VolleyError error) {
                error.printStackTrace();
                Toast.makeText(JyotishTeamActivity.this, "Unable to load the team list. Please try again.", Toast.LENGTH_SHORT).show();
            }
        };
        volleyService = new VolleyService(mResultCallback_videomatham, JyotishTeamActivity.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put ("user_id", userId);
            jsonObject.put ("type", "jyotish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted once from onCreate. On a network error the grid stays empty and a short message
        // is shown.
        volleyService.postRequest(WebLink.teamListUrl, jsonObject);

        cross.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // Both plan types lead to JyotishMathamActivity with the same extra, and this
                // screen is finished.
                if (planType.equals("free")) {
                    Intent intent = new Intent (JyotishTeamActivity.this, JyotishMathamActivity.class);
                    intent.putExtra ("kundli", "kundlidetails");
                    startActivity (intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    Intent intent = new Intent (JyotishTeamActivity.this, JyotishMathamActivity.class);
                    intent.putExtra ("kundli", "kundlidetails");
                    startActivity (intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super runs first, which finishes this activity by default, and then the previous screen
        // is started anew.
        super.onBackPressed();
        if (planType.equals("free")) {
            Intent intent = new Intent (JyotishTeamActivity.this, JyotishMathamActivity.class);
            intent.putExtra ("kundli", "kundlidetails");
            startActivity (intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            Intent intent = new Intent (JyotishTeamActivity.this, JyotishMathamActivity.class);
            intent.putExtra ("kundli", "kundlidetails");
            startActivity (intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }
}
