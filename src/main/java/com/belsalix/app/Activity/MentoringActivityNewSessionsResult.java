/*
 * Parses the mentoring sessions response into LetSmileSessionModel entries in
 * MentoringActivityNew's sessions list, then shows them in its RecyclerView through a new
 * MentoringLiveAdapter. The activity's language decides which localized fields each record
 * supplies. A non-success status shows the server's message as a toast, and a network error is
 * only printed.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.MentoringLiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.LetSmileSessionModel;

import org.json.JSONArray;
import org.json.JSONObject;

class MentoringActivityNewSessionsResult implements IResult {
    public final MentoringActivityNew activity;

    public MentoringActivityNewSessionsResult(MentoringActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A missing "status" or "message" is read as an empty string.
            String status = response.optString("status");
            String message = response.optString("message");
            // A missing status reads as "", which is not "success", so the toast branch runs, with
            // empty text when message is missing too.
            if (status.equals("success")) {
                // The list is cleared first so a repeated response replaces the sessions instead
                // of appending. A record that fails to parse is skipped and the rest are kept.
                this.activity.sessions.clear();
                // If "data" is missing, this throws to the outer catch after the list was cleared,
                // and the RecyclerView keeps whatever adapter it had.
                JSONArray assignSubCategoryLinkCategoryRecordJSONArray = response.getJSONArray("data");
                for (int i = 0; i < assignSubCategoryLinkCategoryRecordJSONArray.length(); i++) {
                    try {
                        JSONObject assignSubCategoryLinkCategoryRecordJsonObject = assignSubCategoryLinkCategoryRecordJSONArray.getJSONObject(i);
                        LetSmileSessionModel mModels = new LetSmileSessionModel();
                        // A missing "id" or "start_date" throws to the inner catch, and only that
                        // record is dropped.
                        mModels.id = assignSubCategoryLinkCategoryRecordJsonObject.getString("id");
                        mModels.startDate = assignSubCategoryLinkCategoryRecordJsonObject.getString("start_date");
                        // Title and description follow the user's language; images exist only for EN and HI
                        if (this.activity.language.equals("EN")) {
                            mModels.image = assignSubCategoryLinkCategoryRecordJsonObject.getString("EN_image");
                            mModels.title = assignSubCategoryLinkCategoryRecordJsonObject.getString("EN_title");
                            mModels.description = assignSubCategoryLinkCategoryRecordJsonObject.getString("EN_desc");
                        } else if (this.activity.language.equals("HI")) {
                            mModels.image = assignSubCategoryLinkCategoryRecordJsonObject.getString("HI_image");
                            mModels.title = assignSubCategoryLinkCategoryRecordJsonObject.getString("HI_title");
                            mModels.description = assignSubCategoryLinkCategoryRecordJsonObject.getString("HI_desc");
                        } else if (this.activity.language.equals("MR")) {
                            mModels.title = assignSubCategoryLinkCategoryRecordJsonObject.getString("MR_title");
                            mModels.description = assignSubCategoryLinkCategoryRecordJsonObject.getString("MR_desc");
                        } else if (this.activity.language.equals("GU")) {
                            mModels.title = assignSubCategoryLinkCategoryRecordJsonObject.getString("GU_title");
                            mModels.description = assignSubCategoryLinkCategoryRecordJsonObject.getString("GU_desc");
                        }
                        // These keys are read for every language. A record missing one throws and
                        // is skipped.
                        mModels.isLocked = assignSubCategoryLinkCategoryRecordJsonObject.getString("is_locked");
                        mModels.lockMessage = assignSubCategoryLinkCategoryRecordJsonObject.getString("lock_msg");
                        mModels.zoomId = assignSubCategoryLinkCategoryRecordJsonObject.getString("zoom_id");
                        mModels.password = assignSubCategoryLinkCategoryRecordJsonObject.getString("password");
                        mModels.buttonStatus = assignSubCategoryLinkCategoryRecordJsonObject.getString("button_status");
                        // A model is added only after every field was read, so a partial model
                        // never reaches the list. For three records where the second lacks
                        // "zoom_id", two sessions are shown.
                        this.activity.sessions.add(mModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A fresh layout manager and adapter are set on each successful response, and the
                // adapter gets the activity's own list, not a copy made here.
                this.activity.recycle_list.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
                this.activity.recycle_list.setAdapter(new MentoringLiveAdapter(this.activity, this.activity.sessions));
                return;
            }
            // Reached only when status is not "success", because the success branch returns above.
            Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
