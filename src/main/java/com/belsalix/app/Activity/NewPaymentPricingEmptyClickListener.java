/*
 * Click listener with an empty body, so taps on a view that uses it do nothing.
 */
package com.belsalix.app.Activity;

import android.view.View;

class NewPaymentPricingEmptyClickListener implements View.OnClickListener {
    public NewPaymentPricingEmptyClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
