/*
 * Handles the Hindi choice in the language dialog reached through FreeHomeActivity$16. It
 * highlights the Hindi button, greys the English one, closes the dialog and asks FreeHomeActivity
 * to switch to "HI".
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

class FreeHomeActivityHindiButtonListener implements View.OnClickListener {
    public final FreeHomeActivity$16 menuItemListener;
    public final Button btnEnglish;
    public final Button btnHindi;
    public final Dialog dialog;

    /**
     * The parameter order matters: the first Button is stored as the Hindi button and the second
     * as the English one. FreeHomeActivityEnglishButtonListener takes them the other way round.
     */
    public FreeHomeActivityHindiButtonListener(FreeHomeActivity$16 menuItemListener, Button button, Button button2, Dialog dialog) {
        this.menuItemListener = menuItemListener;
        this.btnHindi = button;
        this.btnEnglish = button2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.btnHindi.setTextColor(this.menuItemListener.activity.getResources().getColor(R.color.colorwhite));
        this.btnHindi.setBackground(this.menuItemListener.activity.getDrawable(R.drawable.button_main_2_purple_new));
        this.btnEnglish.setBackground(this.menuItemListener.activity.getDrawable(R.drawable.button_main_2_gray_new));
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // languageCallback is set to one carrying "HI" before changeLanguage runs. Swapping these
        // two lines would leave the earlier callback set during that call.
        this.menuItemListener.activity.languageCallback = new FreeHomeActivityLanguageCallback(this.menuItemListener.activity, "HI");
        this.menuItemListener.activity.changeLanguage("HI");
    }
}
