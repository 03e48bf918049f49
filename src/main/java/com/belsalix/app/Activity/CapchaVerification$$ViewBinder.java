/*
 * Connects CapchaVerification's five view fields, the code display, refresh link, back button,
 * code input and submit button, to views of the inflated layout by resource id. bind fills and
 * casts them; unbind sets the same five back to null.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class CapchaVerification$$ViewBinder<T extends CapchaVerification> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtcode = (TextView) finder.findRequiredView(source, R.id.txtcode, "field 'txtcode'");

        target.txtrefresh = (TextView) finder.findRequiredView(source, R.id.txtrefresh, "field 'txtrefresh'");

        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");

        target.txtentercode = (EditText) finder.findRequiredView(source, R.id.txtentercode, "field 'txtentercode'");

        target.btnsubmit = (Button) finder.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit'");
    }

    /**
     * Clears exactly the fields that bind assigned.
     */
    public void unbind(T target) {
        target.txtcode = null;
        target.txtrefresh = null;
        target.back = null;
        target.txtentercode = null;
        target.btnsubmit = null;
    }
}
