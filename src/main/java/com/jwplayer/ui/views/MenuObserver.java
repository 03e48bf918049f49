/*
 * Routes LiveData updates to the settings menu view, with the integer chosen at construction
 * picking one of eight handlers for each change. Handlers do one of five things: store values on
 * MenuView for its own methods to use, toggle the menu's visibility from controlbar state,
 * rearrange the audio and captions submenus with ConstraintSet when fullscreen changes, open the
 * submenu named by a UiGroup, or rebuild the menu entry list. Each change constructs a new
 * handler, so all state lives on menuView.
 */
package com.jwplayer.ui.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.R;

import java.util.HashMap;

public final class MenuObserver implements Observer {

  public final MenuView menuView;
  public final int caseId;

  public MenuObserver(MenuView menuView, int caseId) {
    this.menuView = menuView;
    this.caseId = caseId;
  }

  // Livedata view observers
  @Override
  public void onChanged(Object value) {
    // Ids 0 to 6 have their own handlers, and every other id goes to the settings-map handler. The
    // unchecked casts assume the observed value has the matching type.
    switch (caseId) {
      case 0:
        new Case0().onChanged((Boolean) value);
        break;
      case 1:
        new Case1().onChanged((Boolean) value);
        break;
      case 2:
        new Case2().onChanged((QualityLevel) value);
        break;
      case 3:
        new Case3().onChanged((String) value);
        break;
      case 4:
        new Case4().onChanged((Boolean) value);
        break;
      case 5:
        new Case5().onChanged((Boolean) value);
        break;
      case 6:
        new Case6().onChanged((UiGroup) value);
        break;
      default:
        new Case7().onChanged((HashMap<String, Boolean>) value);
    }
  }

  private final class Case0 {
    public void onChanged(Boolean controlbarVisibility) {
      // A null value here counts as visible and a null isUiVisible counts as hidden, so the menu
      // shows only when isUiVisible is true and this value is not false.
      Boolean cbVisibilityLocked = menuView.viewModel.isUiVisible.d();
      boolean nonNullLockControlbarVisibility = cbVisibilityLocked != null && cbVisibilityLocked;
      boolean isControlbarVisible = controlbarVisibility == null || controlbarVisibility;

      if (isControlbarVisible) {
        menuView.setVisibility(nonNullLockControlbarVisibility ? View.VISIBLE : View.GONE);
      } else {
        menuView.setVisibility(View.GONE);
      }
    }
  }

  private final class Case1 {
    public void onChanged(Boolean isControlbarVisible) {
      // Visible only if this value is true and controlbarEnabled is not false, with a null
      // controlbarEnabled counting as enabled.
      boolean nonNullIsControlbarVisible = isControlbarVisible != null && isControlbarVisible;
      Boolean isCbVisible = menuView.viewModel.controlbarEnabled.d();
      boolean jsIsCbVisible = isCbVisible == null || isCbVisible;
      menuView.setVisibility(jsIsCbVisible && nonNullIsControlbarVisible ? View.VISIBLE : View.GONE);
    }
  }

  private final class Case2 {
    public void onChanged(QualityLevel selectedQuality) {
      // A null quality keeps the previously stored label instead of clearing it.
      if (selectedQuality != null) {
        menuView.selectedQuality = selectedQuality.getLabel();
      }
    }
  }

  private final class Case3 {
    public void onChanged(String selectedCaption) {
      menuView.selectedCaption = selectedCaption;
    }
  }

  private final class Case4 {
    public void onChanged(Boolean isLive) {
      // Only true triggers applyLiveState. False changes nothing here.
      if (isLive) menuView.applyLiveState();
    }
  }

