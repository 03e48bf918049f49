/*
 * Keeps the text view given at construction, and each click hands that same view to the
 * dashboard's showDatePicker, so one listener per field keeps each date tied to the field tapped.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.TextView;

/**
 * Opens the dashboard's date picker for the given text view.
 */
class FreeUserDashboardBookingDateClickListener implements View.OnClickListener
{
    public final FreeUserDashboard dashboard;
    public final TextView editText;
    
    public FreeUserDashboardBookingDateClickListener(final FreeUserDashboard dashboard, final TextView editText) {
        this.dashboard = dashboard;
        this.editText = editText;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dashboard.showDatePicker(this.editText);
    }
}
