/*
 * Yes-button handler for the permission info dialog: it closes that dialog and asks Dexter for
 * READ_PHONE_STATE again. A grant starts MusicPlayerKC with the Session plan month and finishes
 * the activity, as the first request does. A permanent denial shows an AlertDialog with a settings
 * button instead of reopening the info dialog, so this retry path ends there rather than cycling
 * back.
 */
package com.belsalix.app.Activity;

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

import app.dialog.DialogCancelListener;

class GarbhSanskarActivityPermissionRetryListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;
    public final Dialog dialog;

    public GarbhSanskarActivityPermissionRetryListener(GarbhSanskarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Dexter.withActivity(this.activity).withPermissions(new String[]{"android.permission.READ_PHONE_STATE"}).withListener(new MultiplePermissionsListener() {
            @Override
            public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // Grant and permanent denial are tested separately. A plain denial matches neither
                // branch and leaves the user on the current screen.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    String planMonth = Session.getInstance(GarbhSanskarActivityPermissionRetryListener.this.activity).getPlanMonth();
                    Intent intent = new Intent(GarbhSanskarActivityPermissionRetryListener.this.activity, MusicPlayerKC.class);
                    intent.putExtra("PlanAllmonth", "");
                    // Concatenating with "" turns a null plan month into the text "null", so this
                    // extra is never null.
                    intent.putExtra("Plan_month", planMonth + "");
                    GarbhSanskarActivityPermissionRetryListener.this.activity.startActivity(intent);
                    GarbhSanskarActivityPermissionRetryListener.this.activity.finish();
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Context context = GarbhSanskarActivityPermissionRetryListener.this.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(context.getString(R.string.dialog_permission_title));
                    builder.setMessage(context.getString(R.string.dialog_permission_message));
                    // The positive button uses SettingsClickListener with this context, and the
                    // negative button uses the platform cancel label with DialogCancelListener.
                    builder.setPositiveButton(context.getString(R.string.go_to_settings), new SettingsClickListener(context, 5));
                    builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogCancelListener(5));
                    builder.show();
                }
            }

            @Override
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing without a rationale makes the system prompt show again at once.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }
}
