// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.SyncHandlerTask, which is not served.
// Runs the supplier on the handler's thread (at once when already there) and waits for its value.
package com.longtailvideo.jwplayer.utils;

public class SyncHandlerTask<T0> {
    private final android.os.Handler handler;
    private final com.longtailvideo.jwplayer.o.p_2.a_2 supplier;

    public SyncHandlerTask(android.os.Handler p0, com.longtailvideo.jwplayer.o.p_2.a_2 p1) {
        this.handler = p0;
        this.supplier = p1;
    }

    public java.lang.Object getResult() {
        if (android.os.Looper.myLooper() == handler.getLooper()) {
            return supplier.execute();
        }
        java.util.concurrent.FutureTask<java.lang.Object> task = new java.util.concurrent.FutureTask<>(supplier::execute);
        handler.post(task);
        try {
            return task.get();
        } catch (java.lang.InterruptedException | java.util.concurrent.ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }
}
