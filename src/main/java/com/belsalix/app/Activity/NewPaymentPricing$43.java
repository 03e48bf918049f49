package com.belsalix.app.Activity;

import android.view.View;

/**
 * Click handler with no effect; clicks reach it and are dropped.
 */
class NewPaymentPricing$43 implements View.OnClickListener {
    public NewPaymentPricing$43() {
    }

    @Override
    public final void onClick(View v) {
    }
}
