/*
 * A SurfaceView that hands out its holder's Surface and reports surface creation and destruction
 * to one listener. The listener set through a(listener) gets a() when the surface is created and
 * b() when it is destroyed. With no listener set, both events are ignored.
 */
package com.longtailvideo.jwplayer.player.d.a;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public final class b extends SurfaceView implements SurfaceHolder.Callback2, a_2 {
    public com.longtailvideo.jwplayer.player.d.c a;
    public b(Context context) {
        super(context);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    public final Surface a() {
        // The holder's Surface can be fetched before surfaceCreated, but it is only usable once
        // that callback has run.
        return getHolder().getSurface();
    }

    @Override
    public final View b() {
        return this;
    }

    /**
     * Nothing to release here, because the SurfaceView owns its surface.
     */
    @Override
    public final void c() {}

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int widht, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Reading the field into a local once means the null check and the call see the same
        // listener.
        com.longtailvideo.jwplayer.player.d.c surfaceListener = a;
        if (surfaceListener != null)
            surfaceListener.a();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        com.longtailvideo.jwplayer.player.d.c surfaceListener = a;
        if (surfaceListener != null) {
            surfaceListener.b();
        }
    }

    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.player.d.c listener) {
        this.a = listener;
    }
}
