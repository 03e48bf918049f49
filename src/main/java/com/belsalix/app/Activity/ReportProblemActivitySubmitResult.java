/*
 * Handles the REPORT_PROBLEM reply. A "success" status clears the typed issue, shows the server
 * message in a centered toast and leaves for the free or paid home screen by planType. Any other
 * status toasts the message and keeps the form for another try. If the reply lacks "status" or
 * "message", the JSONException is logged and nothing is shown.
 */
package com.belsalix.app.Activity;

import android.view.Gravity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ReportProblemActivitySubmitResult implements IResult {
  public final ReportProblemActivity target;

  public ReportProblemActivitySubmitResult(ReportProblemActivity activity) {
    this.target = activity;
  }

  @Override
  public final void onSuccess(JSONObject response) {
    try {
      String status = response.getString("status");
      String message = response.getString("message");
      if (status.equals("success")) {
        this.target.issueMessage = "";
        this.target.issue_txt.setText("");
        Toast toast = Toast.makeText(this.target, "" + message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Unlike back navigation, this exit sets no transition animation.
        if (this.target.planType.equals("free")) {
          this.target.startActivity(new Intent(this.target, GarbhSanskarActivity.class));
          this.target.finish();
        } else {
          this.target.startActivity(new Intent(this.target, GarbhSanskarPaidActivity.class));
          this.target.finish();
        }
      } else {
        Toast.makeText(this.target, "" + message, Toast.LENGTH_SHORT).show();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On a network error a short toast is shown, and the user stays on the form with the text intact.
   */
  @Override
  public final void onError(VolleyError error) {
    Toast.makeText(this.target, "Could not send the report. Please try again.", Toast.LENGTH_SHORT).show();
  }

}
