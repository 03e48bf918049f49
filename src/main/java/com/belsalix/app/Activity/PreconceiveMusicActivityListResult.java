/*
 * Handles the music-list reply for PreconceiveMusicActivity. On "success" it saves lock_msg,
 * renders the HTML title into title1, rebuilds musicList from records and, when rows exist,
 * attaches a GarbhSanskarRaagMusicAdapter to recycle_raag with the activity's layoutManager and
 * itemClickListener. Any other status attaches an adapter over the empty list and toasts the
 * server message. A JSON error is only printed, and the recycler then keeps whatever adapter it
 * had.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.GarbhSanskarRaagMusicAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PreconceiveMusicActivityListResult implements IResult {

    // Reference to the main activity
    public final PreconceiveMusicActivity activity;

    /**
     * The activity's title1, recycle_raag, layoutManager and itemClickListener are dereferenced in
     * onSuccess without null checks, so they must be set up before a reply arrives.
     */
    public PreconceiveMusicActivityListResult(PreconceiveMusicActivity activity) {
        // Set activity reference
        this.activity = activity;
    }

    /**
     * Errors are dropped, so musicList stays as it was and no adapter is attached.
     */
    @Override
    public void onError(VolleyError volleyError) {
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            // Read API response
            String status = jSONObject.getString("status");
            String message = jSONObject.getString("message");

            // Prepare list
            this.activity.musicList = new ArrayList<>();
            // A new list replaces the field rather than clearing the old one, so an adapter
            // already attached keeps its old rows until it is replaced.
            this.activity.musicList.clear();

            if (status.equals("success")) {
                // Store lock message
                this.activity.lockMessage = jSONObject.getString("lock_msg");

                // Set title
                String title = jSONObject.getString("title");
                this.activity.title1.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));

                // Get records array
                JSONArray jSONArray = jSONObject.getJSONArray("records");

                // Parse all records
                for (int i = 0; i < jSONArray.length(); i++) {
                    // A missing key in any record throws, so no adapter is set for this reply,
                    // while musicList keeps the records parsed before it.
                    JSONObject record = jSONArray.getJSONObject(i);

                    // The id value is read and discarded, but a record lacking it still aborts the
                    // parse.
                    GarbhInsideMusicMantraModel activityGarbhraagumsicMantara = new GarbhInsideMusicMantraModel();

                    // Read fields
                    record.getString("id");
                    activityGarbhraagumsicMantara.mediaId = record.getString("media_id");
                    activityGarbhraagumsicMantara.feature = record.getString("feature");
                    activityGarbhraagumsicMantara.image = record.getString("image");
                    activityGarbhraagumsicMantara.listenTime = record.getString("listen_time");
                    activityGarbhraagumsicMantara.title = record.getString("title");
                    activityGarbhraagumsicMantara.musicTime = record.getString("music_time");

                    // Add object to list
                    this.activity.musicList.add(activityGarbhraagumsicMantara);
                }

                // Show RecyclerView if list not empty
                if ((this.activity.musicList != null) && (this.activity.musicList.size() > 0)) {
                    this.activity.recycle_raag.setLayoutManager(this.activity.layoutManager);

                    // Reached only with at least one row; an empty records array leaves any
                    // earlier adapter and its rows showing.
                    GarbhSanskarRaagMusicAdapter activityGarbhsanskarRaagAdapter = new GarbhSanskarRaagMusicAdapter(
                            this.activity,
                            this.activity.musicList,
                            this.activity.itemClickListener);

                    this.activity.recycle_raag.setAdapter(activityGarbhsanskarRaagAdapter);
                    activityGarbhsanskarRaagAdapter.notifyDataSetChanged();
                }

            } else {
                // If failed, still display empty list
                this.activity.recycle_raag.setLayoutManager(this.activity.layoutManager);

                // For example, after a success showed three tracks, a later failure reply swaps in
                // this adapter and the list shows zero rows.
                GarbhSanskarRaagMusicAdapter activityGarbhsanskarRaagAdapter = new GarbhSanskarRaagMusicAdapter(
                        this.activity,
                        this.activity.musicList,
                        this.activity.itemClickListener);

                this.activity.recycle_raag.setAdapter(activityGarbhsanskarRaagAdapter);
                activityGarbhsanskarRaagAdapter.notifyDataSetChanged();

                // Show message
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
