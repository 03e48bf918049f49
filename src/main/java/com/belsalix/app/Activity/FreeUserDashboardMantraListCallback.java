/*
 * Turns a successful mantra-list response into GarbhInsideMusicMantraModel objects. It passes
 * them, with the response's top-level cover_image, to FreeUserDashboard.setMantraList. Any status
 * other than "success" leaves the dashboard untouched.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardMantraListCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardMantraListCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            ArrayList<GarbhInsideMusicMantraModel> freeMusicMantraModels = new ArrayList<>();
            if (status.equals("success")) {
                // cover_image and records are read before any record, so a missing key here aborts
                // the whole response.
                String cover_image = response.getString("cover_image");
                JSONArray jsonArray = response.getJSONArray("records");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonRec = jsonArray.getJSONObject(i);
                    GarbhInsideMusicMantraModel story = new GarbhInsideMusicMantraModel();
                    // Every key is read with getString, which throws on a missing key. The catch
                    // below then skips setMantraList, so one incomplete record drops the entire
                    // list.
                    story.effect = jsonRec.getString("effects");
                    story.image = jsonRec.getString("image");
                    story.description = jsonRec.getString("description");
                    story.mediaId = jsonRec.getString("media_id");
                    story.title = jsonRec.getString("title");
                    story.length = jsonRec.getString("length");
                    freeMusicMantraModels.add(story);
                }
                // Called once, after the loop finishes, so the dashboard receives the list only
                // when every record parsed.
                this.dashboard.setMantraList(freeMusicMantraModels, cover_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError err) {
    }
}
