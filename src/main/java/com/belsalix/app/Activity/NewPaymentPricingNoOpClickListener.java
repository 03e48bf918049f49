/*
 * Click listener that ignores every click, and its empty onClick leaves all state and views
 * untouched.
 */
package com.belsalix.app.Activity;

import android.view.View;

class NewPaymentPricingNoOpClickListener implements View.OnClickListener {
    public NewPaymentPricingNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
