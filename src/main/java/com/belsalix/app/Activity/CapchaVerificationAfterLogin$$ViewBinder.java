/*
 * Copies the five views of the captcha layout into the fields of a CapchaVerificationAfterLogin
 * activity on bind, and sets those fields back to null on unbind.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class CapchaVerificationAfterLogin$$ViewBinder<T extends com.belsalix.app.Activity.CapchaVerificationAfterLogin> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding fails at once if the layout lacks one of these
   * ids; the quoted text names the field in that failure, and each cast must match the layout's
   * view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.txtcode = (TextView) finder.findRequiredView(source, R.id.txtcode, "field 'txtcode'");
    target.txtrefresh = (TextView) finder.findRequiredView(source, R.id.txtrefresh, "field 'txtrefresh'");
    target.txtentercode = (EditText) finder.findRequiredView(source, R.id.txtentercode, "field 'txtentercode'");
    target.btnsubmit = (Button) finder.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.txtcode = null;
    target.txtrefresh = null;
    target.txtentercode = null;
    target.btnsubmit = null;
  }
}
