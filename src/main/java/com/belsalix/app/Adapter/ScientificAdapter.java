/*
 * Shows a list of ScientificModel entries as cards, each with a description, an optional image
 * fetched with Glide, and two tap targets that open the entry's web page. onBindViewHolder fills
 * one row and hands a ScientificImageListener the holder, so the spinner hides once the load ends.
 * It also attaches click listeners that keep the adapter and the row index and read the item when
 * tapped. The activity and item list passed in reach those listeners through public fields.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Activity.ScientificEvidenceActivity;
import com.belsalix.app.Model.ScientificModel;
import com.belsalix.app.R;

import java.util.List;

public class ScientificAdapter extends RecyclerView.Adapter<ScientificAdapter.MyViewHolder> {
    public final Activity context;
    public final List<ScientificModel> items;
    public final LayoutInflater inflater;

    public ScientificAdapter(ScientificEvidenceActivity scientificEvidenceActivity, List<ScientificModel> items) {
        this.context = scientificEvidenceActivity;
        this.inflater = LayoutInflater.from(scientificEvidenceActivity);
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_list_of_scientific, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Ids equal positions, so an item's id changes whenever the items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The index comes from the holder rather than the position argument, and the click
        // listeners capture it, so they keep the index as it was at this bind.
        final int p = holder.getAdapterPosition();
        holder.scientific_name.setText(items.get(p).scientificDescription);

        // The image and spinner show only when scientificTitle, used here as the image source, is
        // non-null and non-empty; otherwise both are GONE, which also resets a recycled row that
        // showed an image.
        if (items.get(p).scientificTitle!=null && !items.get(p).scientificTitle.isEmpty() && !items.get(p).scientificTitle.equals("")) {
            holder.scientific_img.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(p).scientificTitle);
            builder.listener(new ScientificImageListener(holder));
            builder.into(holder.scientific_img);
        } else {
            holder.scientific_img.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.read_source.setOnClickListener(new ScientificReadSourceListener(this, p));
        holder.cardview.setOnClickListener(new ScientificCardListener(this, p));
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView scientific_img;
        TextView scientific_name;
        TextView imgtitleSource;
        Button read_source;
        ProgressBar progressBar;
        CardView cardview;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
