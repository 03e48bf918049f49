package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

/**
 * Assigns HelpActivity's view fields from its layout by resource id. unbind clears them to null.
 */
public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.privacy_policy = (LinearLayout) finder.a(source, "field 'privacy_policy'", R.id.privacy_policy);
    target.terms_of_use = (LinearLayout) finder.a(source, "field 'terms_of_use'", R.id.terms_of_use);
    target.process_flow_service = (LinearLayout) finder.a(source, "field 'process_flow_service'", R.id.process_flow_service);
    target.minimum_requirement = (LinearLayout) finder.a(source, "field 'minimum_requirement'", R.id.minimum_requirement);
    target.faq = (LinearLayout) finder.a(source, "field 'faq'", R.id.faq);
    // back doubles as a field and a click target. DebouncingOnClickListener drops rapid repeat
    // taps.
    view = finder.a(source, "field 'back' and method 'backButton'", R.id.back);
    target.back = (LinearLayout) view;
    // This repeats onBackPressed's navigation without calling super.onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // planType is read when the click happens, so the value set in onCreate applies.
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
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * All twelve view fields are null after this, so click handlers must not run later.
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
