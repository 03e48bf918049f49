/*
 * Click handler that dismisses its dialog only while it is showing; a null dialog passed to the
 * constructor is not allowed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PreconceiveActivityHideDialogListener implements View.OnClickListener {
  public final Dialog dialog;

  public PreconceiveActivityHideDialogListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
