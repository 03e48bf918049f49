/*
 * Handles the how-to-choose reply. It copies the first two records' title and desc into the
 * activity's popup text fields, renders them as HTML into the popup views opened last, and then
 * logs the view through postAnalytics. It reassigns the activity's resultCallback before that
 * call, because postAnalytics builds its VolleyService from that field; otherwise the log's reply
 * would come back here.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONArray;
import org.json.JSONObject;

class PackageFiveFeaturesActivityHowToChooseResult implements IResult {
    public final PackageFiveFeaturesActivity activity;

    public PackageFiveFeaturesActivityHowToChooseResult(PackageFiveFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        int i = PackageFiveFeaturesActivity.DEFAULT_CODE;
        PackageFiveFeaturesActivity parent = this.activity;
        try {
            if (response.getString("status").equals("success")) {
                JSONArray records = response.getJSONArray("records");

                // Every pass rereads records 0 and 1, so the record count only decides whether
                // they are read at all. Zero records keep the previous texts. Exactly one record
                // stores the first pair and then throws at index 1, which skips both the display
                // and the analytics post.
                for (int i2 = 0; i2 < records.length(); i2++) {
                    JSONObject record1 = records.getJSONObject(0);
                    String id = record1.getString("id");
                    parent.popupTitleText1 = record1.getString("title");
                    parent.popupDescText1 = record1.getString("desc");
                    JSONObject record2 = records.getJSONObject(1);
                    String id2 = record2.getString("id");
                    parent.popupTitleText2 = record2.getString("title");
                    parent.popupDescText2 = record2.getString("desc");
                }

                // These views are assigned only in the how_to_choose click handler, which is also
                // the only place this callback is created, so they are set by the time a reply
                // arrives.
                parent.popupTitle.setText(Html.fromHtml(parent.popupTitleText1, Html.FROM_HTML_MODE_COMPACT));
                parent.popupTitle2.setText(Html.fromHtml(parent.popupTitleText2, Html.FROM_HTML_MODE_COMPACT));
                parent.popupDesc.setText(Html.fromHtml(parent.popupDescText1, Html.FROM_HTML_MODE_COMPACT));
                parent.popupDesc2.setText(Html.fromHtml(parent.popupDescText2, Html.FROM_HTML_MODE_COMPACT));
                String packagePref = Session.getInstance(parent).getPlanId();
                // For package 7 the type becomes "PaymentFeaturesPackageFive 7". The remark
                // appends the selected plan title directly, with no space after "plan".
                String type = "PaymentFeaturesPackageFive " + packagePref;
                String activityName = "How to choose plan pop " + packagePref;
                String remark = "click on how to choose plan" + parent.selectedPlanTitle;
                String contentId = parent.selectedPlanId;
                parent.resultCallback = new PackageFiveFeaturesActivityAnalyticsResult(parent);

                parent.postAnalytics(type, "", activityName, remark, contentId);
            } else {
                Toast.makeText(parent, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError e) {
        e.printStackTrace();
    }
}
