/*
 * Dismisses the dialog it holds when its view is clicked; it is attached to the cross of the
 * blocked-account popup.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ReportProblemActivityBlockDialogCloseListener implements View.OnClickListener {
  public final Dialog dialog;

  public ReportProblemActivityBlockDialogCloseListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.dialog.dismiss();
  }
}
