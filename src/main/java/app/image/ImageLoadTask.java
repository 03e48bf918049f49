/*
 * Loads an image into an ImageView with Picasso, with a fallback drawable picked by mode: 0 uses
 * bg_jw_no_image and any other value uses bg_jw_playlist_placeholder_image. A null or empty url
 * shows only the fallback. Otherwise the path is resolved, the view is made visible, and the image
 * is requested with the fallback as its error image and no placeholder.
 */
package app.image;

import android.view.View;
import android.widget.ImageView;

import com.longtailvideo.jwplayer.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageLoadTask implements Runnable {
    public final int mode;
    public final String url;
    public final ImageView imageView;

    public ImageLoadTask(String str, ImageView imageView, int mode) {
        this.mode = mode;
        this.url = str;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        // Starts empty so that a null url is handled the same as an empty one.
        String path = "";
        ImageView imageView = this.imageView;
        String url = this.url;
        switch (mode) {
            case 0:
                if (url != null) {
                    path = url;
                }
                // There is nothing to load, so the fallback is shown directly and the view's
                // visibility is left as it is.
                if (path.isEmpty()) {
                    Picasso picasso = Picasso.get();
                    int noImageRes = R.drawable.bg_jw_no_image;
                    picasso.getClass();
                    if (noImageRes == 0) {
                        throw new IllegalArgumentException("Resource ID must not be zero.");
                    }
                    picasso.load(noImageRes).into(imageView);
                    return;
                }
                if (!path.startsWith("/") && !path.contains("//")) {
                    path = "file:///android_asset/".concat(path);
                }
                imageView.setVisibility(View.VISIBLE);
                RequestCreator creator = Picasso.get().load(path);
                int errorRes = R.drawable.bg_jw_no_image;
                if (errorRes == 0) {
                    throw new IllegalArgumentException("Error image resource invalid.");
                }
                // The error image is shown if loading fails, and noPlaceholder() means no drawable
                // is set while the load is pending.
                creator.error(errorRes);
                creator.noPlaceholder();
                creator.into(imageView);
                return;
            // Every mode other than 0 takes this branch, and it uses the playlist placeholder
            // drawable in place of bg_jw_no_image.
            default:
                if (url != null) {
                    path = url;
                }
                if (path.isEmpty()) {
                    Picasso picasso = Picasso.get();
                    int placeholderRes = R.drawable.bg_jw_playlist_placeholder_image;
                    picasso.getClass();
                    if (placeholderRes == 0) {
                        throw new IllegalArgumentException("Resource ID must not be zero.");
                    }
                    // On the empty-url path the placeholder is loaded as the image itself and is
                    // also registered as its error image.
                    RequestCreator requestCreator = picasso.load(placeholderRes);
                    requestCreator.noPlaceholder();
                    if (placeholderRes == 0) {
                        throw new IllegalArgumentException("Error image resource invalid.");
                    }
                    requestCreator.error(placeholderRes);
                    requestCreator.into(imageView);
                    return;
                }
                // Same asset-path rule as in mode 0.
                if (!path.startsWith("/") && !path.contains("//")) {
                    path = "file:///android_asset/".concat(path);
                }
                imageView.setVisibility(View.VISIBLE);
                RequestCreator placeholderCreator = Picasso.get().load(path);
                int placeholderErrorRes = R.drawable.bg_jw_playlist_placeholder_image;
                if (placeholderErrorRes == 0) {
                    throw new IllegalArgumentException("Error image resource invalid.");
                }
                placeholderCreator.error(placeholderErrorRes);
                placeholderCreator.noPlaceholder();
                placeholderCreator.into(imageView);
                return;
        }
    }
}
