// Stand-in for the uihelper.WindowStyle class that Dashboard's dialogs call; the original is not in
// the source or any served library. Written from its callers.
package uihelper;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowStyle {
    private WindowStyle() {
    }

    /** Gives the window a plain background of the colour (0 is transparent). */
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
