/*
 * Turns the music-list reply into GarbhInsideMusicMantraModel entries and shows them in
 * recycle_raag. On success it stores lock_msg, builds one model per entry in records, and attaches
 * a fresh adapter with the activity's item listener when the list is not empty. On any other
 * status it attaches an adapter over the empty list and shows the message. musicModels is replaced
 * at the start of each reply, before the status is checked.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.GarbhSanskarRaagMusicAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PreconceiveEpisodesDetailsRaagMusicCallback implements IResult {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsRaagMusicCallback(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");

            this.activity.musicModels = new ArrayList<>();
            this.activity.musicModels.clear();
            if (status.equals("success")) {
                // A success reply without lock_msg throws here, before any record is read.
                this.activity.lockMessage = response.getString("lock_msg");
                JSONArray resultarray = response.getJSONArray("records");
                // Each record must have id, media_id, feature, image, listen_time, title and
                // music_time. A missing key throws, and the partly filled list is never given to
                // an adapter.
                for (int i = 0; i < resultarray.length(); i++) {
                    JSONObject jsonObject = resultarray.getJSONObject(i);

                    GarbhInsideMusicMantraModel jmodel = new GarbhInsideMusicMantraModel();
                    String mainID = jsonObject.getString("id");
                    jmodel.mediaId = jsonObject.getString("media_id");
                    jmodel.feature = jsonObject.getString("feature");
                    jmodel.image = jsonObject.getString("image");
                    jmodel.listenTime = jsonObject.getString("listen_time");
                    jmodel.title = jsonObject.getString("title");
                    jmodel.musicTime = jsonObject.getString("music_time");
                    this.activity.musicModels.add(jmodel);

                }

                // An empty records array leaves whatever adapter was attached before.
                if (this.activity.musicModels != null && this.activity.musicModels.size() > 0) {
                    this.activity.recycle_raag.setLayoutManager(this.activity.layoutManager);
                    GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(this.activity, this.activity.musicModels, this.activity.itemClickListener);
                    this.activity.recycle_raag.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

            } else {
                // The failure path attaches an adapter over the empty list, which clears any
                // tracks shown before.
                this.activity.recycle_raag.setLayoutManager(this.activity.layoutManager);
                GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(this.activity, this.activity.musicModels, this.activity.itemClickListener);
                this.activity.recycle_raag.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A network error changes nothing; musicModels and the adapter keep their last state.
     */
    @Override
    public final void onError(VolleyError error) {

    }
}
