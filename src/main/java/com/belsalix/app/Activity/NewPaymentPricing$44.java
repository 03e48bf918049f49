package com.belsalix.app.Activity;

import android.view.View;

/**
 * Click handler with no effect; clicks reach it and are dropped.
 */
class NewPaymentPricing$44 implements View.OnClickListener {
    public NewPaymentPricing$44() {
    }

    @Override
    public final void onClick(View v) {
    }
}
