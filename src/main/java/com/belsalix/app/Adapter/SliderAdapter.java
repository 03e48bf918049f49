/*
 * Feeds a ViewPager2 with slide images loaded by Glide, and makes the list grow as the user nears
 * its end. Binding the holder at the second-to-last index posts refreshRunnable to the pager. The
 * list is then extended and the adapter notified after the current pass, not while the row is
 * being bound.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Model.SliderItems;
import com.belsalix.app.R;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    /**
     * Shared with the caller and grown in place by refreshRunnable.
     */
    public final List<SliderItems> items;
    public final LayoutInflater inflater;
    public final ViewPager2 viewPager;
    public final Activity context;

    // Appends the current slides again so the pager keeps scrolling.
    public final Runnable refreshRunnable = () -> {
        SliderAdapter adapter = SliderAdapter.this;
        // The list is added onto itself, so slides A B C D become A B C D A B C D.
        adapter.items.addAll(adapter.items);
        adapter.notifyDataSetChanged();
    };

    public SliderAdapter(List<SliderItems> items, ViewPager2 viewPager2, AppCompatActivity context) {
        this.items = items;
        this.viewPager = viewPager2;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SliderAdapter.SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderViewHolder(inflater.inflate(R.layout.slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        final int p = holder.getAdapterPosition();
        String sliderImage = items.get(p).sliderImageUrl;
        RequestBuilder<Drawable> builder = Glide.with(context).load(sliderImage);
        builder.listener(new SliderImageListener());
        builder.into(holder.imageView);
        // With 4 slides this fires at index 2 and the list becomes 8; the next trigger is index 6,
        // which takes it to 16.
        if (p == items.size() - 2) {
            // Posting defers the change, because RecyclerView rejects data-change notifications
            // made while it is laying out and binding rows.
            viewPager.post(refreshRunnable);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            TextView textView = itemView.findViewById(R.id.txt);
        }
    }
}
