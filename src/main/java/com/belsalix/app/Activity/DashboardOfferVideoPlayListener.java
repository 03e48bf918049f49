/*
 * Starts offer video playback from the offer-video popup. It closes the dialog, opens
 * YoutubePlayerOfferVideo with the video link, cover image and offer id as extras, and finishes
 * the dashboard.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DashboardOfferVideoPlayListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog dialog;
    public final String firstime_vedio_link;
    public final String firstime_cover_image;
    public final String offerid;

    public DashboardOfferVideoPlayListener(Dialog dialog, Dashboard dashboard, String firstime_vedio_link, String firstime_cover_image, String offerid) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.firstime_vedio_link = firstime_vedio_link;
        this.firstime_cover_image = firstime_cover_image;
        this.offerid = offerid;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Intent intent = new Intent(dashboard, YoutubePlayerOfferVideo.class);
        // The "from" extra is set to "splash" even though this launch comes from the dashboard.
        intent.putExtra("from", "splash");
        intent.putExtra("video_url", this.firstime_vedio_link);
        intent.putExtra("cover_image", this.firstime_cover_image);
        intent.putExtra("offer_id", this.offerid);
        dashboard.startActivity(intent);
        // Finishing removes this dashboard instance, so leaving the player does not return to it.
        dashboard.finish();
    }
}
