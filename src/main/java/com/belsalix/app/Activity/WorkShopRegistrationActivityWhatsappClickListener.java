/*
 * Click handler that opens the activity's stored whatsappLink with an ACTION_VIEW intent when the
 * package com.whatsapp is present. Otherwise it shows the txtwatsapp string as a short toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.R;

class WorkShopRegistrationActivityWhatsappClickListener implements View.OnClickListener {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityWhatsappClickListener(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Open the WhatsApp link only if WhatsApp is installed
            boolean installed;
            try {
                PackageManager packageManager = this.activity.getPackageManager();
                // The flag is set before the lookup; only NameNotFoundException from
                // getPackageInfo turns it false.
                installed = true;
                packageManager.getPackageInfo("com.whatsapp", 1);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Concatenating with "" turns a null link into the text "null" rather than passing
                // null to Uri.parse.
                intent.setData(Uri.parse("" + this.activity.whatsappLink));
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
