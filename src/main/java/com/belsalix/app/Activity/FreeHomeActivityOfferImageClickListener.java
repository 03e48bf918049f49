/*
 * Handles a tap on an offer image in a dialog. With an empty link, a "workshop" type opens
 * WorkShopRegistrationActivity with a fade transition and finishes the current activity; other
 * types do nothing. With a link, the dialog is dismissed and the link is opened with an
 * ACTION_VIEW intent.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belsalix.app.R;

class FreeHomeActivityOfferImageClickListener implements android.view.View.OnClickListener {

    final String link;
    final String type;
    final Dialog dialog;
    final FreeHomeActivity activity;
    final String note = "";

    public FreeHomeActivityOfferImageClickListener(Dialog dialog, FreeHomeActivity activity, String url, String type) {
        this.activity = activity;
        this.link = url;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (link.equals("")){
            if (type.equals("workshop")){
                Intent intent2 = new Intent(activity, WorkShopRegistrationActivity.class);
                activity.startActivity(intent2);
                activity.finish();

                // Called right after startActivity and finish so the fade animations replace the
                // default transition.
                activity.overridePendingTransition(R.anim.fadein,
                        R.anim.fadeout);
            }
        }else {

            if (dialog.isShowing()) {

                dialog.dismiss();

            }

            Uri uri = Uri.parse(link);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no installed app can handle the URI. Skipping
            // startActivity in that case avoids an ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }

            if (!note.equals("")){
                activity.showOfferImage(note);
            }

        }


    }
}
