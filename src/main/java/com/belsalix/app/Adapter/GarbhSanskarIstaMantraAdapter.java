/*
 * Shows GarbhInsideMusicMantraModel entries as rows with an image, title, effect type, ideal time
 * and text, and forwards row taps to an ItemClickListener. onCreateViewHolder inflates one row
 * layout, and MyViewHolder binds its views through ButterKnife. onBindViewHolder loads the image
 * with Glide, fills the texts and wires three click handlers. The like and selected-like icons
 * swap visibility, a state kept only in the views. A tap on the row passes its position to the
 * listener.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belsalix.app.Audio.ItemClickListener;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class GarbhSanskarIstaMantraAdapter extends RecyclerView.Adapter {
    public final List<GarbhInsideMusicMantraModel> mantras;
    public final LayoutInflater inflater;
    public final Activity activity;


    public final ItemClickListener listener;

    /**
     * The MusicPlayerKC is stored as an Activity and supplies both the inflater and the Glide
     * context. The mantra list is kept by reference, not copied.
     */
    public GarbhSanskarIstaMantraAdapter(MusicPlayerKC activity, ArrayList<GarbhInsideMusicMantraModel> mantras, ItemClickListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

        this.mantras = mantras;

        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the position it was
        // made for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.item_ista_mantra_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position1) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The holder's adapter position, not position1, selects the model used for every field and
        // is captured by the row click handler.
        final int position = holder.getAdapterPosition();


        Glide.with(activity).load(mantras.get(position).imageUrl).into(viewHolder.raag_img);

        viewHolder.music_name.setText(mantras.get(position).title);

        viewHolder.effect_type.setText(mantras.get(position).effectType);
        viewHolder.ideal_time.setText(mantras.get(position).idealTime);
        viewHolder.texti.setText(mantras.get(position).text);

        // Tapping like hides it and shows selectlikebtn, and the next handler reverses this.
        // Nothing is written to the model, so the choice lives only in this holder's views.
        viewHolder.like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.like_btn.setVisibility(View.GONE);
                viewHolder.selectlikebtn.setVisibility(View.VISIBLE);
            }
        });


        viewHolder.selectlikebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.selectlikebtn.setVisibility(View.GONE);
                viewHolder.like_btn.setVisibility(View.VISIBLE);

            }
        });

        viewHolder.fullviewid.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public void onClick(View v) {
                // The position passed here is the one captured when the row was bound.
                listener.onItemClick(position);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView music_name;

        TextView effect_type;

        TextView ideal_time;

        ImageView raag_img;

        ImageView like_btn;

        ImageView selectlikebtn;

        View views;

        RelativeLayout musiclist;

        LinearLayout fullviewid;


        TextView effect;

        TextView txt_ideal_time;

        TextView texti;

        TextView txtPlayclick;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify a list slot rather than a mantra.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        return mantras == null ? 0 : mantras.size();
    }

}
