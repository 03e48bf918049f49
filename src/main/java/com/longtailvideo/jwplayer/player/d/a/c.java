/*
 * A TextureView that wraps its SurfaceTexture in a Surface and reports availability and
 * destruction to one listener. A Surface is created when the texture becomes available, or lazily
 * by a() if the texture already exists. On destruction the listener's b() runs before the Surface
 * is released and cleared, so the next texture gets a fresh Surface.
 */
package com.longtailvideo.jwplayer.player.d.a;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public final class c extends TextureView implements TextureView.SurfaceTextureListener, a_2 {

    public Surface a;
    public com.longtailvideo.jwplayer.player.d.c b;

    public c(Context context) {
        super(context, null, 0, 0);
        this.setSurfaceTextureListener(this);
    }

    /**
     * Synchronized so two callers can't each wrap the texture. Before any texture exists, this
     * returns null.
     */
    @Override
    public final synchronized Surface a() {
        if (this.a == null) {
            SurfaceTexture surfaceTexture = this.getSurfaceTexture();
            if (surfaceTexture != null) {
                this.a = new Surface(surfaceTexture);
            }
        }

        return this.a;
    }

    @Override
    public final View b() {
        return this;
    }

    @Override
    public final void c() {
        Surface surface = this.a;
        if (surface != null) {
            surface.release();
        }

    }

    /**
     * Sets the Surface before notifying, so a listener that calls a() from its a() callback gets
     * it.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.a = new Surface(texture);
        com.longtailvideo.jwplayer.player.d.c surfaceListener = b;
        if (surfaceListener != null) {
            surfaceListener.a();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The listener is told first so it can stop drawing before the Surface is released.
        com.longtailvideo.jwplayer.player.d.c surfaceListener = b;
        if (surfaceListener != null) {
            surfaceListener.b();
        }

        Surface surface = this.a;
        if (surface != null) {
            surface.release();
        }

        // Returning true lets the TextureView release the texture itself.
        this.a = null;
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.player.d.c listener) {
        this.b = listener;
    }
}
