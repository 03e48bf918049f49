package com.belsalix.app.Activity;

import android.widget.CompoundButton;

/**
 * Mother DOB switch. It records "Y" when on and "N" when off. $31 sends this as mother_dob_status.
 */
class PreconceiveEpisodesDetails$18 implements CompoundButton.OnCheckedChangeListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$18(PreconceiveEpisodesDetails activity) {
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
