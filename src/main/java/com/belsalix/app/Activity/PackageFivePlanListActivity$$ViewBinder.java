/*
 * Binds four views of the plan-list layout into PackageFivePlanListActivity's fields by resource
 * id, and clears them again on unbind. It runs from ButterKnife.bind in onCreate, after
 * setContentView, because the views are looked up in the inflated layout.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PackageFivePlanListActivity$$ViewBinder<T extends PackageFivePlanListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The text argument names the field in the error ButterKnife raises when this id is not in
        // the layout, so one missing view stops the whole binding.
        target.recycleview_package_five = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_package_five, "field 'recycleview_package_five'");
        target.Simantonnayana = (RelativeLayout) finder.findRequiredView(source, R.id.Simantonnayana, "field 'Simantonnayana'");
        target.planname = (TextView) finder.findRequiredView(source, R.id.planname, "field 'planname'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    }

    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once they are unbound.
        target.recycleview_package_five = null;
        target.Simantonnayana = null;
        target.planname = null;
        target.back = null;
    }
}
