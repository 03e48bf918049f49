// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.h.a.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.h.a;

public class b {
    public b() {
    }

    public void executeOnExecutor(java.util.concurrent.ThreadPoolExecutor p0) {
    }

    // Told when a task has finished, so the next queued one can start.
    public interface a_2 {
        void a();
    }

    // The callback a task is created with.
    public interface b_2 {
    }
}
