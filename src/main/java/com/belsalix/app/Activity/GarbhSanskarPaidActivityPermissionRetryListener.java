/*
 * Retries the READ_PHONE_STATE request from the permission explanation dialog: a click closes that
 * dialog and runs Dexter again. On a grant it opens MusicPlayerKC with the same two plan-month
 * values that GarbhSanskarPaidActivityMusicPermissionListener sends, then finishes the activity.
 * On a permanent denial it shows a standard AlertDialog with a settings shortcut instead of the
 * custom dialog.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;
import app.dialog.DialogCancelListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.List;

class GarbhSanskarPaidActivityPermissionRetryListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;
    public final Dialog dialog;

    // Asks for the phone state permission again; sends the user to settings if it is permanently denied
    class PhoneStateRetryListener implements MultiplePermissionsListener {
        PhoneStateRetryListener() {
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            // Skipping a custom rationale lets the system prompt appear at once.
            permissionToken.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                String planMonth = Session.getInstance(GarbhSanskarPaidActivityPermissionRetryListener.this.activity).getPlanMonth();
                Intent intent = new Intent(GarbhSanskarPaidActivityPermissionRetryListener.this.activity, MusicPlayerKC.class);
                // These are the same extras as on the first request: the activity's planMonth with
                // the key PlanAllmonth, and the session's plan month with the key Plan_month.
                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(), GarbhSanskarPaidActivityPermissionRetryListener.this.activity.planMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                GarbhSanskarPaidActivityPermissionRetryListener.this.activity.startActivity(intent);
                // Finishing keeps Back in the player from returning to this screen.
                GarbhSanskarPaidActivityPermissionRetryListener.this.activity.finish();
            }
            // After a permanent denial the system will not prompt again, so the way forward is the
            // app settings page.
            if (report.isAnyPermissionPermanentlyDenied()) {
                Context context = GarbhSanskarPaidActivityPermissionRetryListener.this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.dialog_permission_title));
                builder.setMessage(context.getString(R.string.dialog_permission_message));
                // The go-to-settings button is handled by SettingsClickListener with this context,
                // and Cancel by DialogCancelListener.
                builder.setPositiveButton(context.getString(R.string.go_to_settings), new SettingsClickListener(context, 6));
                builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogCancelListener(6));
                builder.show();
            }
        }
    }

    public GarbhSanskarPaidActivityPermissionRetryListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity, Dialog dialog) {
        this.activity = garbhSanskarPaidActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The explanation dialog is closed first so it does not stay behind the system prompt or
        // the settings alert.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Dexter.withActivity(this.activity).withPermissions("android.permission.READ_PHONE_STATE").withListener(new PhoneStateRetryListener()).check();
    }
}
