/*
 * Extends SurfaceController so the render target can be torn down on its own while the controller
 * stays alive. releaseSurface detaches and frees the current target and removes its view, then
 * posts updateSurface. updateSurface shows or hides the black shutter depending on whether a
 * placeholder surface is in use.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;

public final class DetachableSurfaceController extends SurfaceController {
    // Set while the player draws into a PlaceholderSurface instead of this view's surface.
    public boolean placeholderAttached;
    /**
     * Starts at -1, a value no track index takes.
     */
    public int savedVideoTrack = -1;

    public DetachableSurfaceController(Context context, JWPlayerView jWPlayerView, Handler handler, PlaybackStateListener playerConfig) {
        super(context, jWPlayerView, handler, playerConfig);
    }

    /**
     * Safe to call twice: the teardown runs only while surfaceContainer is set and clears it at
     * the end, but the shutter update is posted on every call.
     */
    public final void releaseSurface() {
        this.surfaceHidden = false;
        View container = this.surfaceContainer;
        if (container != null) {
            ((RenderTarget) container).setListener(null);
            ((RenderTarget) this.surfaceContainer).release();
            this.aspectRatioLayout.removeView(((RenderTarget) this.surfaceContainer).getView());
            this.surfaceContainer = null;
        }

        // Posted instead of called directly, so the shutter visibility changes later on the
        // handler's thread, after the release has finished.
        Runnable releaseTask = this::updateSurface;
        this.handler.post(releaseTask);
    }

    // The shutter covers the view while the placeholder holds the video.
    public final void updateSurface() {
        if (this.shutterView != null) {
            this.shutterView.setVisibility(placeholderAttached ? View.VISIBLE : View.GONE);
        }
    }
}
