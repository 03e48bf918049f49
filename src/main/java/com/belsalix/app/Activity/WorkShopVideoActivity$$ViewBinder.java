package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the four views by id into the activity's fields. Unbind nulls them, so the activity
 * stops holding those views.
 */
public class WorkShopVideoActivity$$ViewBinder<T extends WorkShopVideoActivity> implements ButterKnife.ViewBinder<T> {
    public void unbind(T t) {
        t.back = null;
        t.recyclview_video = null;
        t.headerimg = null;
        t.progressBar = null;
    }

    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.back = (RelativeLayout) finder.a(obj, "field 'back'", R.id.back);
        t.recyclview_video = (RecyclerView) finder.a(obj, "field 'recyclview_video'", R.id.recyclview_video);
        t.headerimg = (ImageView) finder.a(obj, "field 'headerimg'", R.id.headerimg);
        t.progressBar = (ProgressBar) finder.a(obj, "field 'progressBar'", R.id.progressBar);
    }
}
