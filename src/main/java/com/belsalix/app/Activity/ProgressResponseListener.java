/*
 * Turns the progress reply into MyProgressModel rows in MyProgressActivity.progressList and
 * attaches a new vertical list adapter to the activity's RecyclerView. Errors are only logged.
 */
package com.belsalix.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.MyProgressAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.MyProgressModel;

import org.json.JSONArray;
import org.json.JSONObject;

class ProgressResponseListener implements IResult {

    private final MyProgressActivity activity;

    public ProgressResponseListener(MyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        int code = MyProgressActivity.DEFAULT_CODE;
        try {
            String status = response.getString("status");
            // Clears the shared list and notifies any existing adapter before status is checked,
            // so a non-success reply leaves an empty list instead of old rows.
            activity.progressList.clear();
            if (activity.recycleview.getAdapter() != null) {
                activity.recycleview.getAdapter().notifyDataSetChanged();
            }
            if (status.equals("success")) {
                JSONArray records = response.getJSONArray("record");
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    MyProgressModel model = new MyProgressModel();
                    // Every record must have id, url, from_date and to_date. A missing key throws,
                    // skips the adapter setup below, and keeps the rows parsed so far. from_date
                    // goes to progressTitle and to_date goes to progressDate.
                    record.getString("id");
                    model.progressValue = record.getString("url");
                    model.progressTitle = record.getString("from_date");
                    model.progressDate = record.getString("to_date");
                    activity.progressList.add(model);
                }
                // A new layout manager and a new adapter are set on each successful reply, and the
                // adapter is wired to the activity's itemClickListener.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                activity.recycleview.setLayoutManager(layoutManager);
                MyProgressAdapter adapter = new MyProgressAdapter(activity, activity.progressList, activity.itemClickListener);
                activity.recycleview.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Refreshes an adapter left from an earlier reply so it shows the list as it now
            // stands, whether partly filled or cleared.
            if (activity.recycleview.getAdapter() != null) {
                activity.recycleview.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

}
