/*
 * Handles a JSON reply for the notification at one list position, then has the activity open that
 * notification whether the server reported success or not.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.NotificationModel;

import org.json.JSONObject;

class NotificationActivityMarkReadResult implements IResult {
 public final NotificationActivity activity;
 public final int position;

 public NotificationActivityMarkReadResult(NotificationActivity notificationactivity, int i) {
activity= notificationactivity;
position= i;
  }

 @Override
 public final void onError(VolleyError volleyerror) {
 // Network errors only print a trace, and the notification is not opened in this case.
 volleyerror.printStackTrace();
  }

 @Override
 public final void onSuccess(JSONObject jsonobject) {
      boolean status;
       String result;
   try {
 // Both keys must be present: a missing one throws, and the early return skips opening. Only the
 // exact text success counts as success.
 String statusText = jsonobject.getString("status");
   result= jsonobject.getString("message");
   status = statusText.equals("success");
   } catch (Exception e) {
    e.printStackTrace();
    return;
   }
   try {
      // On success, non-"direct" links reload the list and re-enable notifications first. On
      // failure the server message is shown. The notification at position is opened in both
      // cases.
      if (status) {
                if (!((NotificationModel) activity.notificationList.get(position)).open.equals("direct")) {
                    activity.loadNotifications();
                    activity.turnOnNotifications();
                }
            } else
    Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();
        // position must still index notificationList. A bad index throws and is caught below, so
        // nothing opens.
        activity.openNotification(position);
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
}
