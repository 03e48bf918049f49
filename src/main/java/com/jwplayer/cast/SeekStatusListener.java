package com.jwplayer.cast;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Finishes a seek. ended is cleared whatever the outcome, and the page's triggerSeeked runs only
 * when the status reports success.
 */
public final class SeekStatusListener implements PendingResult.StatusListener {
  public final CastPlayerController.SeekRunnable seekTask;

  public SeekStatusListener(CastPlayerController.SeekRunnable seekTask) {
    this.seekTask = seekTask;
  }

  @Override
  public final void onComplete(Status status) {
    CastPlayerController controller = seekTask.owner;
    controller.sessionTracker.ended = false;
    if (status.isSuccess()) {
      controller.playerBridge.bridge.runScript("playerInstance.plugins.casting.".concat("triggerSeeked();"), true, true);
    }
  }
}
