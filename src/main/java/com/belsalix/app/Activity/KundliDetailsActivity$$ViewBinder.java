/*
 * Copies four views out of the bound source into the matching fields of a KundliDetailsActivity
 * and later sets those fields back to null, so the activity can use them only between bind and
 * unbind.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class KundliDetailsActivity$$ViewBinder<T extends KundliDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes its field name so that a missing id can be reported against that
        // field.
        target.recycleview = (RecyclerView) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.btnpay = (Button) finder.findRequiredView(source, R.id.btnpay, "field 'btnpay'");
        target.txtimg = (ImageView) finder.findRequiredView(source, R.id.txtimg, "field 'txtimg'");
    }

    public void unbind(T target) {
        target.recycleview = null;
        target.back = null;
        target.btnpay = null;
        target.txtimg = null;
    }
}
