/*
 * Binds a PlaylistView to LiveData from its model H, and the mode fixed at construction picks the
 * reaction. Modes 0 and 1 combine two visibility flags, and mode 1 also refreshes adapter O and
 * scrolls to its current position once the view is shown. Modes 2, 6 and 7 load lists into the
 * adapters O and P, mode 3 updates the current index, and the default mode calls s or t on the
 * card S. Field V, set in mode 6, decides whether O receives the mode 7 list and whether O's n
 * flag is raised.
 */
package app.ui.bind;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

public final class PlaylistViewObserver implements Observer {
    public final int mode;
    public final PlaylistView view;

    public PlaylistViewObserver(PlaylistView playlistView, int i) {
        this.mode = i;
        this.view = playlistView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        PlaylistView playlistView = this.view;
        // z2 starts false and becomes true only in modes 3 and 7, where it is stored as adapter
        // O's n flag.
        boolean z2 = false;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean d = playlistView.H.a.getValue();
                boolean booleanValue = d != null ? d.booleanValue() : false;
                if (bool != null ? bool.booleanValue() : true) {
                    playlistView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    playlistView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                Boolean d2 = playlistView.H.b_3.getValue();
                // Null visible counts as true and a null delivered value counts as false. For
                // example, visible still null with true delivered shows the list.
                boolean booleanValue3 = d2 != null ? d2.booleanValue() : true;
                playlistView.setVisibility(!booleanValue3 || !booleanValue2 ? View.GONE : View.VISIBLE);
                boolean z = booleanValue3 && booleanValue2;
                playlistView.setVisibility(z ? View.VISIBLE : View.GONE);
                if (z) {
                    com.jwplayer.ui.views.a.c playlistAdapter2 = (com.jwplayer.ui.views.a.c) playlistView.O;
                    // The refresh and scroll happen only when the adapter's i flag is set. The
                    // scroll target comes from l(), read after the data refresh.
                    if (playlistAdapter2.i) {
                        playlistAdapter2.notifyDataSetChanged();
                        playlistView.K.scrollToPosition(((com.jwplayer.ui.views.a.c) playlistView.O).l());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((com.jwplayer.ui.views.a.c) playlistView.O).m((List) obj, playlistView.V);
                playlistView.W.setVisibility(View.GONE);
                return;
            case 3:
                int intValue = ((Integer) obj).intValue();
                com.jwplayer.ui.views.a.c playlistAdapter3 = (com.jwplayer.ui.views.a.c) playlistView.O;
                // When the adapter's k flag is set, the new index is not stored in j, but t() and
                // the n recalculation below still run.
                if (!playlistAdapter3.k) {
                    playlistAdapter3.j = intValue;
                    playlistAdapter3.notifyDataSetChanged();
                }
                playlistView.t();
                com.jwplayer.ui.views.a.c playlistAdapter4 = (com.jwplayer.ui.views.a.c) playlistView.O;
                // n becomes true only when H's h list is non-null and non-empty and V is false.
                // For example, three items with V true gives false.
                if (playlistView.H.h.getValue() != null && playlistView.H.h.getValue().size() > 0 && !playlistView.V) {
                    z2 = true;
                }
                playlistAdapter4.n = z2;
                playlistAdapter4.notifyDataSetChanged();
                return;
            case 4:
                PlaylistView.s(playlistView, (Boolean) obj);
                return;
            case 5:
                ((com.jwplayer.ui.views.a.c) playlistView.O).m = (Boolean) obj;
                return;
            case 6:
                Boolean bool3 = (Boolean) obj;
                int i = PlaylistView.d0;
                playlistView.getClass();
                // Null counts as false. O's n is cleared first. When V is false only T's text
                // changes, and the current h list is loaded into O only when V is true.
                playlistView.V = bool3 != null ? bool3.booleanValue() : false;
                ((com.jwplayer.ui.views.a.c) playlistView.O).n = false;
                TextView textView = playlistView.T;
                if (!playlistView.V) {
                    textView.setText(playlistView.b0);
                    // 17 is Gravity.CENTER, and both branches set it.
                    textView.setGravity(17);
                    return;
                }
                textView.setGravity(17);
                textView.setText(playlistView.c0);
                List<PlaylistItem> d3 = playlistView.H.h.getValue();
                ((com.jwplayer.ui.views.a.c) playlistView.O).m(d3, playlistView.V);
                playlistView.W.setVisibility(View.GONE);
                return;
            case 7:
                List list = (List) obj;
                ((com.jwplayer.ui.views.a.c) playlistView.P).m(list, playlistView.V);
                if (playlistView.V) {
                    ((com.jwplayer.ui.views.a.c) playlistView.O).m(list, playlistView.V);
                }
                com.jwplayer.ui.views.a.c playlistAdapter5 = (com.jwplayer.ui.views.a.c) playlistView.O;
                // list.size() is read with no null check. An empty list, or V being true, leaves n
                // false.
                if (list.size() != 0 && !playlistView.V) {
                    z2 = true;
                }
                playlistAdapter5.n = z2;
                ((com.jwplayer.ui.views.a.c) playlistView.O).notifyDataSetChanged();
                return;
            default:
                Boolean bool4 = (Boolean) obj;
                int i2 = PlaylistView.d0;
                playlistView.getClass();
                // Unlike mode 6, a null flag throws on unboxing here.
                boolean booleanValue4 = bool4.booleanValue();
                com.jwplayer.ui.views.c nextUpCardView = playlistView.S;
                // True passes H's j and S values to the card's s as Integers, and false calls its
                // t().
                if (booleanValue4) {
                    nextUpCardView.s(Integer.valueOf(playlistView.H.j), Integer.valueOf(playlistView.H.S));
                    return;
                } else {
                    nextUpCardView.t();
                    return;
                }
        }
    }
}
