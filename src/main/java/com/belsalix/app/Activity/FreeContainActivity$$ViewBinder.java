/*
 * Copies the six views that FreeContainActivity uses from an inflated layout into the activity's
 * fields, and clears those fields again on unbind.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class  FreeContainActivity$$ViewBinder <T extends FreeContainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, and the quoted description names the field in
     * ButterKnife's error if that id is absent from source. Each cast must match the view type in
     * the layout, or binding fails with a ClassCastException.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)  finder.findRequiredView(source, R.id.layback, "field 'layback'");
        target.layback = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.btnvjs, "field 'btnvjs'");
        target.btnvjs = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.btngs, "field 'btngs'");
        target.btngs = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.laygs, "field 'laygs'");
        target.laygs = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.layvjs, "field 'layvjs'");
        target.layvjs = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.blikimg, "field 'blikimg'");
        target.blikimg = (ImageView)  view;
    }

    /**
     * Nulling every bound field drops the target's references to the views.
     */
    @Override public void unbind(T target) {
        target.layback = null;
        target.btnvjs = null;
        target.btngs = null;
        target.laygs = null;
        target.layvjs = null;
        target.blikimg = null;
    }
}
