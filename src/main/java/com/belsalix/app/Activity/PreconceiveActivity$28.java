package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the help dialog, the same action as $27, $29 and $30.
 */
class PreconceiveActivity$28 implements View.OnClickListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivity$28(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.showHelpDialog();
  }
}
