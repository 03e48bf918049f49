package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the offer video player with the video link, cover image and offer id, then finishes
 * Dashboard.
 */
class DashboardOfferVideoPlayListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final Dialog val$dialog;
    public final String val$firstime_vedio_link;
    public final String val$firstime_cover_image;
    public final String val$offerid;

    public DashboardOfferVideoPlayListener(Dialog dialog, Dashboard dashboard, String str, String str2, String str3) {
        this.dashboard = dashboard;
        this.val$dialog = dialog;
        this.val$firstime_vedio_link = str;
        this.val$firstime_cover_image = str2;
        this.val$offerid = str3;
    }

    @Override
    public final void onClick(View view) {
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
        Dashboard dashboard = this.dashboard;
        Intent intent = new Intent(dashboard, YoutubePlayerOfferVideo.class);
        // The extra keys "from", "video_url", "cover_image" and "offer_id" must match the names
        // that YoutubePlayerOfferVideo reads.
        intent.putExtra("from", "splash");
        intent.putExtra("video_url", this.val$firstime_vedio_link);
        intent.putExtra("cover_image", this.val$firstime_cover_image);
        intent.putExtra("offer_id", this.val$offerid);
        dashboard.startActivity(intent);
        dashboard.finish();
    }
}
