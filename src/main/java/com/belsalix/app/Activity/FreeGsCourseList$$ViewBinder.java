/*
 * Copies the back control and the course RecyclerView of FreeGsCourseList's layout into its
 * fields, and nulls them on unbind.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class  FreeGsCourseList$$ViewBinder <T extends FreeGsCourseList> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView reports the quoted field name if an id is missing from the inflated layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)  finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (RelativeLayout)  view;
        view = (View)  finder.findRequiredView(source, R.id.recycle_video_list, "field 'recycle_video_list'");
        target.recycle_video_list = (RecyclerView)  view;
    }

    /**
     * Clearing both fields releases the activity's hold on its views.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.recycle_video_list = null;
    }
}
