package com.belsalix.app.Utility;

import android.graphics.Bitmap;

/**
 * Shrinks a picture before it is saved and uploaded.
 */
public class ScalingUtilities {

    /**
     * Returns a copy whose longer side is maxSize pixels, keeping the aspect ratio. A picture that
     * is already smaller is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = maxSize / Math.max(width, height);
        if (ratio >= 1.0F) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * ratio), Math.round(height * ratio), true);
    }
}
