package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mirrors the button's state into motherDobStatus as "Y" or "N". It runs on every change, so the field
 * holds the latest state.
 */
class PreconceiveActivityMotherDobSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityMotherDobSwitchListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.motherDobStatus = "Y";
      return;
    }

    activity.motherDobStatus = "N";
  }
}
