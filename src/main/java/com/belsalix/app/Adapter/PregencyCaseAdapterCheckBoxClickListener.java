/*
 * Keeps a checklist item's pregencyCompleted flag in step with its checkbox: each tap reads the
 * row index from the checkbox tag set at bind and inverts the flag in the adapter's list.
 */
package com.belsalix.app.Adapter;

import android.view.View;

class PregencyCaseAdapterCheckBoxClickListener implements View.OnClickListener {

    public final PregencyCaseAdapter.MyViewHolder holder;
    public final PregencyCaseAdapter adapter;

    public PregencyCaseAdapterCheckBoxClickListener(PregencyCaseAdapter adapter, PregencyCaseAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Integer pos = (Integer) holder.checkBox.getTag();
        if (adapter.items.get(pos).pregencyCompleted) {
            adapter.items.get(pos).pregencyCompleted = false;
        } else {
            adapter.items.get(pos).pregencyCompleted = true;
        }
    }
}
