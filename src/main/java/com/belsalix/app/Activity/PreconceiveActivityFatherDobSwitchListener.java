package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mirrors the button's state into fatherDobStatus as "Y" or "N". It runs on every change, so the field
 * holds the latest state.
 */
class PreconceiveActivityFatherDobSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityFatherDobSwitchListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.fatherDobStatus = "Y";
      return;
    }

    activity.fatherDobStatus = "N";
  }
}
