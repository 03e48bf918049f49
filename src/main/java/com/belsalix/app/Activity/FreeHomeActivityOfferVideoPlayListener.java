/*
 * On tap, dismisses the offer video dialog if it is still showing and opens
 * YoutubePlayerOfferVideo. The video url, cover image and offer id are passed as extras, with
 * "from" set to "splash". The current activity is then finished, so going back does not return to
 * it.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FreeHomeActivityOfferVideoPlayListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final FreeHomeActivity activity;
    final String videoUrl;
    final String coverImage;
    final String offerId;

    public FreeHomeActivityOfferVideoPlayListener(Dialog dialog, FreeHomeActivity activity, String url, String imgurl, String offerid) {
        this.activity = activity;
        this.dialog = dialog;
        this.videoUrl = url;
        this.coverImage = imgurl;
        this.offerId = offerid;


    }

    @Override
    public final void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent i = new Intent(activity, YoutubePlayerOfferVideo.class);
        // The receiving screen reads the values under the keys from, video_url, cover_image and
        // offer_id, so these names must stay in step with it.
        i.putExtra("from", "splash");
        i.putExtra("video_url", videoUrl);
        i.putExtra("cover_image", coverImage);
        i.putExtra("offer_id", offerId);
        activity.startActivity(i);
        activity.finish();
    }
}
