/*
 * Fills the five view fields of a KundaliReportAdapter.MyViewHolder with views looked up by id in
 * the given source, and clears them on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class KundaliReportAdapter$MyViewHolder$$ViewBinder<T extends KundaliReportAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name if the layout has no view with that id, so
        // a renamed id in item_allkundali_plan_layout breaks binding here.
        target.txtin1 = (TextView) finder.findRequiredView(source, R.id.txtin1, "field 'txtin1'");
        target.txtin2 = (TextView) finder.findRequiredView(source, R.id.txtin2, "field 'txtin2'");
        target.laywhite = (LinearLayout) finder.findRequiredView(source, R.id.laywhite, "field 'laywhite'");
        target.txtindate = (TextView) finder.findRequiredView(source, R.id.txtindate, "field 'txtindate'");
        target.btninstallmentview = (Button) finder.findRequiredView(source, R.id.btninstallmentview, "field 'btninstallmentview'");
    }

    /**
     * Nulling every field drops the holder's references to its views.
     */
    public void unbind(T target) {
        target.txtin1 = null;
        target.txtin2 = null;
        target.laywhite = null;
        target.txtindate = null;
        target.btninstallmentview = null;
    }
}
