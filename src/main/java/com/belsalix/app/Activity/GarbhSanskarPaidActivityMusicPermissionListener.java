/*
 * Dismisses the Dialog it was given, then asks Dexter for READ_PHONE_STATE. If the permission is
 * granted, it starts MusicPlayerKC with two plan-month values and finishes
 * GarbhSanskarPaidActivity. If the permission is permanently denied, it shows an explanation
 * dialog built from dialog_phone_permission_alert_info2, with its buttons wired to the retry and
 * close listeners.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Window;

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
 * Holds the activity that is later finished and the optional Dialog that is closed before the
 * permission request starts.
 */
class GarbhSanskarPaidActivityMusicPermissionListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;
    public final Dialog dialog;

    // Opens the music player once the phone state permission is granted
    class PhoneStatePermissionListener implements MultiplePermissionsListener {
        PhoneStatePermissionListener() {
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            // Continuing without a custom rationale lets the system permission prompt appear at
            // once.
            permissionToken.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                // The helper calls get the activity's planMonth field with the key PlanAllmonth
                // and the session's plan month with the key Plan_month, sharing one StringBuilder
                // and the same intent.
                String planMonth = Session.getInstance(GarbhSanskarPaidActivityMusicPermissionListener.this.activity).getPlanMonth();
                Intent intent = new Intent(GarbhSanskarPaidActivityMusicPermissionListener.this.activity, MusicPlayerKC.class);
                StringBuilder append = ComponentHelpers.appendAndPutExtra(new StringBuilder(), GarbhSanskarPaidActivityMusicPermissionListener.this.activity.planMonth, intent, "PlanAllmonth", "");
                AppUtils.appendToIntent(append, planMonth, intent, "Plan_month");
                GarbhSanskarPaidActivityMusicPermissionListener.this.activity.startActivity(intent);
                // finish() takes this screen off the back stack, so Back in the player does not
                // land here.
                GarbhSanskarPaidActivityMusicPermissionListener.this.activity.finish();
            }
            // This is a separate check rather than an else; with only one permission requested,
            // granted and permanently denied cannot both hold. A denial that is not permanent does
            // nothing.
            if (report.isAnyPermissionPermanentlyDenied()) {
                final Dialog dialog = new Dialog(GarbhSanskarPaidActivityMusicPermissionListener.this.activity);
                // Window.FEATURE_NO_TITLE must be requested before
                // setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_phone_permission_alert_info2);
                // A transparent window background keeps the default dialog background from being
                // drawn behind the layout.
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                // show() throws BadTokenException if the activity window is no longer valid. It is
                // caught so the listeners below are still attached.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                Button yes = (Button) dialog.findViewById(R.id.yes);
                RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
                TextView title = (TextView) dialog.findViewById(R.id.title);
                TextView title2 = (TextView) dialog.findViewById(R.id.title2);
                TextView title3 = (TextView) dialog.findViewById(R.id.title3);
                ((TextView) dialog.findViewById(R.id.title4)).setText(Html.fromHtml(GarbhSanskarPaidActivityMusicPermissionListener.this.activity.getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT));
                // "Yes" asks for the permission again through GarbhSanskarPaidActivityPermissionRetryListener, while close_img only dismisses.
                yes.setOnClickListener(new GarbhSanskarPaidActivityPermissionRetryListener(GarbhSanskarPaidActivityMusicPermissionListener.this.activity, dialog));
                close_img.setOnClickListener(new GarbhSanskarPaidActivityPermissionInfoCloseListener(dialog));
            }
        }
    }

    public GarbhSanskarPaidActivityMusicPermissionListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity, Dialog dialog) {
        this.activity = garbhSanskarPaidActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The null check lets this listener work without a dialog; the permission request runs
        // either way.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Dexter checks the current grant first and prompts only when needed; either way the
        // result reaches PhoneStatePermissionListener.
        Dexter.withActivity(this.activity).withPermissions("android.permission.READ_PHONE_STATE").withListener(new PhoneStatePermissionListener()).check();
    }
}
