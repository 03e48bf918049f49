package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Play button on the offer video dialog. It logs the click, opens the video player and closes the
 * dashboard.
 */
class FreeUserDashboardOfferVideoPlayListener implements View.OnClickListener {
    public final FreeUserDashboard this$0;
    public final Dialog val$dialog;
    public final String val$offerId;
    public final String val$videoUrl;
    public final String val$coverImage;

    /**
     * Argument order is dialog, activity, offerId, videoUrl, coverImage.
     */
    public FreeUserDashboardOfferVideoPlayListener(Dialog val$dialog, FreeUserDashboard this$0, String str, String str2, String str3) {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
        this.val$offerId = str;
        this.val$videoUrl = str2;
        this.val$coverImage = str3;
    }

    @Override
    public final void onClick(View v) {
        if (this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }
        String video_id = this.val$offerId;
        // apiResult is set before sendEventLog. The log's id field is the offer id.
        this.this$0.apiResult = new FreeUserDashboardEventLogCallback(this.this$0);
        this.this$0.sendEventLog("17 min video pop ", "", "17 min video pop", "View 17 min video POP FreeUserDashboard goto Playvideo", video_id);
        Intent intent = new Intent(this.this$0, YoutubePlayerOfferVideo.class);
        intent.putExtra("from", "splash");
        intent.putExtra("video_url", this.val$videoUrl);
        intent.putExtra("cover_image", this.val$coverImage);
        intent.putExtra("offer_id", this.val$offerId);
        this.this$0.startActivity(intent);
        // The dashboard is finished, so it does not stay below the player.
        this.this$0.finish();
    }
}
