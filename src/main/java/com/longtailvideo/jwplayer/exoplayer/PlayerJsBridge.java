/*
 * Exposes a PlayerApi to a WebView script under a numbered interface name and forwards each call
 * to a delegate. Commands are posted to the handler and return at once, so they run later on the
 * handler's thread in the order they were posted. Most getters read the delegate directly on the
 * calling thread. getWebTickData instead posts a task and blocks until the handler thread fills in
 * the result. getPlayerState is not marked for script access and returns null.
 */
package com.longtailvideo.jwplayer.exoplayer;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.player.PlayerState;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class PlayerJsBridge implements PlayerApi {
    public final PlayerApi delegate;
    public final Handler handler;

    /**
     * The playerCallbacks argument must be a WebView. If it is not, the cast fails when the posted
     * task runs on the handler thread, not in this constructor.
     */
    public PlayerJsBridge(Handler handler, PlayerApi exoPlaybackController, int i, PlayerCallbacks playerCallbacks) {
        this.handler = handler;
        this.delegate = exoPlaybackController;
        // Posted rather than run inline, so this setup runs on the handler's thread after the
        // constructor returns.
        // The script interface's name is not known from the code; the index tells providers apart.
        handler.post(() -> ((WebView) playerCallbacks).addJavascriptInterface(this, "NativeProvider" + i));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void init(String str, String str2, int i) {
        // Returns before the delegate runs, so script gets neither a result nor an exception from
        // the command; the same holds for every posted call below.
        this.handler.post(() -> this.delegate.init(str, str2, i));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void load() {
        this.handler.post(() -> this.delegate.load());
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void play() {
        this.handler.post(this.delegate::play);
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void pause() {
        this.handler.post(this.delegate::pause);
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void stop() {
        this.handler.post(this.delegate::stop);
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void destroy() {
        this.handler.post(() -> this.delegate.destroy());
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final float getPositionJS() {
        // Getters like this run on whatever thread the WebView calls them from, not the handler
        // thread, so they can overlap with posted commands.
        return this.delegate.getPositionJS();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final float getDurationJS() {
        return this.delegate.getDurationJS();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final int getCurrentAudioTrack() {
        return this.delegate.getCurrentAudioTrack();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setCurrentAudioTrack(int i) {
        this.handler.post(() -> this.delegate.setCurrentAudioTrack(i));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final String getAudioTracks() {
        return this.delegate.getAudioTracks();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final boolean isAudioFile() {
        return this.delegate.isAudioFile();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final int getBufferPercentage() {
        return this.delegate.getBufferPercentage();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    public final PlayerState getPlayerState() {
        // Without @JavascriptInterface script cannot reach this method, and it does not consult
        // the delegate.
        return null;
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final int getTickInterval() {
        return this.delegate.getTickInterval();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final float getCurrentPositionJS() {
        return this.delegate.getCurrentPositionJS();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setSource(String str, String str2, String str3, float f, boolean z, float f2) {
        // The six arguments are captured as they are and passed unchanged when the task runs.
        this.handler.post(() -> this.delegate.setSource(str, str2, str3, f, z, f2));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setCurrentQuality(int i) {
        this.handler.post(() -> this.delegate.setCurrentQuality(i));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final String getQualityLevels() {
        return this.delegate.getQualityLevels();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setSubtitlesTrack(int i) {
        this.handler.post(() -> this.delegate.setSubtitlesTrack(i));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final String getWebTickData() {
        // Must not be called on the handler's own thread: the posted task could never run while
        // await blocks that thread. Trace: the task calls the delegate's getWebTickData on the
        // handler thread, writes the string to result[0] and counts down, then await returns and
        // result[0] is returned.
        PlayerApi playerApi = this.delegate;
        // Fails at once on the calling thread if there is no delegate, rather than later inside
        // the task.
        Objects.requireNonNull(playerApi);
        TickDataRequest tickDataRequest = new TickDataRequest(playerApi);
        // The one-slot array carries the string back across threads. The latch's countDown before
        // await returns makes the task's write visible to this read.
        String[] result = new String[1];
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Reads the tick data on the handler thread and waits for it
        TickDataTask tickDataTask = new TickDataTask(result, tickDataRequest, countDownLatch);
        this.handler.post(tickDataTask);
        try {
            // If interrupted, the wait ends early, the interrupt status is cleared by the
            // exception, and result[0] may still be null when returned.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void seek(float f) {
        this.handler.post(() -> this.delegate.seek(f));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void volume(float f) {
        this.handler.post(() -> this.delegate.volume(f));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void mute(boolean z) {
        this.handler.post(() -> this.delegate.mute(z));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setPlaybackRate(float f) {
        this.handler.post(() -> this.delegate.setPlaybackRate(f));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final String getProviderId() {
        // Reads directly while setProviderId posts, so a read right after a set can still return
        // the old id.
        return this.delegate.getProviderId();
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final void setProviderId(String str) {
        this.handler.post(() -> this.delegate.setProviderId(str));
    }

    @Override // com.longtailvideo.jwplayer.exoplayer.PlayerApi
    @JavascriptInterface
    public final boolean supports(String str) {
        // Answers on the calling thread, without posting to the handler.
        return this.delegate.supports(str);
    }

    // Marker for a request whose result is read on the handler thread
    public interface Callback {
    }
}
