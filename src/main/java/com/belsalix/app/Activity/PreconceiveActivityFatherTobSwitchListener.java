package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mirrors the button's state into fatherTobStatus as "Y" or "N". It runs on every change, so the field
 * holds the latest state.
 */
class PreconceiveActivityFatherTobSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityFatherTobSwitchListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.fatherTobStatus = "Y";
      return;
    }

    activity.fatherTobStatus = "N";
  }
}