  private final class Case5 {
    public void onChanged(Boolean isFullscreen) {
      int fullscreenLayoutId = R.id.submenu_audio_captions_fullscreen;
      ConstraintLayout layout = (ConstraintLayout) menuView.findViewById(fullscreenLayoutId);
      ConstraintSet set = new ConstraintSet();
      // Starts from the container's current constraints, so only the anchors listed below change
      // before the set is applied back.
      set.clone(layout);
      // Anchor sides: 3 = top, 4 = bottom, 6 = start, 7 = end
      if (isFullscreen) {
        // Audio and caption submenus side by side
        int audioTextId = R.id.menu_submenu_audio_text;
        set.connect(audioTextId, 6, fullscreenLayoutId, 6);
        set.connect(audioTextId, 3, menuView.getId(), 3);
        int audioTracksViewId = R.id.submenu_audiotracks_view;
        set.connect(audioTracksViewId, 6, menuView.getId(), 6);
        set.connect(audioTracksViewId, 3, audioTextId, 4);
        int captionTextId = R.id.menu_submenu_caption_text;
        int guidelineId = R.id.submenu_audio_captions_fullscreen_guideline;
        // Captions start at the guideline's end while audio tracks start at the menu's start,
        // placing the two lists side by side. Each list gets half the width with bias 0, so it
        // sits against its start anchor.
        set.connect(captionTextId, 6, guidelineId, 7);
        set.connect(captionTextId, 3, ((View) menuView.getParent()).getId(), 3);
        int captionsViewId = R.id.submenu_captions_view;
        set.connect(captionsViewId, 6, guidelineId, 7);
        set.connect(captionsViewId, 3, captionTextId, 4);
        set.constrainPercentWidth(captionsViewId, 0.5F);
        set.setHorizontalBias(captionsViewId, 0.0F);
        set.constrainPercentWidth(audioTracksViewId, 0.5F);
        set.setHorizontalBias(audioTracksViewId, 0.0F);
      } else {
        // Audio and caption submenus stacked
        int audioTextId = R.id.menu_submenu_audio_text;
        set.connect(audioTextId, 6, fullscreenLayoutId, 6);
        set.connect(audioTextId, 3, menuView.getId(), 3);
        int audioTracksViewId = R.id.submenu_audiotracks_view;
        set.connect(audioTracksViewId, 6, menuView.getId(), 6);
        set.connect(audioTracksViewId, 7, menuView.getId(), 7);
        set.connect(audioTracksViewId, 3, audioTextId, 4);
        int captionTextId = R.id.menu_submenu_caption_text;
        set.connect(captionTextId, 6, fullscreenLayoutId, 6);
        // The caption title sits under the audio tracks list, and both lists span the menu from
        // start to end at full width.
        set.connect(captionTextId, 3, audioTracksViewId, 4);
        int captionsViewId = R.id.submenu_captions_view;
        set.connect(captionsViewId, 6, menuView.getId(), 6);
        set.connect(captionsViewId, 7, menuView.getId(), 7);
        set.connect(captionsViewId, 3, captionTextId, 4);
        set.constrainPercentWidth(captionsViewId, 1.0F);
        set.constrainPercentWidth(audioTracksViewId, 1.0F);
      }
      set.applyTo(layout);
      // Runs after the new constraints are applied to the layout.
      menuView.refreshLayout(false);
    }
  }

  private final class Case6 {
    public void onChanged(UiGroup selectedUiGroup) {
      // Captions and audio tracks both open the shared audio and captions submenu. Quality and
      // playback speed each open the generic submenu with their own title and mark their view
      // model visible. Any other group, or null, does nothing.
      if (selectedUiGroup == UiGroup.SETTINGS_QUALITY_SUBMENU) {
        menuView.openSubmenu();
        menuView.submenuTitle.setText(menuView.qualityTitle);
        menuView.qualityViewModel.setVisible(true);
      }
      if (selectedUiGroup == UiGroup.SETTINGS_CAPTIONS_SUBMENU) {
        menuView.openAudioCaptionsSubmenu();
      }
      if (selectedUiGroup == UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU) {
        menuView.openAudioCaptionsSubmenu();
      }
      if (selectedUiGroup == UiGroup.SETTINGS_PLAYBACK_SUBMENU) {
        menuView.openSubmenu();
        menuView.submenuTitle.setText(menuView.playbackRateTitle);
        menuView.playbackRateViewModel.setVisible(true);
      }
    }
  }

  private final class Case7 {
    public void onChanged(HashMap<String, Boolean> hideSettings) {
      // The list is rebuilt from empty on every update, so entries never duplicate. They are added
      // in the order quality, captions, playback speed, audio tracks, regardless of the order they
      // are built in.
      menuView.menuEntries.clear();

      MenuView.MenuEntry qualitiesEntry =
              new MenuView.MenuEntry(
                      UiGroup.SETTINGS_QUALITY_SUBMENU,
                      menuView.qualitySubmenu);

      MenuView.MenuEntry captionsEntry =
              new MenuView.MenuEntry(
                      UiGroup.SETTINGS_CAPTIONS_SUBMENU,
                      menuView.captionsSubmenu);

      MenuView.MenuEntry audiosEntry =
              new MenuView.MenuEntry(
                      UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU,
                      menuView.audioTracksSubmenu);

      MenuView.MenuEntry playbackSpeedEntry =
              new MenuView.MenuEntry(
                      UiGroup.SETTINGS_PLAYBACK_SUBMENU,
                      menuView.playbackRateSubmenu);

      menuView.menuEntries.add(qualitiesEntry);
      menuView.menuEntries.add(captionsEntry);
      menuView.menuEntries.add(playbackSpeedEntry);
      menuView.menuEntries.add(audiosEntry);

      menuView.hiddenSettings = hideSettings;
      // Runs last, after both the new entries and the hidden-settings map are in place.
      menuView.refreshMenu();
    }
  }

}
