/*
 * Routes LiveData updates to the player's controlbar view. A single observer class serves every
 * observed value, and the integer given at construction picks which private handler runs on each
 * change. observeControlbar registers one observer per LiveData and case id, so the caller must
 * pair each LiveData with the case id whose handler expects its value type. Handlers write into
 * ControlbarView's fields and child views, and some read values left by other handlers. For
 * example, the position handler reads the showTimeRemaining flag stored by case 6 and the seekbar
 * max set by case 5.
 */
package com.jwplayer.ui.views;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.ui.state.ControlState;
import com.jwplayer.ui.time.RateFormatter;
import com.jwplayer.ui.time.TimeFormatter;
import com.longtailvideo.jwplayer.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlbarObserver implements Observer {

    /**
     * The observer lives as long as owner's lifecycle allows. index must match the handler whose
     * type fits data's values, because onChanged casts without checking.
     */
    public static void observeControlbar(ControlbarView view, int index, MutableLiveData data, LifecycleOwner owner) {
        data.observe(owner, new ControlbarObserver(view, index));
    }


  public final ControlbarView controlbarView;
  /**
   * Fixed at construction, this selects the handler for every change. Values 0 to 25 each have
   * their own handler, and any other value falls through to DefaultCase.
   */
  public final int caseId;

  public ControlbarObserver(ControlbarView controlbarView, int caseId) {
    this.controlbarView = controlbarView;
    this.caseId = caseId;
  }

  // Livedata view observers
  @Override
  public void onChanged(Object obj) {
    // Each change builds a fresh handler instance, so handlers keep nothing between updates and
    // all lasting state sits on controlbarView. Each cast must match what the observed LiveData
    // emits, or it throws ClassCastException.
    switch (caseId) {
      case 0:
        new Case0().onChanged((Boolean) obj);
        break;
      case 1:
        new Case1().onChanged((Boolean) obj);
        break;
      case 2:
        new Case2().onChanged((Boolean) obj);
        break;
      case 3:
        new Case3().onChanged((Double) obj);
        break;
      case 4:
        new SetDurationTextViewTimeRemaining().onChanged((Double) obj);
        break;
      case 5:
        new Case5().onChanged((SeekRange) obj);
        break;
      case 6:
        new Case6().onChanged((Boolean) obj);
        break;
      case 7:
        new Case7().onChanged((Double) obj);
        break;
      case 8:
        new Case8().onChanged((ControlState) obj);
        break;
      case 9:
        new Case9().onChanged((Boolean) obj);
        break;
      case 10:
        new Case10().onChanged((Boolean) obj);
        break;
      case 11:
        new Case11().onChanged((Integer) obj);
        break;
      case 12:
        new Case12().onChanged((List) obj);
        break;
      case 13:
        new Case13().onChanged((List) obj);
        break;
      case 14:
        new Case14().onChanged((Boolean) obj);
        break;
      case 15:
        new Case15().onChanged((Integer) obj);
        break;
      case 16:
        new Case16().onChanged((Bitmap) obj);
        break;
      case 17:
        new Case17().onChanged((Boolean) obj);
        break;
      case 18:
        new Case18().onChanged((Boolean) obj);
        break;
      case 19:
        new Case19().onChanged((String) obj);
        break;
      case 20:
        new Case20().onChanged((Boolean) obj);
        break;
      case 21:
        new Case21().onChanged((Boolean) obj);
        break;
      case 22:
        new Case22().onChanged((Boolean) obj);
        break;
      case 23:
        new Case23().onChanged((Boolean) obj);
        break;
      case 24:
        new Case24().onChanged((Boolean) obj);
        break;
      case 25:
        new Case25().onChanged((Boolean) obj);
        break;
      default:
        new DefaultCase().onChanged((Boolean) obj);
    }
  }

  private final class Case0 {
    /**
     * Shows the bar only when this value is not false (null counts as visible) and the isUiVisible
     * value is true (null counts as hidden). For example, a value of true with isUiVisible null
     * hides the bar.
     */
    public void onChanged(Boolean controlbarVisibility) {
      Boolean cbVisibilityLocked = controlbarView.viewModel.isUiVisible.d();
      boolean isLocked = cbVisibilityLocked != null && cbVisibilityLocked;
      boolean isControlbarVisible = controlbarVisibility == null || controlbarVisibility;

      if (isControlbarVisible) {
        controlbarView.setVisibility(isLocked ? View.VISIBLE : View.GONE);
      } else {
        controlbarView.setVisibility(View.GONE);
      }
    }
  }

  private final class Case1 {
    public void onChanged(Boolean isAdPlaying) {
      boolean nonNullIsAdPlaying = isAdPlaying != null && isAdPlaying;
      controlbarView.isAdPlaying = nonNullIsAdPlaying;
    }
  }

  private final class Case2 {
    public void onChanged(Boolean isLive) {
      controlbarView.audioTracksButton.setVisibility(isLive ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case3 {
    public void onChanged(Double playbackSpeed) {
      // Shows a label made of the formatted rate plus "x" only when the speed differs from exactly
      // 1.0. A null speed or a speed of 1.0 hides the label.
      if (playbackSpeed != null) {
        if (playbackSpeed != 1.0) {
          TextView playbackSpeedTextView = controlbarView.playbackRateText;
          playbackSpeedTextView.setText(RateFormatter.format(playbackSpeed) + "x");
          playbackSpeedTextView.setVisibility(View.VISIBLE);
        } else {
          controlbarView.playbackRateText.setVisibility(View.GONE);
        }
      } else {
        controlbarView.playbackRateText.setVisibility(View.GONE);
      }
    }
  }

  private final class SetDurationTextViewTimeRemaining {
    public void onChanged(Double duration) {
      // longValue drops the fraction, so 125.9 becomes 125 for both the duration text and the
      // seekbar's remaining-time value.
      long longDuration = duration.longValue();
      controlbarView.durationText.setText(TimeFormatter.formatTimestamp(longDuration));
      controlbarView.seekbar.setDurationTimeRemaining((int) longDuration);
    }
  }

  private final class Case5 {
    public void onChanged(SeekRange seekRange) {
      // The end is truncated to int. Case7 subtracts this max from the position when time
      // remaining is shown.
      controlbarView.seekbar.setMax((int) seekRange.end);
    }
  }

  private final class Case6 {
    public void onChanged(Boolean hasTimeRemaining) {
      controlbarView.showTimeRemaining = hasTimeRemaining;
    }
  }

  private final class Case7 {
    public void onChanged(Double position) {
      // Rounds to whole units. In time-remaining mode the label shows the distance to the seekbar
      // max: position 30.4 with max 120 gives 30 - 120 = -90, which is displayed as "-" before the
      // formatted 90. Otherwise the label shows the rounded position itself.
      int intPosition = (int) Math.round(position);
      int displayPosition =
              controlbarView.showTimeRemaining
                      ? intPosition - controlbarView.seekbar.getMax()
                      : intPosition;
      String timeText = TimeFormatter.formatTimestamp(Math.abs(displayPosition));
      // In time-remaining mode a difference of exactly 0 hides the label rather than showing "-"
      // before a zero time.
      if (!controlbarView.showTimeRemaining || displayPosition != 0) {
        String timeTextWithDelimiter;
        if (controlbarView.showTimeRemaining) timeTextWithDelimiter = "-" + timeText;
        else timeTextWithDelimiter = timeText;
        controlbarView.positionText.setText(timeTextWithDelimiter);
        controlbarView.positionText.setVisibility(View.VISIBLE);
      } else {
        controlbarView.positionText.setVisibility(View.GONE);
      }
      // The seekbar follows the position only while the view's trackProgress flag is set.
      if (controlbarView.trackProgress) {
        controlbarView.seekbar.setTimeElapsed(Math.abs(intPosition));
        controlbarView.seekbar.setProgress(intPosition);
        // Secondary progress is seeded from the view model only while the seekbar still reports 0,
        // and a null value falls back to 0. After that, Case11 drives it directly.
        if (controlbarView.seekbar.getSecondaryProgress() == 0) {
          Integer secondaryProgress = controlbarView.viewModel.secondaryProgress.d();
          controlbarView.seekbar.setSecondaryProgress(secondaryProgress != null ? secondaryProgress : 0);
        }
      }
    }
  }

  private final class Case8 {
    public void onChanged(ControlState scrubberControlsState) {
      // DVR and both VOD states leave the separator and duration text untouched, so those keep
      // whatever DVR_LIVE (hidden) or LIVE (shown) last set. Only DVR_LIVE makes the live button
      // clickable.
      switch (scrubberControlsState) {
        case DVR:
          controlbarView.liveButton.setVisibility(View.VISIBLE);
          controlbarView.liveButton.setClickable(false);
          controlbarView.seekbar.setVisibility(View.GONE);
          controlbarView.timeContainer.setVisibility(View.GONE);
          break;
        case DVR_LIVE:
          controlbarView.liveButton.setVisibility(View.VISIBLE);
          controlbarView.liveButton.setClickable(true);
          controlbarView.seekbar.setVisibility(View.VISIBLE);
          controlbarView.timeContainer.setVisibility(View.VISIBLE);
          controlbarView.timeSeparator.setVisibility(View.GONE);
          controlbarView.durationText.setVisibility(View.GONE);
          break;
        case LIVE:
          controlbarView.liveButton.setVisibility(View.GONE);
          controlbarView.liveButton.setClickable(false);
          controlbarView.timeSeparator.setVisibility(View.VISIBLE);
          controlbarView.durationText.setVisibility(View.VISIBLE);
          controlbarView.seekbar.setVisibility(View.VISIBLE);
          controlbarView.timeContainer.setVisibility(View.VISIBLE);
          break;
        case VOD_AUDIO:
        case VOD:
          controlbarView.liveButton.setVisibility(View.GONE);
          controlbarView.liveButton.setClickable(false);
          controlbarView.seekbar.setVisibility(View.GONE);
          controlbarView.timeContainer.setVisibility(View.GONE);
          break;
        default:
          break;
      }
    }
  }

  private final class Case9 {
    public void onChanged(Boolean isLiveSyncedToEdge) {
      controlbarView.liveButton.setChecked(isLiveSyncedToEdge);
    }
  }

  private final class Case10 {
    public void onChanged(Boolean isControlbarVisible) {
      // Visible only if this value is true (null counts as false) and controlbarEnabled is not
      // false (null counts as enabled).
      boolean nonNullIsControlbarVisible =
              isControlbarVisible != null && isControlbarVisible;
      Boolean isCbVisible = controlbarView.viewModel.controlbarEnabled.d();
      boolean jsIsCbVisible = isCbVisible == null || isCbVisible;
      boolean isVisible = jsIsCbVisible && nonNullIsControlbarVisible;
      // Report the new visibility to the player's JavaScript side
      JSONObject visibilityJson = new JSONObject();
      // On a JSONException the stack trace is printed and the event is still sent with whatever
      // the object holds.
      try {
        visibilityJson.put("visible", isVisible);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // For a hidden bar this builds playerInstance.trigger('controlbarVisibility',
      // {"visible":false}); which is evaluated before the view's own visibility changes.
      String trigger =
              String.format("trigger('%s', %s);", "controlbarVisibility", visibilityJson.toString());
      controlbarView.viewModel.jsBridge.evaluator.evaluate(
              String.format("playerInstance.%s", trigger), true, true);
      controlbarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case11 {
    public void onChanged(Integer secondaryProgress) {
      controlbarView.seekbar.setSecondaryProgress(secondaryProgress);
    }
  }

  private final class Case12 {
    public void onChanged(List adCueMarkers) {
      controlbarView.seekbar.setAdCueMarkers(adCueMarkers);
    }
  }

  private final class Case13 {
    public void onChanged(List chapterCues) {
      controlbarView.seekbar.setChapterCueMarkers(chapterCues);
    }
  }

  private final class Case14 {
    public void onChanged(Boolean isGoogleCastCasting) {
      // Right controls are shown in both branches. Leaving casting restores only the seekbar and
      // left controls, so the settings, audio tracks and PiP buttons stay hidden until other
      // handlers, such as Case17 for audio tracks, show them again.
      controlbarView.rightControls.setVisibility(View.VISIBLE);
      if (isGoogleCastCasting) {
        controlbarView.seekbar.setVisibility(View.GONE);
        controlbarView.leftControls.setVisibility(View.GONE);
        controlbarView.settingsButton.setVisibility(View.GONE);
        controlbarView.audioTracksButton.setVisibility(View.GONE);
        controlbarView.pipButton.setVisibility(View.GONE);
      } else {
        controlbarView.seekbar.setVisibility(View.VISIBLE);
        controlbarView.leftControls.setVisibility(View.VISIBLE);
      }
    }
  }

  private final class Case15 {
    public void onChanged(Integer selectedCaptionTrack) {
      controlbarView.selectedCaptionTrack = selectedCaptionTrack;
    }
  }

  private final class Case16 {
    public void onChanged(Bitmap thumb) {
      BitmapDrawable thumbDrawable = new BitmapDrawable(controlbarView.getResources(), thumb);
      controlbarView.thumbnailImage.setImageDrawable(thumbDrawable);
    }
  }

  private final class Case17 {
    public void onChanged(Boolean hasAudioTracks) {
      // The button needs both the track flag and the view model's audioTracksEnabled, so either
      // being false hides it.
      boolean showAudioTracksButton =
              hasAudioTracks && controlbarView.viewModel.audioTracksEnabled;
      controlbarView.audioTracksButton.setVisibility(showAudioTracksButton ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case18 {
    public void onChanged(Boolean hasCaptionTracks) {
      // A null track flag counts as no caption tracks.
      boolean showCaptionsButton = controlbarView.viewModel.captionsEnabled && hasCaptionTracks != null && hasCaptionTracks;
      controlbarView.captionsButton.setVisibility(showCaptionsButton ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case19 {
    public void onChanged(String chapterTitle) {
      String chaptersLabelText = chapterTitle;
      // A null or empty title falls back to the jwplayer_chapters string for the label. The title
      // text below uses the raw title, so an empty title leaves it blank.
      if (chaptersLabelText == null || chaptersLabelText.isEmpty()) {
        chaptersLabelText = controlbarView.getResources().getString(R.string.jwplayer_chapters);
      }
      controlbarView.chaptersLabel.setText(chaptersLabelText);

      // Set chapter title to blank text if it's null
      controlbarView.chapterTitleText.setText(chapterTitle == null ? "" : chapterTitle);
    }
  }

  private final class Case20 {
    public void onChanged(Boolean isLive) {
      controlbarView.audioTracksButton.setActivated(isLive);
    }
  }

  private final class Case21 {
    public void onChanged(Boolean nextState) {
      ControlbarView.updateCastButton(controlbarView, nextState);
    }
  }

  private final class Case22 {
    public void onChanged(Boolean nextState) {
      // INVISIBLE rather than GONE hides both control groups while keeping their space in the
      // layout.
      controlbarView.rightControls.setVisibility(nextState ? View.INVISIBLE : View.VISIBLE);
      controlbarView.leftControls.setVisibility(nextState ? View.INVISIBLE : View.VISIBLE);
    }
  }

  private final class Case23 {
    public void onChanged(Boolean isFullscreen) {
      boolean nonNullIsFullscreen = isFullscreen != null && isFullscreen;
      // The flag is stored before updateLayout runs so the layout pass uses the new fullscreen
      // mode.
      controlbarView.isFullscreen = nonNullIsFullscreen;
      controlbarView.updateLayout();
      controlbarView.exitFullscreenButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
      controlbarView.enterFullscreenButton.setVisibility(!isFullscreen ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case24 {
    public void onChanged(Boolean showTogglePlayButton) {
      boolean nonNullVisible = showTogglePlayButton != null && showTogglePlayButton;
      // Stored before updateLayout so the relayout reflects the new toggle button setting.
      controlbarView.showTogglePlayButton = nonNullVisible;
      controlbarView.updateLayout();
    }
  }

  private final class Case25 {
    public void onChanged(Boolean visible) {
      boolean nonNullVisible = visible != null && visible;
      controlbarView.controlsVisible = nonNullVisible;
    }
  }

  private final class DefaultCase {
    public void onChanged(Boolean enabled) {
      // Reached for any case id outside 0 to 25. A null value counts as disabled.
      boolean nonNullEnabled = enabled != null && enabled;
      controlbarView.controlsEnabled = nonNullEnabled;
    }
  }

}
