/*
 * A Glide image-view target that applies a chosen loop count to GIF results before showing them.
 */
package com.belsalix.app.Utility;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * the target class for gif loading
 *
 */
public class GifDrawableImageViewTarget extends ImageViewTarget {
    /**
     * Passed to GifDrawable.setLoopCount: -1 loops forever and 0 uses the GIF's own count.
     */
    public int loopCount = -1;

    public GifDrawableImageViewTarget(ImageView view, int loopCount){
        super(view);
        this.loopCount = loopCount;

    }

    /**
     * required method for ImageViewTarget
     * @param resource
     */
    @Override
    protected void setResource(Object resource){
        // Other drawables are shown unchanged. A resource that is not a Drawable throws at this
        // cast.
        Drawable drawable = (Drawable) resource;
        if(drawable instanceof GifDrawable){
            ((GifDrawable) drawable).setLoopCount(loopCount);
        }
        ((ImageView) view).setImageDrawable(drawable);
    }
}
