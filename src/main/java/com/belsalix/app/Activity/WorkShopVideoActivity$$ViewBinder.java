/*
 * Binds and releases the four views of WorkShopVideoActivity through ButterKnife. bind looks up
 * each required view by resource id in the given root and casts it to the field's type, and unbind
 * sets the same four fields back to null.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkShopVideoActivity$$ViewBinder<T extends WorkShopVideoActivity> implements ButterKnife.ViewBinder<T> {
    public void unbind(T t) {
        t.back = null;
        t.recyclview_video = null;
        t.headerimg = null;
        t.progressBar = null;
    }

    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // The description string names the field in the error ButterKnife raises when the id is
        // absent, so the layout must contain all four ids.
        t.back = (RelativeLayout) finder.findRequiredView(obj, R.id.back, "field 'back'");
        t.recyclview_video = (RecyclerView) finder.findRequiredView(obj, R.id.recyclview_video, "field 'recyclview_video'");
        t.headerimg = (ImageView) finder.findRequiredView(obj, R.id.headerimg, "field 'headerimg'");
        t.progressBar = (ProgressBar) finder.findRequiredView(obj, R.id.progressBar, "field 'progressBar'");
    }
}
