package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the help dialog, the same action as the other three info icon listeners.
 */
class PreconceiveActivityFirstInfoClickListener implements View.OnClickListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityFirstInfoClickListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.showHelpDialog();
  }
}
