/*
 * Handles taps on the back control set up by the view binder. When planType is "free" it sends the
 * user to GarbhSanskarActivity, otherwise to GarbhSanskarPaidActivity, then finishes this screen
 * with a slide animation. Because it extends DebouncingOnClickListener, rapid repeat taps collapse
 * into one doClick.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

class ReportProblemActivityBackButtonListener extends DebouncingOnClickListener {
  public final ReportProblemActivity target;

  public ReportProblemActivityBackButtonListener(ReportProblemActivity activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View p0) {
    if (this.target.planType.equals("free")) {
      this.target.startActivity(new Intent(this.target, GarbhSanskarActivity.class));
      this.target.finish();
      this.target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    } else {
      this.target.startActivity(new Intent(this.target, GarbhSanskarPaidActivity.class));
      this.target.finish();
      this.target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
  }
}
