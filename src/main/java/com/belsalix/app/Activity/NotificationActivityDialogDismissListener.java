/*
 * Click listener that closes the dialog it was built with, but only if that dialog exists and is
 * still showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class NotificationActivityDialogDismissListener implements View.OnClickListener {
 public final Dialog dialog;

 public NotificationActivityDialogDismissListener(Dialog dialog) {
this.dialog= dialog;
  }

 @Override
 public final void onClick(android.view.View view) {
if (dialog !=null && dialog.isShowing())
   dialog.dismiss();
  }
}
