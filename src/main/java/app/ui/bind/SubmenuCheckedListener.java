/*
 * Handles radio-group selection changes for the submenus. Kinds 0 and 1 both pass the checked id
 * to AudiotracksSubmenuView.g. Any other kind maps the id to a caption and selects that caption's
 * subtitle track.
 */
package app.ui.bind;

import android.widget.RadioGroup;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.CaptionsSubmenuView;

import java.util.List;

public final class SubmenuCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final int kind;
    private final com.jwplayer.ui.views.b submenu;

    public SubmenuCheckedListener(com.jwplayer.ui.views.b submenu, int kind) {
        this.kind = kind;
        this.submenu = submenu;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                AudiotracksSubmenuView.g((AudiotracksSubmenuView) this.submenu, checkedId);
                return;
            case 1:
                AudiotracksSubmenuView.g((AudiotracksSubmenuView) this.submenu, checkedId);
                return;
            default:
                CaptionsSubmenuView captionsSubmenuView = (CaptionsSubmenuView) this.submenu;
                com.jwplayer.ui.c.d captionsMenu = captionsSubmenuView.c;
                // a maps radio ids to captions; an unknown id gives null and no track change,
                // although j0 still runs.
                Caption caption = (Caption) captionsSubmenuView.a.get(checkedId);
                captionsMenu.j0();
                List<Caption> list = captionsMenu.f.getValue();
                if (caption == null || list == null) {
                    return;
                }
                // The track is the caption's index in the list from f; a caption missing from the
                // list gives -1, which Math.max turns into 0.
                int indexOf = list.indexOf(caption);
                ((com.jwplayer.bridge.SubtitlesController) captionsMenu.o).setSubtitleTrack(Math.max(0, indexOf));
                return;
        }
    }
}
