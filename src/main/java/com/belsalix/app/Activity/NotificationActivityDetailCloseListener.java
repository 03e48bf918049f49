package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Adapter.NotificationAdapter;
import com.belsalix.app.Model.NotificationModel;

class NotificationActivityDetailCloseListener implements View.OnClickListener {
 public final NotificationActivity this$0;
 public final Dialog val$dialog;
 public final int val$position;

 public NotificationActivityDetailCloseListener(int i, Dialog dialog, NotificationActivity notificationactivity) {
this$0= notificationactivity;
val$dialog= dialog;
val$position= i;
  }

 @Override
 public final void onClick(android.view.View view) {
if (val$dialog !=null && val$dialog.isShowing())
 val$dialog.dismiss();
// Rebuilds the adapter over the same notificationList and swaps resultCallback back to a
// NotificationActivityCloseLogResult. It then logs the title of the item at val$position, which must
// still be a valid index.
NotificationAdapter adapter= new NotificationAdapter(this$0, this$0.notificationList);
          this$0.adapter= adapter;
          this$0.recycle_notification.setAdapter(adapter);
          this$0.resultCallback = new NotificationActivityCloseLogResult(this$0);
          this$0.logViewMoreClose(((NotificationModel) this$0.notificationList.get(val$position)).title);
  }
}
