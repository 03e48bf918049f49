/*
 * Builds and owns the view stack that video is drawn into, inside the player view. This is an
 * AspectRatioFrameLayout holding a TextureView or SurfaceView render target, with a black shutter
 * view on top. rebuildSurfaceLayout replaces that stack and wires the render target to
 * surfaceListener. The listener hands the target's Surface to the current player when the surface
 * is created and clears it when the surface is destroyed. The two sides share the player,
 * surfaceContainer and surfaceReadyLatch fields: surface creation is ignored unless a latch is
 * set, and then waits for it to open before attaching.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.player.VideoSurfaceHost;

import app.surface.SurfaceEditorHelper;

import java.util.concurrent.CountDownLatch;

public class SurfaceController implements VideoSurfaceHost.SurfaceManager {
    /**
     * onSurfaceCreated blocks its calling thread in await until the latch reaches zero, then gives
     * the Surface to the player if one is set. On API 30 and above it also resets the surface
     * frame rate. If the wait is interrupted, the stack trace is printed and no surface is
     * attached.
     */
    public final PlayerSurfaceListener surfaceListener = new PlayerSurfaceListener() {
        @Override
        public final void onSurfaceCreated() {
            try {
                CountDownLatch latch = surfaceReadyLatch;
                if (latch != null) {
                    latch.await();
                    PlayerHandle currentPlayer = player;
                    if (currentPlayer != null) {
                        Surface surface = ((RenderTarget) surfaceContainer).getSurface();
                        currentPlayer.setSurface(surface);
                        if (Build.VERSION.SDK_INT >= 30) {
                            SurfaceEditorHelper.resetFrameRate(((RenderTarget) surfaceContainer).getSurface());
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceDestroyed() {
            PlayerHandle currentPlayer = player;
            if (currentPlayer != null) {
                currentPlayer.setSurface(null);
            }
        }
    };
    public final Handler handler;
    public boolean attached;
    public boolean active;
    public final JWPlayerView playerView;
    public AspectRatioFrameLayout aspectRatioLayout;
    public final Context context;
    public int surfaceIndex = -1;
    /**
     * While this is null, onSurfaceCreated does nothing, so a surface created before a latch is
     * installed never reaches the player.
     */
    public CountDownLatch surfaceReadyLatch;
    public View shutterView;
    public PlayerHandle player;
    public View surfaceContainer;
    public boolean surfaceHidden = false;
    public final PlaybackStateListener playerConfig;

    public SurfaceController(Context context, JWPlayerView jWPlayerView, Handler handler, PlaybackStateListener playerConfig) {
        this.context = context;
        this.playerView = jWPlayerView;
        this.handler = handler;
        this.playerConfig = playerConfig;
    }

    /**
     * The old layout is removed first, so the loop below only finds other AspectRatioFrameLayout
     * children. The shutter is added after the render target, so it is drawn on top of the video.
     */
    public static void rebuildSurfaceLayout(SurfaceController surfaceController, boolean useTextureView, boolean hide) {
        int index = -1;
        // -1, -1 are MATCH_PARENT for both sides and gravity 17 is Gravity.CENTER. The same params
        // object is reused for the layout, the render view and the shutter.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        surfaceController.playerView.removeView(surfaceController.aspectRatioLayout);
        surfaceController.aspectRatioLayout = new AspectRatioFrameLayout(surfaceController.context);
        surfaceController.aspectRatioLayout.setLayoutParams(layoutParams);
        // The flag picks a TextureView-backed target when true and a SurfaceView-backed target
        // otherwise.
        RenderTarget renderTarget = useTextureView ? new TextureViewTarget(surfaceController.context) : new SurfaceViewTarget(surfaceController.context);
        surfaceController.surfaceContainer = (View) renderTarget;
        renderTarget.getView().setLayoutParams(layoutParams);
        ((RenderTarget) surfaceController.surfaceContainer).setListener(surfaceController.surfaceListener);
        surfaceController.shutterView = new View(surfaceController.context);
        surfaceController.shutterView.setBackgroundColor(Color.BLACK);
        surfaceController.shutterView.setLayoutParams(layoutParams);
        surfaceController.aspectRatioLayout.addView(((RenderTarget) surfaceController.surfaceContainer).getView());
        surfaceController.aspectRatioLayout.addView(surfaceController.shutterView);
        // The index ends at the last match: for children [X, AspectRatioFrameLayout, Y] it becomes
        // 1, so the new layout goes in at position 2. With no match it stays -1 and the layout
        // goes in at 0.
        for (int i = 0; i < surfaceController.playerView.getChildCount(); i++) {
            if (surfaceController.playerView.getChildAt(i) instanceof AspectRatioFrameLayout) {
                index = i;
            }
        }
        // The new layout is hidden only when asked to and surfaceHidden is still false. This
        // method never sets surfaceHidden itself.
        if (hide && !surfaceController.surfaceHidden) {
            surfaceController.aspectRatioLayout.setVisibility(View.GONE);
        }
        // Insert right after the last existing AspectRatioFrameLayout, or at the front if none
        surfaceController.playerView.addView(surfaceController.aspectRatioLayout, index + 1);
    }
}
