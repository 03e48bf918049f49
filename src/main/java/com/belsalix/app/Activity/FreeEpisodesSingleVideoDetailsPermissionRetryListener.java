/*
 * Retries the phone-state permission after a permanent denial and, on a grant, leaves this screen
 * for the music player. A click first dismisses the retry dialog, then runs a Dexter check. Its
 * anonymous listener reaches the activity through the outer instance's details field. A grant
 * starts MusicPlayerKC with plan extras and finishes the activity. A further permanent denial
 * falls back to a standard AlertDialog rather than another custom dialog, so the retry chain stops
 * here.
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

/**
 * Yes button of the second permission dialog. It runs the READ_PHONE_STATE check again through
 * Dexter.
 */
class FreeEpisodesSingleVideoDetailsPermissionRetryListener implements View.OnClickListener {
    public final FreeEpisodesSingleVideoDetails details;
    public final Dialog dialog;

    public FreeEpisodesSingleVideoDetailsPermissionRetryListener(FreeEpisodesSingleVideoDetails details, Dialog dialog) {
        this.details = details;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // The null and showing checks turn a second tap, after the dialog is already gone, into a
        // no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dexter.withActivity(this.details).withPermissions(android.Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Continuing the token lets the system prompt appear instead of stopping the
                // request at the rationale step.
                token.continuePermissionRequest();
            }

            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionsChecked(MultiplePermissionsReport report) {
                // Once granted, it opens the music player with the session's month filter and
                // finishes this screen.
                if (report.areAllPermissionsGranted()) {
                    // The month filter is read when the grant arrives, so any change made to the
                    // session since the screen opened is the one used.
                    String monthFilter = Session.getInstance(FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details).getMonthFilter();
                    Intent intent = new Intent(FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details, MusicPlayerKC.class);
                    String planIncludeMonth = FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details.planIncludeMonth;
                    // Both helper calls get the same intent, so the extras PlanAllmonth and
                    // Plan_month travel with planIncludeMonth and monthFilter before the launch.
                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), monthFilter, intent, "Plan_month");
                    FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details.startActivity(intent);
                    // finish comes after startActivity so that the details screen leaves the back
                    // stack once the player is opened.
                    FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details.finish();
                }
                // A permanent denial can no longer be prompted for. This alert offers settings
                // through SettingsClickListener, or cancel.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // The activity serves as the Context for the builder and for its string
                    // lookups.
                    Context context = FreeEpisodesSingleVideoDetailsPermissionRetryListener.this.details;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(context.getString(R.string.dialog_permission_title));
                    builder.setMessage(context.getString(R.string.dialog_permission_message));
                    builder.setPositiveButton(context.getString(R.string.go_to_settings), new SettingsClickListener(context, 4));
                    builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogCancelListener(4));
                    builder.show();
                }
            }
        }).check();
    }
}
