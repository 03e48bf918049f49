/*
 * Handles a click that opens the activity's whatsappLink as a VIEW intent when the com.whatsapp
 * package is on the device, and shows a toast otherwise. Any exception raised along the way is
 * logged as a warning instead of passed on, for example when no app can handle the link.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.R;

class GarbhadhaanActivityWhatsAppLinkListener implements View.OnClickListener {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityWhatsAppLinkListener(GarbhadhaanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The nested try keeps the install check apart from the launch, so a
            // NameNotFoundException never reaches the outer catch.
            boolean whatsAppInstalled;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // serves as the install check.
                this.activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                whatsAppInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                whatsAppInstalled = false;
            }
            if (whatsAppInstalled) {
                Intent sendIntent = new Intent("android.intent.action.VIEW");
                // Prefixing "" turns a null whatsappLink into the text "null".
                sendIntent.setData(Uri.parse("" + this.activity.whatsappLink));
                this.activity.startActivity(sendIntent);
                return;
            }
            // Shown only when WhatsApp is not installed.
            Toast.makeText(this.activity, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.w("GarbhadhaanActivity", "Unable to open chat link", e);
        }
    }
}
