/*
 * Runnable posted to a handler. It reads the player's tick data into a shared one-slot array, then
 * counts down the latch so the waiting caller can return it.
 */
package com.longtailvideo.jwplayer.exoplayer;

import java.util.concurrent.CountDownLatch;

public final class TickDataTask implements Runnable {
    public final PlayerJsBridge.Callback request;
    public final String[] result;
    public final CountDownLatch latch;

    public TickDataTask(String[] strArr, TickDataRequest tickDataRequest, CountDownLatch countDownLatch) {
        this.result = strArr;
        this.request = tickDataRequest;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        // The cast requires a TickDataRequest. If getWebTickData throws, countDown is never
        // reached and the waiting caller stays blocked.
        this.result[0] = ((TickDataRequest) this.request).player.getWebTickData();
        this.latch.countDown();
    }
}
