/*
 * CountDownTimer that holds one Download; the tick callback cancels the timer, and both the tick
 * and finish callbacks drop the held reference.
 */
package com.longtailvideo.jwplayer.offline.download;

import android.os.CountDownTimer;

import androidx.media3.exoplayer.offline.Download;

public final class DownloadTimer extends CountDownTimer {
    public Download download;

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Download download = this.download;
        cancel();
        this.download = null;
    }

    public DownloadTimer(Download download) {
        super(Long.MAX_VALUE, 500L);
        this.download = download;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.download = null;
    }
}
