/*
 * Turns the live-session list reply into LetSmileSessionModel objects and shows them in
 * BrainopediaActivity's RecyclerView. On "success" it clears the activity's sessionList, adds one
 * model per element of "data", then gives the list a vertical layout manager and a new adapter.
 * Any other status shows the server message in a toast.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.LetSmileTogtherLiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.LetSmileSessionModel;

import org.json.JSONArray;
import org.json.JSONObject;

class BrainopediaActivitySessionListCallback implements IResult {
    public final BrainopediaActivity activity;

    public BrainopediaActivitySessionListCallback(BrainopediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject js) {
        try {
            final String status = js.getString("status");
            final String message = js.getString("message");
            if (status.equals("success")) {

                // Clearing first means a repeated response replaces the list rather than appending
                // duplicates.
                this.activity.sessionList.clear();
                JSONArray jsonArray = js.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.getJSONObject(i);
                    LetSmileSessionModel otherBrainoSessionModel = new LetSmileSessionModel();
                    otherBrainoSessionModel.id = data.getString("id");
                    otherBrainoSessionModel.startDate = data.getString("start_date");

                    // Localized fields are chosen by the activity's language code. For example,
                    // "HI" reads HI_image, HI_title and HI_desc; for "MR" and "GU" only title and
                    // description are read; a code matching none of the four leaves all three
                    // fields unset.
                    if (this.activity.language.equals("EN")) {
                        otherBrainoSessionModel.image = data.getString("EN_image");
                        otherBrainoSessionModel.title = data.getString("EN_title");
                        otherBrainoSessionModel.description = data.getString("EN_desc");

                    } else if (this.activity.language.equals("HI")) {
                        otherBrainoSessionModel.image = data.getString("HI_image");
                        otherBrainoSessionModel.title = data.getString("HI_title");
                        otherBrainoSessionModel.description = data.getString("HI_desc");
                    } else if (this.activity.language.equals("MR"))
                    {
                        otherBrainoSessionModel.title = data.getString("MR_title");
                        otherBrainoSessionModel.description = data.getString("MR_desc");

                    }
                    else if (this.activity.language.equals("GU"))
                    {
                        otherBrainoSessionModel.title = data.getString("GU_title");
                        otherBrainoSessionModel.description = data.getString("GU_desc");

                    }

                    // Every key read here must exist; getString throws on a missing key, which
                    // stops the loop. Entries already added stay in sessionList, but the adapter
                    // below is then never set.
                    otherBrainoSessionModel.isLocked = data.getString("is_locked");
                    otherBrainoSessionModel.lockMessage = data.getString("lock_msg");


                    otherBrainoSessionModel.zoomId = data.getString("zoom_id");
                    otherBrainoSessionModel.password = data.getString("password");
                    otherBrainoSessionModel.buttonStatus = data.getString("button_status");

                    this.activity.sessionList.add(otherBrainoSessionModel);

                }
                // The layout manager is vertical, and a new one and a new adapter are built for
                // each response.
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                this.activity.recycle_list.setLayoutManager(horizontalLayoutManagaer);

                // The adapter receives the activity's own sessionList together with the activity
                // as its context.
                final LetSmileTogtherLiveAdapter letSmileTogtherLiveAdapter = new LetSmileTogtherLiveAdapter(this.activity, this.activity.sessionList);
                this.activity.recycle_list.setAdapter(letSmileTogtherLiveAdapter);


            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onError(final VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
