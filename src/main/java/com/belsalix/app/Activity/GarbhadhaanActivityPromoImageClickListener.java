/*
 * Tap handler for the promo image: it opens alertlink in a viewer app, or opens the activity's
 * defaultLink when alertlink is empty.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GarbhadhaanActivityPromoImageClickListener implements View.OnClickListener {
    public final String alertlink;
    public final Dialog dialog;
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityPromoImageClickListener(GarbhadhaanActivity activity, String alertlink, Dialog dialog) {
        this.activity = activity;
        this.alertlink = alertlink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With an empty link the dialog is left open, and defaultLink is started without a
        // resolveActivity check.
        if (this.alertlink.equals("")) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.defaultLink)));
        } else {
            // The dialog is closed before the link is tried, whether or not an app is then found
            // to open it.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.alertlink));
            // Only open the link when some app can handle it
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivity(intent);
            }
        }
    }
}
