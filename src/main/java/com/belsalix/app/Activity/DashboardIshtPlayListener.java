/*
 * On click, closes the dialog and opens JWPlayerPrePregencySangeet with the video url and id as
 * the videourl and id extras. It then finishes the screen, so the screen leaves the back stack.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.JWVideoPlayer.JWPlayerPrePregencySangeet;

class DashboardIshtPlayListener implements View.OnClickListener {
    public final String videoUrl;
    public final String videoId;
    public final Dialog dialog;
    public final Dashboard dashboard;

    public DashboardIshtPlayListener(Dialog dialog, Dashboard dashboard, String videoUrl, String videoId) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(View view) {
        // Any failure while closing the dialog is swallowed so that the player still starts.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        Intent intent = new Intent(dashboard, JWPlayerPrePregencySangeet.class);
        intent.putExtra("videourl", this.videoUrl);
        intent.putExtra("id", this.videoId);
        dashboard.startActivity(intent);
        dashboard.finish();
    }
}
