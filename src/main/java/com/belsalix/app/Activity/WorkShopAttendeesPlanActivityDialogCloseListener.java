/*
 * Click handler that dismisses the dialog it was built with, but only while that dialog is still
 * showing, so extra clicks do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class WorkShopAttendeesPlanActivityDialogCloseListener implements View.OnClickListener
{
  public final Dialog dialog;

  public WorkShopAttendeesPlanActivityDialogCloseListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    Dialog dialog = this.dialog;
    if (dialog.isShowing())
      dialog.dismiss();
  }
}
