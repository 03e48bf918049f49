/*
 * Click handler that dismisses its dialog while it is showing; a null dialog is accepted, and the
 * click then does nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class PreconceiveActivityNullSafeDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public PreconceiveActivityNullSafeDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }
}
