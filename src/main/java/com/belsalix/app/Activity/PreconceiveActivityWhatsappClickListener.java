package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.R;

/**
 * Opens whatsappLink through an ACTION_VIEW intent, but only when the WhatsApp package is installed.
 */
class PreconceiveActivityWhatsappClickListener implements View.OnClickListener {
  public final PreconceiveActivity activity;

  public PreconceiveActivityWhatsappClickListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Any other failure, such as no app to handle the intent, is caught here and logged; nothing is shown.
    try {
      boolean installed;
      // getPackageInfo throws NameNotFoundException when the package is absent, so the exception
      // alone decides installed.
      try {
        PackageManager pm = activity.getPackageManager();
        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        installed = true;
      } catch (PackageManager.NameNotFoundException e) {
        installed = false;
      }
      if (installed) {
        Intent target = new Intent("android.intent.action.VIEW");
        // Concatenating with "" turns a null whatsappLink into the text "null" rather than a null URI
        // string.
        target.setData(Uri.parse(activity.whatsappLink + ""));
        activity.startActivity(target);
      } else {
        Toast.makeText(activity, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
