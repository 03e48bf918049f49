/*
 * Play handler for the offer video dialog. It closes the dialog, logs a view event carrying
 * offerId, and opens YoutubePlayerOfferVideo with the video URL, cover image and offer id as
 * extras before finishing the dashboard.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FreeUserDashboardOfferVideoPlayListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    public final String offerId;
    public final String videoUrl;
    public final String coverImage;

    public FreeUserDashboardOfferVideoPlayListener(Dialog dialog, FreeUserDashboard dashboard, String offerId, String videoUrl, String coverImage) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.offerId = offerId;
        this.videoUrl = videoUrl;
        this.coverImage = coverImage;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // apiResult is swapped to the event-log callback before sendEventLog, as the other
        // event-logging handlers do.
        this.dashboard.apiResult = new FreeUserDashboardEventLogCallback(this.dashboard);
        this.dashboard.sendEventLog("17 min video pop ", "", "17 min video pop", "View 17 min video POP FreeUserDashboard goto Playvideo", this.offerId);
        Intent intent = new Intent(this.dashboard, YoutubePlayerOfferVideo.class);
        intent.putExtra("from", "splash");
        intent.putExtra("video_url", this.videoUrl);
        intent.putExtra("cover_image", this.coverImage);
        intent.putExtra("offer_id", this.offerId);
        this.dashboard.startActivity(intent);
        // Finishing right after startActivity removes the dashboard, so leaving the player does
        // not return to this instance.
        this.dashboard.finish();
    }
}
