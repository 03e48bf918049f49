package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Father DOB switch. It records "Y" when on and "N" when off. $31 sends this as father_dob_status.
 */
class PreconceiveEpisodesDetails$20 implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$20(PreconceiveEpisodesDetails activity) {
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
