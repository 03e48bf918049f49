/*
 * Handles the reply to the story list request from onCreate. On status "success" it turns each
 * record into a LibraryModel, stores the list in the activity's stories and attaches a new
 * StoryAdapter to reccycle_feature. On any other status it shows the server's message as a toast.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.StoryAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.LibraryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class StoryListLoadResult implements IResult
{
    public final StoryListActivity activity;
    
    public StoryListLoadResult(final StoryListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        // Errors are printed and a short message tells the user the list could not be loaded.
        volleyError.printStackTrace();
        Toast.makeText(this.activity, "Could not load stories. Please try again.", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        try {
            final String status = jsonObject.getString("status");
            // "message" is read before status is checked, so a reply without it throws even on
            // success. The exception is caught and printed, and no list is shown.
            final String message = jsonObject.getString("message");
            // A new list on every reply means a repeated reply replaces the stories instead of
            // adding to them.
            this.activity.stories = new ArrayList<>();
            this.activity.stories.clear();
            if (status.equals("success")) {
                final JSONArray jsonArray = jsonObject.getJSONArray("records");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final LibraryModel libraryModel = new LibraryModel();
                    // The value is read and discarded, but getString throws when the key is
                    // missing. Every record must therefore carry "id" and "membership_type", or
                    // the whole load stops at that record.
                    jsonArray.getJSONObject(i).getString("id");
                    // The keys are stored as the code maps them: title into libraryImage, thumb
                    // into libraryTitle, is_new into libraryId, pdf into libraryUrl, is_locked
                    // into libraryDate and lock_msg into libraryDescription.
                    libraryModel.libraryImage = jsonArray.getJSONObject(i).getString("title");
                    libraryModel.libraryTitle = jsonArray.getJSONObject(i).getString("thumb");
                    jsonArray.getJSONObject(i).getString("membership_type");
                    libraryModel.libraryId = jsonArray.getJSONObject(i).getString("is_new");
                    libraryModel.libraryUrl = jsonArray.getJSONObject(i).getString("pdf");
                    libraryModel.libraryDate = jsonArray.getJSONObject(i).getString("is_locked");
                    libraryModel.libraryDescription = jsonArray.getJSONObject(i).getString("lock_msg");
                    this.activity.stories.add(libraryModel);
                }
                // Replaces the layout manager set in onCreate before the adapter is attached.
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                this.activity.reccycle_feature.setLayoutManager(linearLayoutManager);
                final StoryAdapter featureAdapter = new StoryAdapter(this.activity, this.activity.stories);
                this.activity.reccycle_feature.setAdapter(featureAdapter);
                featureAdapter.notifyDataSetChanged();
            }
            else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
