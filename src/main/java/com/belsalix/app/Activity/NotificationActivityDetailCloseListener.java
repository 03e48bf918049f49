package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Adapter.NotificationAdapter;
import com.belsalix.app.Model.NotificationModel;

class NotificationActivityDetailCloseListener implements View.OnClickListener {
 public final NotificationActivity activity;
 public final Dialog dialog;
 public final int position;

 public NotificationActivityDetailCloseListener(int i, Dialog dialog, NotificationActivity notificationactivity) {
activity= notificationactivity;
this.dialog= dialog;
position= i;
  }

 @Override
 public final void onClick(android.view.View view) {
if (dialog !=null && dialog.isShowing())
 dialog.dismiss();
// Rebuilds the adapter over the same notificationList and swaps resultCallback back to a
// NotificationActivityCloseLogResult. It then logs the title of the item at position, which must
// still be a valid index.
NotificationAdapter adapter= new NotificationAdapter(activity, activity.notificationList);
          activity.adapter= adapter;
          activity.recycle_notification.setAdapter(adapter);
          activity.resultCallback = new NotificationActivityCloseLogResult(activity);
          activity.logViewMoreClose(((NotificationModel) activity.notificationList.get(position)).title);
  }
}
