package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NotificationActivityPushCloseListener implements View.OnClickListener {
 public final NotificationActivity this$0;
 public final Dialog val$dialog;

 public NotificationActivityPushCloseListener(NotificationActivity notificationactivity, Dialog dialog) {
this$0= notificationactivity;
val$dialog= dialog;
  }

 @Override
 public final void onClick(android.view.View view) {
 // Dismisses the dialog, then reloads the list and re-enables notifications so the screen reflects
 // the change.
 if(val$dialog != null && val$dialog.isShowing())
   val$dialog.dismiss();
this$0.loadNotifications();
    this$0.turnOnNotifications();
  }
}
