/*
 * Closes the given dialog and asks for READ_PHONE_STATE through Dexter before opening the music
 * player. When the permission is granted it starts MusicPlayerKC with the plan month from Session
 * and finishes the activity. When it is permanently denied it shows an info dialog whose Yes
 * button hands off to GarbhSanskarActivityPermissionRetryListener and whose close icon uses
 * GarbhSanskarActivityPermissionInfoCloseListener. A plain denial matches neither branch and does
 * nothing.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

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

class GarbhSanskarActivityMusicPermissionListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;
    public final Dialog dialog;

    public GarbhSanskarActivityMusicPermissionListener(GarbhSanskarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog is skipped, so the permission request still runs either way.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // check() starts the request, and its outcome is delivered to onPermissionsChecked below.
        Dexter.withActivity(this.activity).withPermissions(new String[]{"android.permission.READ_PHONE_STATE"}).withListener(new MultiplePermissionsListener() {
            @Override
            public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // A null plan month becomes the text "null" through planMonth + "", so the Plan_month
                    // extra is never null.
                    String planMonth = Session.getInstance(GarbhSanskarActivityMusicPermissionListener.this.activity).getPlanMonth();
                    Intent intent = new Intent(GarbhSanskarActivityMusicPermissionListener.this.activity, MusicPlayerKC.class);
                    // PlanAllmonth is sent as an empty string on this path.
                    intent.putExtra("PlanAllmonth", "");
                    intent.putExtra("Plan_month", planMonth + "");
                    GarbhSanskarActivityMusicPermissionListener.this.activity.startActivity(intent);
                    // finish() closes this screen once the player is launched, so Back from the
                    // player does not return here.
                    GarbhSanskarActivityMusicPermissionListener.this.activity.finish();
                }
                // This is tested separately from the grant branch. With the single requested
                // permission, at most one of the two branches holds.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    GarbhSanskarActivity garbhSanskarActivity = GarbhSanskarActivityMusicPermissionListener.this.activity;
                    Dialog dialog = new Dialog(garbhSanskarActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_phone_permission_alert_info2);
                    ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                    // show() throws BadTokenException if the activity's window is no longer valid.
                    // The error is only logged, and the view lookups and listener setup below
                    // still run.
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    View button = (Button) dialog.findViewById(R.id.yes);
                    RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.close_img);
                    TextView textView = (TextView) dialog.findViewById(R.id.title);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.title2);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.title3);
                    ((TextView) dialog.findViewById(R.id.title4)).setText(Html.fromHtml(garbhSanskarActivity.getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT));
                    // Yes retries the request through GarbhSanskarActivityPermissionRetryListener, and the close icon only dismisses.
                    button.setOnClickListener(new GarbhSanskarActivityPermissionRetryListener(garbhSanskarActivity, dialog));
                    relativeLayout.setOnClickListener(new GarbhSanskarActivityPermissionInfoCloseListener(dialog));
                }
            }

            @Override
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing without showing a rationale lets the system permission prompt appear
                // straight away.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }
}
