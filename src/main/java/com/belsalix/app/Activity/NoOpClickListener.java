/*
 * Click listener whose onClick body is empty, so a click has no effect.
 */
package com.belsalix.app.Activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
