/*
 * Click listener that dismisses its dialog if it is showing, then always calls the activity's
 * loadNotifications and turnOnNotifications in that order, even when no dialog was showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NotificationActivityPushCloseListener implements View.OnClickListener {
 public final NotificationActivity activity;
 public final Dialog dialog;

 public NotificationActivityPushCloseListener(NotificationActivity notificationactivity, Dialog dialog) {
activity= notificationactivity;
this.dialog= dialog;
  }

 @Override
 public final void onClick(android.view.View view) {
 if(dialog != null && dialog.isShowing())
   dialog.dismiss();
activity.loadNotifications();
    activity.turnOnNotifications();
  }
}
