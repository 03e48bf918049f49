/*
 * Click handler for a row's read_source button that acts the same as ScientificCardListener, using
 * the adapter and the row index captured at bind time.
 */
package com.belsalix.app.Adapter;

import android.content.Intent;
import android.view.View;

import com.belsalix.app.Activity.ScientificWebpageActivity;

class ScientificReadSourceListener implements View.OnClickListener {
    public final ScientificAdapter adapter;
    public final int p;

    public ScientificReadSourceListener(ScientificAdapter scientificAdapter, int p) {
        this.adapter = scientificAdapter;
        this.p = p;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens for an empty scientificImage; otherwise the web page screen opens with
        // webUrl and name extras.
        if (!adapter.items.get(p).scientificImage.equals("")) {
            Intent intent = new Intent(adapter.context, ScientificWebpageActivity.class);
            intent.putExtra("webUrl", adapter.items.get(p).scientificImage);
            intent.putExtra("name", adapter.items.get(p).scientificDescription);
            adapter.context.startActivity(intent);
        }
    }
}
