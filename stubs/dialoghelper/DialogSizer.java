// Stand-in for the dialoghelper.DialogSizer class that Dashboard's dialogs call; the original is not
// in the source or any served library. Written from its callers.
package dialoghelper;

import android.app.Dialog;
import android.view.View;

public final class DialogSizer {
    private DialogSizer() {
    }

    /** Sets the dialog window's size and returns the view with the id. */
    public static View resizeAndFindView(Dialog dialog, int width, int height, int id) {
        dialog.getWindow().setLayout(width, height);
        return dialog.findViewById(id);
    }
}
