package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

class FreeHomeActivityEnglishButtonListener implements View.OnClickListener {
    public final FreeHomeActivity$16 this$1;
    public final Button val$btnEnglish;
    public final Button val$btnHindi;
    public final Dialog val$dialog;

    /**
     * The parameter order matters: the first Button is stored as the English button and the second
     * as the Hindi one. This is the reverse of FreeHomeActivityHindiButtonListener.
     */
    public FreeHomeActivityEnglishButtonListener(FreeHomeActivity$16 freeHomeActivity$16, Button button, Button button2, Dialog dialog) {
        this.this$1 = freeHomeActivity$16;
        this.val$btnEnglish = button;
        this.val$btnHindi = button2;
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.val$btnEnglish.setTextColor(this.this$1.this$0.getResources().getColor(R.color.colorwhite));
        this.val$btnEnglish.setBackground(this.this$1.this$0.getDrawable(R.drawable.button_main_2_purple_new));
        this.val$btnHindi.setBackground(this.this$1.this$0.getDrawable(R.drawable.button_main_2_gray_new));
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
        // languageCallback is replaced before changeLanguage runs, so during that call it already
        // holds a callback carrying "EN".
        this.this$1.this$0.languageCallback = new FreeHomeActivityLanguageCallback(this.this$1.this$0, "EN");
        this.this$1.this$0.changeLanguage("EN");
    }
}
