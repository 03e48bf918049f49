package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mother DOB switch. It records "Y" when on and "N" when off. PreconceiveEpisodesDetailsBirthSubmitClickListener sends this as mother_dob_status.
 */
class PreconceiveEpisodesDetailsMotherDobSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMotherDobSwitchListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.motherDobStatus = "Y";
        } else {
            this.activity.motherDobStatus = "N";
        }
    }
}
