/*
 * Binds the three views of an awards list row into AwardsAdapter.MyViewHolder and clears them
 * again: ButterKnife.bind in the holder's constructor leads to bind, and unbind sets each field
 * back to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class AwardsAdapter$MyViewHolder$$ViewBinder<T extends AwardsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the row layout lacks the id, and the quoted field name
        // appears in that error message.
        target.award_img = (ImageView) finder.findRequiredView(source, R.id.awards_img, "field 'award_img'");
        target.awards_desc = (TextView) finder.findRequiredView(source, R.id.awards_desc, "field 'awards_desc'");
        target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    }

    @Override
    public void unbind(T target) {
        target.award_img = null;
        target.awards_desc = null;
        target.progressbar = null;
    }
}
