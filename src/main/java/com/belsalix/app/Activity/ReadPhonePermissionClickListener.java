/*
 * Click handler that closes its dialog and requests READ_PHONE_STATE through Dexter. On grant it
 * opens MusicPlayerKC with the plan values and finishes the Dashboard. On permanent denial it
 * shows a custom alert dialog. Its yes button hands off to PermissionSettingsClickListener, which
 * asks once more and, if the permission is still permanently denied, offers the system settings;
 * its close button only dismisses.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

class ReadPhonePermissionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final com.belsalix.app.Activity.Dashboard activity;

    public ReadPhonePermissionClickListener(com.belsalix.app.Activity.Dashboard activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null dialog is allowed; the request still runs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dexter.withActivity(activity).withPermissions(Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    String userPnum = Session.getInstance(activity).getPlanMonth();
                    Intent in = new Intent(activity, MusicPlayerKC.class);
                    // PlanAllmonth carries the Dashboard's planMonth and Plan_month the Session
                    // value, both as strings, so a null becomes "null".
                    in.putExtra("PlanAllmonth", activity.planMonth + "").putExtra("Plan_month", userPnum + "");
                    activity.startActivity(in);
                    activity.finish();
                }
                // A plain, non-permanent denial matches neither branch and leaves the user on the
                // Dashboard with no message.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    final Dialog dialog1 = new Dialog(activity);
                    // The transparent background lets the layout's own shape show.
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.dialog_phone_permission_alert_info2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // If the Dashboard's window is no longer valid, show throws BadTokenException.
                    // The exception is printed, and the view lookups below still run on the
                    // unshown dialog.
                    try {
                        dialog1.show();
                    } catch (WindowManager.BadTokenException e2) {
                        e2.printStackTrace();
                    }
                    Button yes = (Button) dialog1.findViewById(R.id.yes);
                    RelativeLayout close_img = (RelativeLayout) dialog1.findViewById(R.id.close_img);
                    ((TextView) dialog1.findViewById(R.id.title4)).setText(Html.fromHtml(activity.getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT));
                    // The new dialog is passed along so PermissionSettingsClickListener can
                    // dismiss it before asking again.
                    yes.setOnClickListener(new PermissionSettingsClickListener(activity, dialog1));
                    close_img.setOnClickListener(new CloseDialogClickListener(dialog1));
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
