/*
 * Click listener that closes the dialog it was given. The block-account dialog uses it for its
 * cross icon, and nothing happens when the dialog is no longer showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class StoryListDismissListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public StoryListDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
