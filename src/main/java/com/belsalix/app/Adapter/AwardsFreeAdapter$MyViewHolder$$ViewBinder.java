/*
 * Binds the image and the progress bar of an AwardsFreeAdapter row into its holder, and unbind
 * sets both back to null; this row has no description view.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class AwardsFreeAdapter$MyViewHolder$$ViewBinder<T extends AwardsFreeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id in the row layout makes findRequiredView fail, naming the quoted field.
        target.award_img = (ImageView) finder.findRequiredView(source, R.id.awards_img, "field 'award_img'");
        target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    }

    @Override
    public void unbind(T target) {
        target.award_img = null;
        target.progressbar = null;
    }
}
