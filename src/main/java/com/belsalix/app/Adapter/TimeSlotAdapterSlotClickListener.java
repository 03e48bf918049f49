/*
 * Handles a click on a time-slot box. It stores the captured position as the adapter's selection,
 * tells the adapter's listener, then calls notifyDataSetChanged so every row rebinds with the new
 * blue or gray background.
 */
package com.belsalix.app.Adapter;

import android.view.View;

class TimeSlotAdapterSlotClickListener implements View.OnClickListener {

    public final TimeSlotAdapter adapter;
    public final int position;
    public final TimeSlotAdapter.MyViewHolder holder;

    public TimeSlotAdapterSlotClickListener(TimeSlotAdapter adapter, int position, TimeSlotAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Set first, so the listener and the rebind both see the new selection.
        this.adapter.selectedPosition = this.position;
        this.adapter.listener.onItemClick(this.adapter.selectedPosition);
        this.adapter.notifyDataSetChanged();
    }
}
