/*
 * Observes LiveData for the audio tracks submenu, a radio group, with kind choosing the handler.
 * Kinds 0 and 1 combine the observed Boolean with the other visibility flag of the view's c, and
 * show the view only when both allow it. Kind 2 rebuilds the track list, and any other kind checks
 * the selected track. The checked-change listener is detached while the selection is set in code,
 * so a programmatic check does not reach it.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.ui.views.AudiotracksSubmenuView;

import java.util.List;

public final class AudiotracksSubmenuObserver implements Observer {
    private final int kind;
    private final AudiotracksSubmenuView view;

    public AudiotracksSubmenuObserver(AudiotracksSubmenuView audiotracksSubmenuView, int kind) {
        this.kind = kind;
        this.view = audiotracksSubmenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            // A null value counts as true here, while a null enabled counts as false. For example,
            // value true with enabled null hides the view.
            case 0: {
                Boolean value = (Boolean) obj;
                Boolean shown = ((com.jwplayer.ui.controls.AudioTrackMenu) this.view.c).enabled.getValue();
                boolean isShown = shown != null ? shown.booleanValue() : false;
                if (value != null ? value.booleanValue() : true) {
                    this.view.setVisibility(isShown ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    this.view.setVisibility(View.GONE);
                    return;
                }
            }
            // Here a null value counts as false and a null visible counts as true, so visible null
            // with value true shows the view.
            case 1: {
                Boolean value = (Boolean) obj;
                if (value != null) {
                    AudiotracksSubmenuView audiotracksSubmenuView = this.view;
                    int ignored = AudiotracksSubmenuView.f;
                    audiotracksSubmenuView.getClass();
                    booleanValue = value.booleanValue();
                } else {
                    booleanValue = false;
                }
                Boolean available = ((com.jwplayer.ui.controls.AudioTrackMenu) this.view.c).visible.getValue();
                AudiotracksSubmenuView audiotracksSubmenuView2 = this.view;
                if ((available != null ? available.booleanValue() : true) && booleanValue) {
                    audiotracksSubmenuView2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    audiotracksSubmenuView2.setVisibility(View.GONE);
                    return;
                }
            }
            case 2: {
                List<AudioTrack> list = (List) obj;
                // A null list calls f instead of d; otherwise d receives the tracks together with
                // the current selectedLive value.
                if (list == null) {
                    int ignored = AudiotracksSubmenuView.f;
                    this.view.f();
                    return;
                } else {
                    AudiotracksSubmenuView audiotracksSubmenuView3 = this.view;
                    audiotracksSubmenuView3.d(list, ((com.jwplayer.ui.controls.AudioTrackMenu) audiotracksSubmenuView3.c).selectedLive.getValue());
                    return;
                }
            }
            default: {
                AudioTrack audioTrack = (AudioTrack) obj;
                int ignored = AudiotracksSubmenuView.f;
                // Detaching first keeps check and clearCheck from firing listener e, which is
                // restored at the end.
                this.view.setOnCheckedChangeListener(null);
                if (audioTrack != null) {
                    // b maps each known track to its radio button id; a track missing from b
                    // clears the check.
                    Integer num = (Integer) this.view.b.get(audioTrack);
                    if (num != null) {
                        this.view.check(num.intValue());
                    } else {
                        this.view.clearCheck();
                    }
                } else {
                    this.view.clearCheck();
                }
                AudiotracksSubmenuView audiotracksSubmenuView4 = this.view;
                audiotracksSubmenuView4.setOnCheckedChangeListener(audiotracksSubmenuView4.e);
                return;
            }
        }
    }
}
