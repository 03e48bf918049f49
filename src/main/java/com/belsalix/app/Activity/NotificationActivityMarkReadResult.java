package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.NotificationModel;

import org.json.JSONObject;

class NotificationActivityMarkReadResult implements IResult {
 public final NotificationActivity this$0;
 public final int val$position;

 public NotificationActivityMarkReadResult(NotificationActivity notificationactivity, int i) {
this$0= notificationactivity;
val$position= i;
  }

 @Override
 public final void onError(VolleyError volleyerror) {
 // Errors are only logged; the notification is not opened.
 volleyerror.printStackTrace();
  }

 /**
  * If status or message cannot be read, this returns without opening the notification.
  */
 @Override
 public final void onSuccess(JSONObject jsonobject) {
      boolean status;
       String result;
   try {
 String statusText = jsonobject.getString("status");
   result= jsonobject.getString("message");
   status = statusText.equals("success");
   } catch (Exception e) {
    e.printStackTrace();
    return;
   }
   try {
      // On success, non-"direct" links reload the list and re-enable notifications first. On
      // failure the server message is shown. The notification at val$position is opened in both
      // cases.
      if (status) {
                if (!((NotificationModel) this$0.notificationList.get(val$position)).open.equals("direct")) {
                    this$0.loadNotifications();
                    this$0.turnOnNotifications();
                }
            } else
    Toast.makeText(this$0, "" + result, Toast.LENGTH_SHORT).show();
        this$0.openNotification(val$position);
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
}
