package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills the five view fields used by the captcha screen. Each id must exist in
 * captchverification_layout.
 */
public class CapchaVerification$$ViewBinder<T extends CapchaVerification> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtcode = (TextView) finder.a(source, "field 'txtcode'", R.id.txtcode);

        target.txtrefresh = (TextView) finder.a(source, "field 'txtrefresh'", R.id.txtrefresh);

        target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);

        target.txtentercode = (EditText) finder.a(source, "field 'txtentercode'", R.id.txtentercode);

        target.btnsubmit = (Button) finder.a(source, "field 'btnsubmit'", R.id.btnsubmit);
    }

    /**
     * Leaves every view field null; listeners must not run after this.
     */
    public void unbind(T target) {
        target.txtcode = null;
        target.txtrefresh = null;
        target.back = null;
        target.txtentercode = null;
        target.btnsubmit = null;
    }
}
