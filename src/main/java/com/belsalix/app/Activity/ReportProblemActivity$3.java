package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Cross button of the block-account dialog; it only dismisses.
 */
class ReportProblemActivity$3 implements View.OnClickListener {
  public final Dialog dialog;

  public ReportProblemActivity$3(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.dialog.dismiss();
  }
}
