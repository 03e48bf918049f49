/*
 * Handles the English choice in the language dialog reached through FreeHomeActivity$16. It
 * highlights the English button, greys the Hindi one, closes the dialog and asks FreeHomeActivity
 * to switch to "EN".
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

class FreeHomeActivityEnglishButtonListener implements View.OnClickListener {
    public final FreeHomeActivity$16 menuItemListener;
    public final Button btnEnglish;
    public final Button btnHindi;
    public final Dialog dialog;

    /**
     * The parameter order matters: the first Button is stored as the English button and the second
     * as the Hindi one. This is the reverse of FreeHomeActivityHindiButtonListener.
     */
    public FreeHomeActivityEnglishButtonListener(FreeHomeActivity$16 menuItemListener, Button button, Button button2, Dialog dialog) {
        this.menuItemListener = menuItemListener;
        this.btnEnglish = button;
        this.btnHindi = button2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.btnEnglish.setTextColor(this.menuItemListener.activity.getResources().getColor(R.color.colorwhite));
        this.btnEnglish.setBackground(this.menuItemListener.activity.getDrawable(R.drawable.button_main_2_purple_new));
        this.btnHindi.setBackground(this.menuItemListener.activity.getDrawable(R.drawable.button_main_2_gray_new));
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // languageCallback is replaced with one carrying "EN" before changeLanguage is called. If
        // these two lines were swapped, the previous callback would still be set during that call.
        this.menuItemListener.activity.languageCallback = new FreeHomeActivityLanguageCallback(this.menuItemListener.activity, "EN");
        this.menuItemListener.activity.changeLanguage("EN");
    }
}
