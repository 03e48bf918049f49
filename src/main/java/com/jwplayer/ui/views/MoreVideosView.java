/*
 * Container view that inflates the playlist's more-videos layout into itself; the second
 * constructor passes a null attribute set and zero style.
 */
package com.jwplayer.ui.views;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.longtailvideo.jwplayer.R;

public final class MoreVideosView extends ConstraintLayout {

    public MoreVideosView(Context context) {
        this(context, 0);
    }

    public MoreVideosView(Context context, int defStyleAttr) {
        super(context, null, 0);
        inflate(context, R.layout.components_playlist_more_videos_view, this);
    }
}
