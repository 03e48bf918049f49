/*
 * Asks for READ_PHONE_STATE when the user agrees in the first phone permission dialog, then either
 * leaves for the music player or moves on to a second, custom dialog. A click dismisses the first
 * dialog and runs a Dexter check, whose anonymous listener works on the activity held in details.
 * A grant builds a MusicPlayerKC intent with plan extras and finishes the activity. A permanent
 * denial builds the second dialog from dialog_phone_permission_alert_info2 and wires its buttons
 * to the retry and retry-close listeners, the next step in the chain.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;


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
 * Yes button of the phone permission dialog. It asks for READ_PHONE_STATE and opens the music
 * player once it is granted.
 */
class FreeEpisodesSingleVideoDetailsPermissionYesListener implements View.OnClickListener {
    public final FreeEpisodesSingleVideoDetails details;
    public final Dialog dialog;

    public FreeEpisodesSingleVideoDetailsPermissionYesListener(FreeEpisodesSingleVideoDetails details, Dialog dialog) {
        this.details = details;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreeEpisodesSingleVideoDetails details = this.details;
        // Only the Dexter check below requests the permission.
        Dialog dialog = this.dialog;
        // The first dialog is gone before Dexter runs, so a denial never leaves two custom dialogs
        // on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dexter.withActivity(details).withPermissions(android.Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Continuing the token lets the request go on to the system prompt rather than
                // stopping at the rationale step.
                token.continuePermissionRequest();
            }

            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // The month is read from the session here, not from the activity's planMonth
                    // field.
                    String monthFilter = Session.getInstance(FreeEpisodesSingleVideoDetailsPermissionYesListener.this.details).getMonthFilter();
                    FreeEpisodesSingleVideoDetails activity = FreeEpisodesSingleVideoDetailsPermissionYesListener.this.details;
                    Intent intent = new Intent(activity, MusicPlayerKC.class);
                    // The same intent is passed to both helpers, so it carries PlanAllmonth with
                    // planIncludeMonth and Plan_month with monthFilter.
                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), monthFilter, intent, "Plan_month");
                    activity.startActivity(intent);
                    // Finishing after the launch drops the details screen, so going back from the
                    // player does not return here.
                    activity.finish();
                }
                // A permanent denial opens a second dialog. Its yes button retries in FreeEpisodesSingleVideoDetailsPermissionRetryListener and its
                // close button dismisses through FreeEpisodesSingleVideoDetailsPermissionRetryCloseListener.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    FreeEpisodesSingleVideoDetails activity = FreeEpisodesSingleVideoDetailsPermissionYesListener.this.details;
                    Dialog permissionDialog = new Dialog(activity);
                    // The title feature is turned off before setContentView, which Android
                    // requires for requestWindowFeature to take effect.
                    permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    permissionDialog.setContentView(R.layout.dialog_phone_permission_alert_info2);
                    ComponentHelpers.setWindowBackgroundColor(FreeEpisodesSingleVideoDetails.DEFAULT_VALUE, permissionDialog.getWindow());
                    try {
                        // A BadTokenException from show, raised when the activity window can no
                        // longer host a dialog, is printed, and the wiring below still runs.
                        permissionDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    Button yes = (Button) permissionDialog.findViewById(R.id.yes);
                    RelativeLayout closeImg = (RelativeLayout) permissionDialog.findViewById(R.id.close_img);
                    TextView title = (TextView) permissionDialog.findViewById(R.id.title);
                    TextView title2 = (TextView) permissionDialog.findViewById(R.id.title2);
                    TextView title3 = (TextView) permissionDialog.findViewById(R.id.title3);
                    TextView title4 = (TextView) permissionDialog.findViewById(R.id.title4);
                    // The fourth text comes from an HTML string resource, so its markup renders as
                    // styled text.
                    title4.setText(Html.fromHtml(activity.getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT));
                    // Both listeners get permissionDialog, not the first dialog, since that one is
                    // already dismissed.
                    yes.setOnClickListener(new FreeEpisodesSingleVideoDetailsPermissionRetryListener(activity, permissionDialog));
                    closeImg.setOnClickListener(new FreeEpisodesSingleVideoDetailsPermissionRetryCloseListener(permissionDialog));
                }
            }
        }).check();
    }
}
