package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mother TOB switch. It records "Y" when on and "N" when off. PreconceiveEpisodesDetailsBirthSubmitClickListener sends this as mother_tob_status.
 */
class PreconceiveEpisodesDetailsMotherTobSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMotherTobSwitchListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.motherTobStatus = "Y";
        } else {
            this.activity.motherTobStatus = "N";
        }
    }
}
