package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills FreeContainActivity's package-private view fields by id, so those fields must keep their
 * names and types.
 */
public class  FreeContainActivity$$ViewBinder <T extends FreeContainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)  finder.a(source, "field 'layback'", R.id.layback);
        // Each cast needs the view with that id to be a RelativeLayout (an ImageView for blikimg).
        // Any other type throws ClassCastException.
        target.layback = (RelativeLayout)  view;
        view = (View)  finder.a(source, "field 'btnvjs'", R.id.btnvjs);
        target.btnvjs = (RelativeLayout)  view;
        view = (View)  finder.a(source, "field 'btngs'", R.id.btngs);
        target.btngs = (RelativeLayout)  view;
        view = (View)  finder.a(source, "field 'laygs'", R.id.laygs);
        target.laygs = (RelativeLayout)  view;
        view = (View)  finder.a(source, "field 'layvjs'", R.id.layvjs);
        target.layvjs = (RelativeLayout)  view;
        view = (View)  finder.a(source, "field 'blikimg'", R.id.blikimg);
        target.blikimg = (ImageView)  view;
    }

    @Override public void unbind(T target) {
        // After unbind every view field is null again, so no callback may touch them afterwards.
        target.layback = null;
        target.btnvjs = null;
        target.btngs = null;
        target.laygs = null;
        target.layvjs = null;
        target.blikimg = null;
    }
}
