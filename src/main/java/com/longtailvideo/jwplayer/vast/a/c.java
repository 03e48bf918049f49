package com.longtailvideo.jwplayer.vast.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

public final class c implements com.jwplayer.lifecycle.d {

    public final RequestQueue a;

    /**
     * One RequestQueue is shared by every instance until an instance is destroyed. Only the first
     * caller's context creates it, and later contexts are ignored.
     */
    public c(Context context, LifecycleEventDispatcher dispatcher) {
        // Shared request queue, created on first use
        if (com.jwplayer.b.a.d.a == null) {
            com.jwplayer.b.a.d.a = Volley.newRequestQueue(context);
        }
        this.a = com.jwplayer.b.a.d.a;

        // Registered so that e() runs when ON_DESTROY is dispatched.
        dispatcher.addObserver(com.jwplayer.lifecycle.LifecycleEvent.ON_DESTROY, this);
    }

    public final void a(int code, String url) {
        RequestQueue queue = this.a;
        ((DiskBasedCache) queue.getCache()).initialize();
        // Every "[REASON]" in the url becomes the decimal code. For example, code 402 turns
        // "x?r=[REASON]" into "x?r=402". A null url throws.
        Request request = new StringRequest(url.replace("[REASON]", String.valueOf(code)), response -> { }, error -> { });
        request.setShouldCache(false);
        queue.add(request);
    }

    @Override
    public final void e() {
        this.a.stop();
        if (com.jwplayer.b.a.d.a == this.a) {
            com.jwplayer.b.a.d.a = null;
        }
    }
}
