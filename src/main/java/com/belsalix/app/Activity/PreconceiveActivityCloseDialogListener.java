/*
 * Click handler that dismisses the dialog it was built with, but only while it is showing; the
 * dialog must not be null.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PreconceiveActivityCloseDialogListener implements View.OnClickListener {
  public final Dialog dialog;

  public PreconceiveActivityCloseDialogListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
