/*
 * Click handler for a notification's close control. It dismisses the dialog if one is showing and
 * rebinds recycle_notification to a fresh NotificationAdapter built over the activity's
 * notificationList. It then sets NotificationActivityCloseLogResult as the activity's
 * resultCallback and logs the close with the title of the item at the stored position.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Adapter.NotificationAdapter;

class NotificationActivityGoToCloseListener implements View.OnClickListener {
    public final NotificationActivity activityRef;
    public final Dialog dialogRef;
    public final int position;

    public NotificationActivityGoToCloseListener(int position, Dialog dialog, NotificationActivity activity) {
        activityRef = activity;
        dialogRef = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NotificationActivity activity = activityRef;
        Dialog dialog = dialogRef;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.adapter = new NotificationAdapter(activity, activity.notificationList);
        activity.recycle_notification.setAdapter(activity.adapter);
        activity.resultCallback = new NotificationActivityCloseLogResult(activity);
        // position must still be a valid index into notificationList at click time; otherwise get
        // throws IndexOutOfBoundsException.
        activity.logViewMoreClose(((com.belsalix.app.Model.NotificationModel) activity.notificationList.get(position)).title);
    }
}
