/*
 * Uses one click listener for three targets, and the type code picks the action and how target is
 * cast. Type 0 takes the clicked view's tag as a VttCue and passes its start value to the chapter
 * adapter's controller b, sets i0 to false, then calls a. Type 1 runs the playlist adapter's
 * runnable if one is set. Any other type empties a CallbackScreen's text view.
 */
package app.ui.controls;

import android.view.View;

import com.jwplayer.bridge.f;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.controls.g;
import com.belsalix.app.JWVideoPlayer.CallbackScreen;

public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                com.jwplayer.ui.views.a.b chapterAdapter = (com.jwplayer.ui.views.a.b) target;
                // The tag must be a VttCue; without one, vttCue is null and reading b throws.
                VttCue vttCue = (VttCue) v.getTag();
                double start = vttCue.b;

                g viewModel2 = chapterAdapter.d;
                f playerController = (f) viewModel2.j;
                playerController.b(start);
                viewModel2.i0(Boolean.FALSE);
                playerController.a();
            }
            case 1 -> {
                com.jwplayer.ui.views.a.c playlistAdapter = (com.jwplayer.ui.views.a.c) target;
                Runnable runnable = playlistAdapter.o;
                if (runnable != null) {
                    runnable.run();
                }
            }
            default ->{
                CallbackScreen callbackScreen = (CallbackScreen) target;
                callbackScreen.textView.setText("");
            }
        }
    }
}
