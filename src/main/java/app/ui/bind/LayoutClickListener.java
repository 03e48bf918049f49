/*
 * Serves as one click handler for several ConstraintLayout-based views. kind tells which view the
 * layout is, and the layout is cast to that type before acting. The layout's type must match kind,
 * or a ClassCastException follows.
 */
package app.ui.bind;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jwplayer.pub.api.configuration.LogoConfig;
import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.ChaptersView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.LogoView;

public final class LayoutClickListener implements View.OnClickListener {
    private final int kind;
    private final ConstraintLayout layout;

    public LayoutClickListener(ConstraintLayout constraintLayout, int kind) {
        this.kind = kind;
        this.layout = constraintLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((CastingMenuView) this.layout).H.i0(Boolean.FALSE);
                return;
            case 1:
                // Chapters: calls i0(false) on H first, then a() on its j.
                com.jwplayer.ui.c.g chaptersViewModel = ((ChaptersView) this.layout).H;
                chaptersViewModel.i0(Boolean.FALSE);
                ((com.jwplayer.b.f) chaptersViewModel.j).a();
                return;
            case 2:
                // Controls container: calls s().
                ControlsContainerView controlsContainerView = (ControlsContainerView) this.layout;
                int ignored = ControlsContainerView.a0;
                controlsContainerView.s();
                return;
            default:
                // Opens the logo config's e with the platform's VIEW intent, started from the logo
                // view's context.
                LogoView logoView = (LogoView) this.layout;
                LogoConfig logoConfig = ((com.jwplayer.ui.controls.LogoViewModel) logoView.I).logoConfig;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(logoConfig.e));
                logoView.getContext().startActivity(intent);
                return;
        }
    }
}
