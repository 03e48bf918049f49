/*
 * Connects an InstallmentAdapter row holder to its views. bind looks up each field's view by id in
 * the row and casts it to its widget type, and unbind nulls the same fields. Every lookup uses
 * findRequiredView, so the row layout must contain each of these ids.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the seven views of new_installment_item_list by id. TransactionDetailsEMIInstallmentAdapter uses the same
 * layout, and its binder also needs btninstallmentview.
 */
public class InstallmentAdapter$MyViewHolder$$ViewBinder<T extends InstallmentAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Clears all seven fields that bind sets, so a released holder keeps no view references.
     */
    public void unbind(T target) {
        target.txtin1 = null;
        target.txtin2 = null;
        target.txtin3 = null;
        target.laywhite = null;
        target.laybtn = null;
        target.btninstallment = null;
        target.txtindate = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The string argument names the field in the message ButterKnife reports when the id is
        // not found.
        target.txtin1 = (TextView) finder.findRequiredView(source, R.id.txtin1, "field 'txtin1'");
        target.txtin2 = (TextView) finder.findRequiredView(source, R.id.txtin2, "field 'txtin2'");
        target.txtin3 = (TextView) finder.findRequiredView(source, R.id.txtin3, "field 'txtin3'");
        target.laywhite = (LinearLayout) finder.findRequiredView(source, R.id.laywhite, "field 'laywhite'");
        target.laybtn = (LinearLayout) finder.findRequiredView(source, R.id.laybtn, "field 'laybtn'");
        target.btninstallment = (Button) finder.findRequiredView(source, R.id.btninstallment, "field 'btninstallment'");
        target.txtindate = (TextView) finder.findRequiredView(source, R.id.txtindate, "field 'txtindate'");
    }
}
