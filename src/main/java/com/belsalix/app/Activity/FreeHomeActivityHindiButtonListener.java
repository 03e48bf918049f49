package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

class FreeHomeActivityHindiButtonListener implements View.OnClickListener {
    public final FreeHomeActivity$16 this$1;
    public final Button val$btnEnglish;
    public final Button val$btnHindi;
    public final Dialog val$dialog;

    /**
     * The parameter order matters: the first Button is stored as the Hindi button and the second
     * as the English one. FreeHomeActivityEnglishButtonListener takes them the other way round.
     */
    public FreeHomeActivityHindiButtonListener(FreeHomeActivity$16 freeHomeActivity$16, Button button, Button button2, Dialog dialog) {
        this.this$1 = freeHomeActivity$16;
        this.val$btnHindi = button;
        this.val$btnEnglish = button2;
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the chosen Hindi button gets white text; both buttons get a new background.
        this.val$btnHindi.setTextColor(this.this$1.this$0.getResources().getColor(R.color.colorwhite));
        this.val$btnHindi.setBackground(this.this$1.this$0.getDrawable(R.drawable.button_main_2_purple_new));
        this.val$btnEnglish.setBackground(this.this$1.this$0.getDrawable(R.drawable.button_main_2_gray_new));
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
        // languageCallback is replaced before changeLanguage runs, so during that call it already
        // holds a callback carrying "HI".
        this.this$1.this$0.languageCallback = new FreeHomeActivityLanguageCallback(this.this$1.this$0, "HI");
        this.this$1.this$0.changeLanguage("HI");
    }
}
