package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the three MyViewHolder fields to views in the inflated item by resource id.
 */
public class AwardsAdapter$MyViewHolder$$ViewBinder<T extends AwardsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field is award_img, but the id is R.id.awards_img.
        target.award_img = (ImageView) finder.a(source, "field 'award_img'", R.id.awards_img);
        target.awards_desc = (TextView) finder.a(source, "field 'awards_desc'", R.id.awards_desc);
        target.progressbar = (ProgressBar) finder.a(source, "field 'progressbar'", R.id.progressbar);
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind set, so the holder stops referring to the item's views.
        target.award_img = null;
        target.awards_desc = null;
        target.progressbar = null;
    }
}
