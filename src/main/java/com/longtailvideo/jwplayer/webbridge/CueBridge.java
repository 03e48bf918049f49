package com.longtailvideo.jwplayer.webbridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.tasks.DeferredCallbackTask;

import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.bridge.events.CompletionSource;

import java.util.HashSet;

@SuppressWarnings("ConstantConditions")
public final class CueBridge {

  public final Handler playerHandler;
  /**
   * Raw HashSets, so duplicates are dropped by equals and iteration order is not defined.
   */
  public final HashSet cues = new HashSet();
  public final HashSet pendingCues = new HashSet();

  public CueBridge(Handler playerHandler, PlayerCallbacks callbacks) {
    this.playerHandler = playerHandler;
    playerHandler.post(new DeferredCallbackTask(28, this, callbacks));
  }

  @SuppressWarnings("unused") // Called in JS.
  @JavascriptInterface
  public final void getCues(String cueUrl) {
    // JavascriptInterface methods are called on a WebView background thread. The work is posted so
    // it runs on playerHandler's thread.
    playerHandler.post(new DeferredCallbackTask(27, this, cueUrl));
  }

  @SuppressWarnings("unused") // Called in JS.
  @JavascriptInterface
  public final void handleBufferingState() {
    // This also moves to playerHandler before doing any work.
    // Each registered callback (a WebPlayerBridge adds itself) hears the buffering state.
    playerHandler.post(() -> {
      for (Object callback : pendingCues) {
        ((CompletionSource.Callback) callback).onComplete();
      }
    });
  }
}
