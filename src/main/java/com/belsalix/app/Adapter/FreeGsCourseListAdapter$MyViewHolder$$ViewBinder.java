package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the holder's four views by id. Every id must exist in the row layout inflated for this
 * holder.
 */
public class FreeGsCourseListAdapter$MyViewHolder$$ViewBinder<T extends FreeGsCourseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.feature_img = (ImageView) finder.a(source, "field 'feature_img'", R.id.feature_img);
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.description = (TextView) finder.a(source, "field 'description'", R.id.description);
        target.progressbar = (ProgressBar) finder.a(source, "field 'progressbar'", R.id.progressbar);
    }

    /**
     * Clears every field set in bind, so the holder drops its references to the row's views.
     */
    public void unbind(T target) {
        target.feature_img = null;
        target.title = null;
        target.description = null;
        target.progressbar = null;
    }
}
