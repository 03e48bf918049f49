/*
 * Dismisses the dialog given at construction when its view is tapped; that dialog must not be
 * null, since it is dismissed without a check.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ReportProblemActivityCategoryDialogCloseListener implements View.OnClickListener {
  public final Dialog dialog;

  public ReportProblemActivityCategoryDialogCloseListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.dialog.dismiss();
  }
}
