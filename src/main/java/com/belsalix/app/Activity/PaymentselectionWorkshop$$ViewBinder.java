package com.belsalix.app.Activity;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PaymentselectionWorkshop$$ViewBinder<T extends PaymentselectionWorkshop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
        target.laypaytm = (LinearLayout) finder.a(source, "field 'laypaytm'", R.id.laypaytm);
        target.layrazorpay = (LinearLayout) finder.a(source, "field 'layrazorpay'", R.id.layrazorpay);
        target.layeasypay = (LinearLayout) finder.a(source, "field 'layeasypay'", R.id.layeasypay);
        target.viewpaytm = finder.a(source, "field 'viewpaytm'", R.id.viewpaytm);
        target.viewrazorpay = finder.a(source, "field 'viewrazorpay'", R.id.viewrazorpay);
        target.easypayline = finder.a(source, "field 'easypayline'", R.id.easypayline);
    }

    @Override
    public void unbind(T target) {
        target.relative_back = null;
        target.laypaytm = null;
        target.layrazorpay = null;
        target.layeasypay = null;
        target.viewpaytm = null;
        target.viewrazorpay = null;
        target.easypayline = null;
    }
}
