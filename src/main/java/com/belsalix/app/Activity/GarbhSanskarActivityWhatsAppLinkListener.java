/*
 * Click listener that opens the activity's WhatsApp link when the WhatsApp app is installed and
 * otherwise shows a short toast. Any exception raised along the way is logged instead of thrown.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.R;

class GarbhSanskarActivityWhatsAppLinkListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityWhatsAppLinkListener(GarbhSanskarActivity garbhSanskarActivity) {
        activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Open the link only when WhatsApp is installed
            boolean isInstalled;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // exception is what sets isInstalled to false; the returned info itself is not
                // used.
                activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException unused) {
                isInstalled = false;
            }
            if (isInstalled) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // whatsapp_link is read from the activity at click time, not when the listener was
                // created.
                intent.setData(Uri.parse("" + activity.whatsapp_link));
                activity.startActivity(intent);
                return;
            }
            Toast.makeText(activity, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("GarbhSanskarActivity", "Could not open WhatsApp link", e);
        }
    }
}
