/*
 * Handles the reply to the plan-list request from PackageFivePlanListActivity.onCreate, writing
 * directly into the activity's fields. When the status is success, it sets the visibility of the
 * Simantonnayana row, rebuilds planLists from records, and attaches a new adapter with a vertical
 * layout manager. It then swaps the activity's callback to PlanLogCallback and sends a page log.
 * Any other status shows the server's message as a toast, and parse failures are only printed,
 * leaving whatever was already changed in place.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.PlanListPackageFiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.PlanList;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PlanListCallback implements IResult {
    public final PackageFivePlanListActivity activity;

    public PlanListCallback(PackageFivePlanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // Both keys are read before the status is checked, so a reply that lacks message
            // throws and skips even the toast.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                String y = Session.getInstance(activity).getPlanId();
                // The row shows only for plan 7 or 8 when seemantonayan_plan_status is Y; any
                // other plan hides it without reading that key.
                if (y.equals("7") || y.equals("8")) {
                    if (response.getString("seemantonayan_plan_status").equals("Y")) {
                        activity.Simantonnayana.setVisibility(View.VISIBLE);
                    } else {
                        activity.Simantonnayana.setVisibility(View.GONE);
                    }
                } else {
                    activity.Simantonnayana.setVisibility(View.GONE);
                }
                JSONArray newsArray = response.getJSONArray("records");
                // A new list replaces the old one, so the adapter and the activity's click handler
                // both index the list built here.
                activity.planLists = new ArrayList<>();
                activity.planLists.clear();
                for (int i = 0; i < newsArray.length(); i++) {
                    PlanList planlist = new PlanList();
                    JSONObject jObj = newsArray.getJSONObject(i);
                    // Values read here without being stored still throw when their key is absent,
                    // which ends parsing in the catch before the adapter is set.
                    jObj.getString("id");
                    // The title key follows the Session language code, and an unrecognised code
                    // reads no title at all.
                    if (activity.language.equals("EN")) {
                        jObj.getString("EN_title");
                    } else if (activity.language.equals("HI")) {
                        jObj.getString("HI_title");
                    } else if (activity.language.equals("MR")) {
                        jObj.getString("MR_title");
                    } else if (activity.language.equals("GU")) {
                        jObj.getString("GU_title");
                    }

                    jObj.getString("plan_price");
                    // Each row takes its title from plan_month and its price text from months.
                    planlist.planTitle = jObj.getString("plan_month");
                    jObj.getString("start_month");
                    jObj.getString("end_month");
                    planlist.planPrice = jObj.getString("months");
                    jObj.getString("validity");
                    jObj.getString("validity_in");
                    activity.planLists.add(planlist);
                }
                PlanListPackageFiveAdapter planListPackageFiveAdapter = new PlanListPackageFiveAdapter(activity, activity.planLists, activity.pregMonth);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                activity.recycleview_package_five.setLayoutManager(mLayoutManager);
                activity.recycleview_package_five.setAdapter(planListPackageFiveAdapter);
                y = Session.getInstance(activity).getPlanId();
                if (y.equals("7") || y.equals("8")) {
                    // The callback must be swapped before sendPlanLog, which builds its
                    // VolleyService from resultCallback; otherwise the log reply would be parsed
                    // here as a plan list.
                    activity.resultCallback = new PlanLogCallback(activity);
                    activity.sendPlanLog("PaymentPackageFive Planlist(7&8) ", WebLink.P1, "PaymentPackageFive Planlist(7&8)", activity.activityName, activity.pregMonth);
                } else {
                    activity.resultCallback = new PlanLogCallback(activity);
                    activity.sendPlanLog("PaymentPackageFive Plan list", WebLink.t1, "PaymentPackageFive Plan list", activity.activityName, activity.pregMonth);
                }
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Failures are only printed, so no list is built and nothing is shown to the user.
        error.printStackTrace();
    }
}
