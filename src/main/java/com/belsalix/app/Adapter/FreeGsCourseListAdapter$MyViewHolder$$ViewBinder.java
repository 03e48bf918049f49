/*
 * Attaches the four views of a course row to the matching fields of
 * FreeGsCourseListAdapter.MyViewHolder and detaches them again. The holder's constructor calls
 * ButterKnife.bind, which reaches bind here. unbind sets every field back to null, so the holder
 * stops referencing the row's views.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class FreeGsCourseListAdapter$MyViewHolder$$ViewBinder<T extends FreeGsCourseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the row layout lacks this id.
        target.feature_img = (ImageView) finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.description = (TextView) finder.findRequiredView(source, R.id.description, "field 'description'");
        target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    }

    public void unbind(T target) {
        target.feature_img = null;
        target.title = null;
        target.description = null;
        target.progressbar = null;
    }
}
