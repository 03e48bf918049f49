/*
 * Handles a tap on a row of the cast menu list. It looks up the media route at that position in
 * adapter K, selects it through MediaRouter, and then calls i0(false) on the view's H.
 */
package app.ui.bind;

import android.view.View;
import android.widget.AdapterView;

import androidx.mediarouter.media.MediaRouter;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.ui.views.CastingMenuView;

public final class CastingMenuItemClickListener implements AdapterView.OnItemClickListener {
    private final CastingMenuView view;

    public CastingMenuItemClickListener(CastingMenuView castingMenuView) {
        this.view = castingMenuView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
        MediaRouter.RouteInfo item = (MediaRouter.RouteInfo) ((com.jwplayer.ui.views.a.a_2) this.view.K).getItem(position);
        com.jwplayer.ui.c.e castMenu = this.view.H;
        MediaRouter router = castMenu.G;
        // Nothing happens unless both G and H of the menu are set.
        if (router != null && castMenu.H != null) {
            // Stores in E.a whether the player was PLAYING before the route switch.
            castMenu.E.a = castMenu.F == PlayerState.PLAYING;
            router.getClass();
            router.selectRoute(item);
            castMenu.i0(Boolean.FALSE);
        }
    }
}
