// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.SurfaceViewTarget, which is not served.
// A SurfaceView that hands its holder's surface on and reports its creation and loss to the listener.
package com.longtailvideo.jwplayer.player.surface;

public class SurfaceViewTarget extends android.view.SurfaceView implements RenderTarget, android.view.SurfaceHolder.Callback {
    private com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener listener;

    public SurfaceViewTarget(android.content.Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public android.view.View getView() {
        return this;
    }

    public android.view.Surface getSurface() {
        return getHolder().getSurface();
    }

    public void setListener(com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener listener) {
        this.listener = listener;
    }

    public void release() {
        getHolder().removeCallback(this);
        listener = null;
    }

    public void surfaceCreated(android.view.SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceCreated();
        }
    }

    public void surfaceChanged(android.view.SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(android.view.SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
    }
}
