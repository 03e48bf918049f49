package com.belsalix.app.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the permission alerts: opens this app's page in system Settings, where a
 * permanently denied permission can be turned on by hand. Variant 7 instead hands the chosen
 * item on to the profile photo picker's listener held in target.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int variant;

    public SettingsClickListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (variant == 7) {
            ((DialogInterface.OnClickListener) target).onClick(dialog, which);
            return;
        }
        dialog.cancel();
        Context context = (Context) target;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
