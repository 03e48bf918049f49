// Stand-in for the helper.ScreenUtils class that the free dashboard's menu calls; the original is not
// in the source or any served library. Written from its callers: it opens screens and shows dialogs.
package helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Starts the screen with the given enter and exit animations. */
    public static void openActivity(Activity activity, Class<?> screen, int enterAnim, int exitAnim) {
        activity.startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /** Gives the window a plain background colour, shows the dialog and returns the view with the id. */
    public static View showDialogView(int color, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.show();
        return dialog.findViewById(id);
    }
}
