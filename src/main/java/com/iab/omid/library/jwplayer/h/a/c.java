/*
 * Keeps a deque of pending tasks plus one current task, and runs them strictly one at a time on a
 * pool of exactly one thread whose idle worker is dropped after one second.
 */
package com.iab.omid.library.jwplayer.h.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs the queued tasks one after another on a single worker thread.
public final class c implements b.a_2 {
    public final ArrayDeque<b> a;
    public b b;
    private final BlockingQueue<Runnable> c;
    private final ThreadPoolExecutor d;

    public c() {
        this.a = new ArrayDeque();
        this.b = null;
        this.c = new LinkedBlockingQueue();
        this.d = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.c);
    }

    @Override
    public final void a() {
        // Clearing b and then polling starts the next queued task; with an empty deque b stays
        // null and nothing runs.
        this.b = null;
        this.b();
    }

    public final void b() {
        this.b = this.a.poll();
        if (this.b != null) {
            this.b.executeOnExecutor(this.d);
        }
    }
}
