/*
 * Shows Kundlimodel entries as collapsible rows. Each row shows an HTML title, and its kundliUrl
 * text appears as HTML in a description only after the open strip is tapped. The open and close
 * images come in two sets, chosen by the language code given to the constructor. Every bind resets
 * the row to collapsed, so a recycled holder never shows another item's expanded description.
 */
package com.belsalix.app.Adapter;

import static android.text.Html.FROM_HTML_MODE_COMPACT;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.KundliDetailsActivity;
import com.belsalix.app.Model.Kundlimodel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class KundlipopAdapter extends RecyclerView.Adapter<KundlipopAdapter.MyViewHolder> {
    public final LayoutInflater inflater;
    public final ArrayList<Kundlimodel> items;
    /**
     * Only the exact value "EN" selects the English images, and any other code selects the hi set.
     * A null value throws when the row is bound.
     */
    public final String language;

    public KundlipopAdapter(KundliDetailsActivity context, ArrayList<Kundlimodel> listItems, String language) {
        this.inflater = LayoutInflater.from(context);
        this.items = listItems;
        this.language = language;
    }

    @Override
    public long getItemId(int i) {
        // Every row returns -1, the value RecyclerView uses for NO_ID, so items have no stable
        // ids.
        return -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(this.inflater.inflate(R.layout.kundli_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        final int position = holder.getAdapterPosition();
        if (language.equals("EN")) {
            holder.open.setImageResource(R.drawable.kundli_tap_en);
            holder.close.setImageResource(R.drawable.kundli_tap_en_close);
        } else {
            holder.open.setImageResource(R.drawable.kundli_tap_hi);
            holder.close.setImageResource(R.drawable.kundli_tap_hi_close);
        }
        holder.title.setText(Html.fromHtml(this.items.get(position).kundliTitle, FROM_HTML_MODE_COMPACT));
        // Collapsed state is set on every bind: description and close strip hidden, open strip
        // shown.
        holder.dec.setVisibility(GONE);
        holder.laytopbclose3.setVisibility(GONE);
        holder.laytopb3.setVisibility(VISIBLE);
        // The description is filled only when the row opens. Then the two strips swap, so exactly
        // one of them is visible.
        holder.laytopb3.setOnClickListener(view -> {
            holder.dec.setText(Html.fromHtml(items.get(position).kundliUrl, FROM_HTML_MODE_COMPACT));
            holder.dec.setVisibility(VISIBLE);
            holder.laytopbclose3.setVisibility(VISIBLE);
            holder.laytopb3.setVisibility(GONE);
        });
        // Closing hides the description and swaps the strips back but leaves its text, which the
        // next open overwrites.
        holder.laytopbclose3.setOnClickListener(view -> {
            holder.dec.setVisibility(GONE);
            holder.laytopbclose3.setVisibility(GONE);
            holder.laytopb3.setVisibility(VISIBLE);
        });
    }

    /**
     * ButterKnife.bind fills these six fields through KundlipopAdapter$MyViewHolder$$ViewBinder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TextView dec;

        RelativeLayout laytopb3;

        RelativeLayout laytopbclose3;

        ImageView open;

        ImageView close;

        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
