/*
 * Maps each kind of observed value onto the views of a CenterControlsView, picking the branch from
 * the type given at construction. Several branches read state kept on the view or its view model,
 * so results depend on order. The two visibility branches each read the other's current value, a
 * cast status message uses the device name stored by an earlier device-name update, and title and
 * description visibility test text set by the text branches. The cast branch saves each state on
 * the view, so the next cast update is judged against the state before it.
 */
package com.jwplayer.ui.views;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.bind.CenterControlsClickListener;
import app.ui.bind.CenterControlsHideRunnable;

import com.jwplayer.ui.state.CastState;
import com.longtailvideo.jwplayer.R;

/**
 * Updates the views of a {@link CenterControlsView} from observed values;
 * {@code type} selects which value this instance handles.
 */
public final class CenterControlsObserver implements Observer {
    public final int type;
    public final CenterControlsView view;
    public CenterControlsObserver(CenterControlsView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Boolean showControls = (Boolean)obj;
                // Both visibility branches compute the same rule: the whole center view is shown
                // only when the controls and the center controls are both on.
                boolean centerShown = Boolean.TRUE.equals(view.viewModel.centerControlsVisible.d());
                // A null controls value counts as shown here, and in the center-visibility branch
                // as well.
                boolean visible = showControls == null || showControls;
                view.updateControls(visible, centerShown);
                if (visible) {
                    view.setVisibility(centerShown ? View.VISIBLE : View.GONE);
                } else {
                    view.setVisibility(View.GONE);
                }
                return;
            case 1:
                boolean adClickthrough = false;
                if (obj != null) {
                    adClickthrough = ((Boolean) obj).booleanValue();
                }
                // The clickthrough button needs both the observed ad flag, with null meaning
                // false, and the view model's clickthroughEnabled flag.
                view.clickthroughButton.setVisibility(adClickthrough && view.viewModel.clickthroughEnabled
                        ? View.VISIBLE : View.GONE);
                return;
            case 2:
                CastState castState = (CastState) obj;
                switch (castState) {
                    case CONNECTING:
                        view.showCastStatus(R.drawable.ic_jw_cast_on, 0,
                                String.format(view.castConnectingFormat, view.castDeviceName),
                                R.color.jw_labels_primary, null, R.drawable.bg_jw_cast_connecting, 0);
                        break;
                    case CONNECTED:
                        view.showCastStatus(R.drawable.ic_jw_cast_on, 8,
                                String.format(view.castConnectedFormat, view.castDeviceName),
                                R.color.jw_surface_secondary, new CenterControlsClickListener(view, 11),
                                R.drawable.bg_jw_cast_ready, 0);
                        break;
                    case ERROR:
                        // An error is shown only if a connection was being made or was up; an
                        // error from any other state changes nothing on screen but is still
                        // recorded below.
                        if (view.castState != CastState.CONNECTING && view.castState != CastState.CONNECTED) {
                            break;
                        }
                        view.showCastStatus(R.drawable.ic_jw_cast_off, 8,
                                String.format(view.castErrorFormat, view.castDeviceName),
                                R.color.jw_surface_secondary, null, R.drawable.bg_jw_cast_ready, 0);
                        // Hide the message again after two seconds
                        CenterControlsHideRunnable hideRunnable = view.castHideRunnable;
                        // Removing any pending hide first restarts the two-second timer when
                        // errors repeat, so one error message is never cut short by an earlier
                        // hide.
                        view.removeCallbacks(hideRunnable);
                        view.postDelayed(hideRunnable, 2000L);
                        break;
                    case DISCONNECTED:
                        // After an error, a disconnect leaves the error message in place so the
                        // delayed hide can remove it.
                        if (view.castState != CastState.ERROR) {
                            view.showCastStatus(R.drawable.ic_jw_cast_off, 8, "", R.color.jw_labels_primary, null,
                                    R.drawable.bg_jw_cast_connecting, 8);
                        }
                        break;
                    default:
                        break;
                }
                // Stored after the switch so the checks above compare the new state with the one
                // before it.
                view.castState = castState;
                return;
            case 3:
                String target = (String) obj;
                // Only stored; it appears in the next connecting, connected or error message, so
                // it must arrive before the status it should label.
                view.castDeviceName = target == null ? view.defaultCastDeviceName : target;
                return;
            case 4:
                view.liveButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 5:
                boolean centerVisible = false;
                Boolean showCenter = (Boolean)obj;
                if (showCenter != null) {
                    centerVisible = showCenter;
                }
                Boolean controlsShown = view.viewModel.controlsVisible.d();
                if (controlsShown == null) {
                    controlsShown = true;
                }
                view.updateControls(controlsShown, centerVisible);
                if (controlsShown && centerVisible) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                return;
            case 6:
            case 8:
                // Type 8 fills the title and type 6 the description, with null cleared to an empty
                // string and any HTML converted to plain text.
                String announcement = (String) obj;
                if (announcement == null) {
                    announcement = "";
                } else {
                    announcement = Html.fromHtml(announcement).toString();
                }
                TextView text = type == 8 ? view.titleText : view.descriptionText;
                text.setText(announcement);
                text.setContentDescription(obj != null ? Html.fromHtml((String) obj).toString() : "");
                return;
            case 7:
            case 9:
                boolean hasText = (Boolean) obj;
                text = type == 9 ? view.titleText : view.descriptionText;
                // Text stays hidden when the flag is true but the text is empty, or while the
                // overlay view is showing.
                text.setVisibility(hasText && text.getText().length() > 0
                        && view.overlayView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            case 10:
                view.rewindButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 11:
                view.forwardButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 12:
                view.pauseButton.setVisibility(((Boolean)obj).booleanValue() ? View.VISIBLE : View.GONE);
                view.playButton.setVisibility(((Boolean)obj).booleanValue() ? View.GONE : View.VISIBLE);
                return;
            case 13:
                view.repeatButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 14:
                view.fullscreenButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 15:
                view.menuButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 16:
                view.castButton.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 17:
                boolean displaying = (Boolean)obj;
                int playlistIndex = view.viewModel.playlistIndex;
                int playlistSize = view.viewModel.playlistSize;
                view.nextButton.setVisibility(displaying ? View.VISIBLE : View.GONE);
                view.previousButton.setVisibility(displaying ? View.VISIBLE : View.GONE);
                // For example, index 2 of 3 disables next and enables previous, while a playlist
                // of one disables both.
                boolean isLastVideo = playlistIndex == playlistSize - 1;
                boolean isFirstVideo = playlistIndex == 0;
                view.previousButton.setEnabled(!isFirstVideo);
                view.nextButton.setEnabled(!isLastVideo);
                return;
            case 18:
                view.moreButton.setVisibility(((Boolean)obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            default:
                // Any type not listed above drives the close button, and anything other than
                // Boolean.TRUE, null included, hides it.
                view.closeButton.setVisibility(Boolean.TRUE.equals(obj) ? View.VISIBLE : View.GONE);
        }
    }
}
