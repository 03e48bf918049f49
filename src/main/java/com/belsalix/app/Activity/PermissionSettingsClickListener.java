/*
 * Click handler that closes its dialog and then asks, through Dexter, for READ_PHONE_STATE. When
 * the permission is granted it starts MusicPlayerKC with the plan values and finishes the
 * Dashboard. When it is permanently denied it shows an AlertDialog whose positive button goes to
 * SettingsClickListener and whose negative button goes to DialogCancelListener.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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

import app.dialog.DialogCancelListener;

import java.util.List;

class PermissionSettingsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final com.belsalix.app.Activity.Dashboard activity;

    public PermissionSettingsClickListener(com.belsalix.app.Activity.Dashboard activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing first means the dialog is gone whatever the permission outcome; a null dialog
        // is allowed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dexter.withActivity(activity).withPermissions(Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    String userPnum = Session.getInstance(activity).getPlanMonth();
                    Intent in = new Intent(activity, MusicPlayerKC.class);
                    // Both values are turned into strings with + "": planMonth from the Dashboard
                    // and the plan month read from Session. A null Session value therefore arrives
                    // as the text "null".
                    in.putExtra("PlanAllmonth", activity.planMonth + "").putExtra("Plan_month", userPnum + "");
                    activity.startActivity(in);
                    // Finishing the Dashboard removes it from the back stack, so pressing back in
                    // the player does not return here.
                    activity.finish();
                }
                // This check is separate from the grant check; a denial that is not permanent
                // matches neither branch, and nothing is shown.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.dialog_permission_title));
                    builder.setMessage(activity.getString(R.string.dialog_permission_message));
                    builder.setPositiveButton(activity.getString(R.string.go_to_settings), new com.belsalix.app.Activity.SettingsClickListener(activity, 0));
                    builder.setNegativeButton(activity.getString(android.R.string.cancel), new DialogCancelListener(0));
                    builder.show();
                }
            }
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request always continues without showing any rationale of its own.
                token.continuePermissionRequest();
            }
        }).check();
    }
}
