package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the help dialog; $28, $29 and $30 do the same.
 */
class PreconceiveActivity$27 implements View.OnClickListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivity$27(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.showHelpDialog();
  }
}
