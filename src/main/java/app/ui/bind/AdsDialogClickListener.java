/*
 * Handles clicks on buttons of the dialog a_2: kind 0 ends casting and dismisses the dialog, and
 * any other kind cancels it.
 */
package app.ui.bind;

import android.view.View;

public final class AdsDialogClickListener implements View.OnClickListener {
    private final int kind;
    private final com.jwplayer.ui.views.a_2 dialog;

    public AdsDialogClickListener(com.jwplayer.ui.views.a_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Disconnects casting through Y before dismissing the dialog.
                ((com.jwplayer.ui.PlayerUiManager.CastingCallbacks) this.dialog.a.Y).disconnectCasting();
                this.dialog.dismiss();
                return;
            default:
                // Reads static b with no effect. cancel, unlike dismiss, also reports a
                // cancellation to the dialog's cancel listener.
                int ignored = com.jwplayer.ui.views.a_2.b;
                this.dialog.cancel();
                return;
        }
    }
}
