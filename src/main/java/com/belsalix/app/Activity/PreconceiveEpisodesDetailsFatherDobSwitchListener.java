package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Father DOB switch. It records "Y" when on and "N" when off. PreconceiveEpisodesDetailsBirthSubmitClickListener sends this as father_dob_status.
 */
class PreconceiveEpisodesDetailsFatherDobSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherDobSwitchListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.fatherDobStatus = "Y";
        } else {
            this.activity.fatherDobStatus = "N";
        }
    }
}
