/*
 * bind fills recycle_video_list, btnlogin and back from their view ids, and unbind sets the same
 * three fields to null, so the target stops holding those views after unbinding.
 */
package com.belsalix.app.Activity;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the @Bind fields of PregencyCaseActivity, as ButterKnife's processor would make this class
 * (the build runs no processor).
 */
public class PregencyCaseActivity$$ViewBinder<T extends PregencyCaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The string names the field in the error findRequiredView raises when the id is absent
        // from source.
        target.recycle_video_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_video_list, "field 'recycle_video_list'");
        target.btnlogin = (RelativeLayout) finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin'");
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    }

    @Override public void unbind(T target) {
        target.recycle_video_list = null;
        target.btnlogin = null;
        target.back = null;
    }
}
