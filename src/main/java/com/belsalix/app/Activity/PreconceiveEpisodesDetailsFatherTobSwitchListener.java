package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Father TOB switch. It records "Y" when on and "N" when off. PreconceiveEpisodesDetailsBirthSubmitClickListener sends this as father_tob_status.
 */
class PreconceiveEpisodesDetailsFatherTobSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherTobSwitchListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.fatherTobStatus = "Y";
        } else {
            this.activity.fatherTobStatus = "N";
        }
    }
}
