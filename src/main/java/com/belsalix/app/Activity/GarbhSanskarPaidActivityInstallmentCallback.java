/*
 * Turns the installment-list API reply into IntallmentModel objects and passes them to the
 * activity's showInstallmentDialog. A status other than success shows the server message as a
 * toast instead.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.IntallmentModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class GarbhSanskarPaidActivityInstallmentCallback implements IResult {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityInstallmentCallback(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A missing key or a wrong JSON type anywhere throws and ends in the catch, so the user
        // sees neither a dialog nor a toast.
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            ArrayList<IntallmentModel> mainItemlList = new ArrayList();
            // Only the exact lowercase string success counts; any other value, including Success,
            // takes the toast branch.
            if (status.equals("success")) {
                JSONArray jsonArraycategory = response.getJSONArray("records");
                mainItemlList.clear();
                // All seven fields are read as strings for every record, and one record missing a
                // key aborts the whole list. An empty records array still opens the dialog, with
                // an empty list.
                for (int j = 0; j < jsonArraycategory.length(); j++) {
                    IntallmentModel item = new IntallmentModel();
                    JSONObject jsonObject = jsonArraycategory.getJSONObject(j);
                    item.id = jsonObject.getString("id");
                    item.type = jsonObject.getString("type");
                    item.installmentNo = jsonObject.getString("installment_no");
                    item.amount = jsonObject.getString("amount");
                    item.dueDate = jsonObject.getString("due_date");
                    item.paidDate = jsonObject.getString("paid_date");
                    item.status = jsonObject.getString("status");
                    mainItemlList.add(item);
                }
                this.activity.showInstallmentDialog(mainItemlList);
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Network failures are only logged, so no dialog and no message appear.
        error.printStackTrace();
    }
}
