/*
 * Wires HelpActivity's fields to the views in its layout and adds click handling to the back
 * control. ButterKnife.bind calls bind once the content view is set, and unbind clears the same
 * twelve references. Each lookup uses findRequiredView, so a layout missing any of these ids fails
 * at bind time with the given field description instead of leaving a null field.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.privacy_policy = (LinearLayout) finder.findRequiredView(source, R.id.privacy_policy, "field 'privacy_policy'");
    target.terms_of_use = (LinearLayout) finder.findRequiredView(source, R.id.terms_of_use, "field 'terms_of_use'");
    target.process_flow_service = (LinearLayout) finder.findRequiredView(source, R.id.process_flow_service, "field 'process_flow_service'");
    target.minimum_requirement = (LinearLayout) finder.findRequiredView(source, R.id.minimum_requirement, "field 'minimum_requirement'");
    target.faq = (LinearLayout) finder.findRequiredView(source, R.id.faq, "field 'faq'");
    // The back view is held in a local so that it can both fill the field and receive the listener
    // below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'backButton'");
    target.back = (LinearLayout) view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // planType is read at click time, not at bind time. HelpActivity.onCreate sets it from the
        // session after bind, so the click sees the stored user type. Either branch returns to
        // FreeHomeActivity with a slide-right transition and finishes this screen.
        if (target.planType.equals("free")) {
          target.startActivity(new Intent(target, FreeHomeActivity.class));
          target.finish();
          target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
          target.startActivity(new Intent(target, FreeHomeActivity.class));
          target.finish();
          target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
      }
    });
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Nulls every reference set by bind so the activity's views are not held after unbinding. The
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.privacy_policy = null;
    target.terms_of_use = null;
    target.process_flow_service = null;
    target.minimum_requirement = null;
    target.faq = null;
    target.back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
  }
}
