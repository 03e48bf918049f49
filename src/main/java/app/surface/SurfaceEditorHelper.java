package app.surface;

import android.view.Surface;
import android.view.inputmethod.EditorInfo;

/**
 * Both helpers call methods that need API level 30 or higher, so callers must check the SDK
 * version first.
 */
public final class SurfaceEditorHelper {

    // Sets the initial surrounding text, starting at offset 0.
    public static void setEmptySurroundingText(EditorInfo info, CharSequence initialSurroundingText) {
        info.setInitialSurroundingSubText(initialSurroundingText, 0);
    }

    // Clears any frame-rate preference on the surface.
    public static void resetFrameRate(Surface surface) {
        surface.setFrameRate(0.0f, 0);
    }
}
