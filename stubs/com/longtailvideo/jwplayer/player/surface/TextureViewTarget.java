// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.TextureViewTarget, which is not served.
// A TextureView that makes a surface from its texture and reports its creation and loss to the listener.
package com.longtailvideo.jwplayer.player.surface;

public class TextureViewTarget extends android.view.TextureView implements RenderTarget, android.view.TextureView.SurfaceTextureListener {
    private com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener listener;
    private android.view.Surface surface;

    public TextureViewTarget(android.content.Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public android.view.View getView() {
        return this;
    }

    public android.view.Surface getSurface() {
        return surface;
    }

    public void setListener(com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener listener) {
        this.listener = listener;
    }

    public void release() {
        setSurfaceTextureListener(null);
        listener = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture texture, int width, int height) {
        surface = new android.view.Surface(texture);
        if (listener != null) {
            listener.onSurfaceCreated();
        }
    }

    public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture texture, int width, int height) {
    }

    public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture texture) {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
        return true;
    }

    public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture texture) {
    }
}
