package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mirrors the button's state into motherTobStatus as "Y" or "N". It runs on every change, so the
 * field holds the latest state.
 */
class PreconceiveActivityMotherTobSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityMotherTobSwitchListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.motherTobStatus = "Y";
      return;
    }

    activity.motherTobStatus = "N";
  }
}
