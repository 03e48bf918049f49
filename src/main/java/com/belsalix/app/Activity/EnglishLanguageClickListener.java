/*
 * Click handler that switches the Dashboard's content language to English by restyling the two
 * buttons and starting a new data fetch.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

/**
 * Language choice in the Dashboard language dialog. It marks btnPregnancy active and btnPregnancyPrime
 * inactive, closes the dialog, then loads English data.
 */
class EnglishLanguageClickListener implements View.OnClickListener {
    public final Dashboard owner;
    public final Button btnPregnancy;
    public final Button btnPregnancyPrime;
    public final Dialog dialog;

    public EnglishLanguageClickListener(Dashboard owner, Button button, Button button2, Dialog dialog) {
        this.owner = owner;
        this.btnPregnancy = button;
        this.btnPregnancyPrime = button2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dashboard dashboard = this.owner;
        // Only btnPregnancy's text colour is changed; btnPregnancyPrime keeps its text colour and
        // only gets the gray background.
        this.btnPregnancy.setTextColor(dashboard.getResources().getColor(R.color.colorwhite));
        this.btnPregnancy.setBackground(dashboard.getDrawable(R.drawable.button_main_2_purple_new));
        this.btnPregnancyPrime.setBackground(dashboard.getDrawable(R.drawable.button_main_2_gray_new));
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        // resultCallback is replaced before fetchLanguageData is called, so the callback carrying
        // "EN" is the one in place while that fetch runs.
        dashboard.resultCallback = new DashboardLanguageChangeCallback(dashboard, "EN");
        dashboard.fetchLanguageData("EN");
    }
}
