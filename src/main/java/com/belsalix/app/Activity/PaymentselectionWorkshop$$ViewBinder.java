/*
 * Binds the seven views that PaymentselectionWorkshop uses. bind looks each one up by id and
 * stores it in the activity's field of the same role, and unbind clears those same fields.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PaymentselectionWorkshop$$ViewBinder<T extends PaymentselectionWorkshop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the inflated layout, and the quoted field
        // name appears in that error. The first four targets are cast to LinearLayout; the last
        // three stay plain View.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.laypaytm = (LinearLayout) finder.findRequiredView(source, R.id.laypaytm, "field 'laypaytm'");
        target.layrazorpay = (LinearLayout) finder.findRequiredView(source, R.id.layrazorpay, "field 'layrazorpay'");
        target.layeasypay = (LinearLayout) finder.findRequiredView(source, R.id.layeasypay, "field 'layeasypay'");
        target.viewpaytm = finder.findRequiredView(source, R.id.viewpaytm, "field 'viewpaytm'");
        target.viewrazorpay = finder.findRequiredView(source, R.id.viewrazorpay, "field 'viewrazorpay'");
        target.easypayline = finder.findRequiredView(source, R.id.easypayline, "field 'easypayline'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once the binding ends.
        target.relative_back = null;
        target.laypaytm = null;
        target.layrazorpay = null;
        target.layeasypay = null;
        target.viewpaytm = null;
        target.viewrazorpay = null;
        target.easypayline = null;
    }
}
