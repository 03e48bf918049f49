/*
 * Handles a tap on a past-live row: a locked session gets a dialog naming it, and an unlocked one
 * opens JWPlayerPastLive. At tap time it reads the session list, the activity and the
 * passed-through strings from the adapter, using the position fixed when the row was bound.
 */
package com.belsalix.app.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belsalix.app.JWVideoPlayer.JWPlayerPastLive;
import com.belsalix.app.R;

import app.dialog.AppUtils;

class PostLiveAdapterSessionClickListener implements View.OnClickListener {
    public final int p;
    public final PostLiveAdapter adapter;

    public PostLiveAdapterSessionClickListener(PostLiveAdapter adapter, int position) {

        this.adapter = adapter;
        p = position;
    }

    @Override
    public final void onClick(View view) {
        // Uses the same test as the lock badge in onBindViewHolder.
        if (adapter.liveSessions.get(p).locked.equalsIgnoreCase("Y")) {
            final Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert_lock_meg);
            // The view returned for btnsubmit is used as the OK button that closes the dialog.
            Button buttonOk = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);
            TextView text = dialog.findViewById(R.id.title);
            text.setText("" + adapter.liveSessions.get(p).title);
            buttonOk.setOnClickListener(new PostLiveAdapterLockDialogCloseListener(dialog));
        } else {

            // An empty media id (yt_media_id) makes the tap do nothing.
            if (!adapter.liveSessions.get(p).ytMediaId.equals("")) {
                Intent intent = new Intent(adapter.activity, JWPlayerPastLive.class);
                // The extras carry the adapter's name, the media id as videourl, the session id,
                // the fixed label Past Live and the two navigation strings.
                intent.putExtra("name", adapter.name);
                intent.putExtra("videourl", adapter.liveSessions.get(p).ytMediaId);
                intent.putExtra("video_id", adapter.liveSessions.get(p).id);
                intent.putExtra("activityfrom", "Past Live");
                intent.putExtra("back_from", adapter.backFrom);
                intent.putExtra("from_", adapter.from);
                adapter.activity.startActivity(intent);
            }
        }

    }
}
