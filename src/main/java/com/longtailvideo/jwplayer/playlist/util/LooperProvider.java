package com.longtailvideo.jwplayer.playlist.util;

import android.os.HandlerThread;
import android.os.Looper;

public final class LooperProvider {
    public static final Holder holder = new ThreadHolder();


    // Returns the looper of the shared handler thread, starting a new thread if there is none
    // or the previous one has ended.
    public static Looper obtainLooper() {
        // holder is always a ThreadHolder, set in its initializer.
        ThreadHolder threadHolder = (ThreadHolder) holder;
        HandlerThread thread = threadHolder.thread;
        if (thread == null) {
            threadHolder.thread = new HandlerThread("JWPlayerHandlerThread");
            threadHolder.thread.start();
        } else if (!thread.isAlive()) {
            // The ended thread is replaced by a new one with the same name.
            threadHolder.thread.quitSafely();
            threadHolder.thread = new HandlerThread("JWPlayerHandlerThread");
            threadHolder.thread.start();
        }
        // getLooper blocks until the started thread has prepared its looper.
        return threadHolder.thread.getLooper();
    }

    public interface Holder {
    }

    public static final class ThreadHolder implements Holder {

        public HandlerThread thread = null;

    }
}
