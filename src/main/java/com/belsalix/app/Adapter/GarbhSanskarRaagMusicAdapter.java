package com.belsalix.app.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belsalix.app.Audio.ItemClickListener;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder has to cast its holder. onCreateViewHolder always
 * returns a MyViewHolder, which keeps that cast valid.
 */
public class GarbhSanskarRaagMusicAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy. Later changes to it show only once the adapter
     * is notified.
     */
    public final List<GarbhInsideMusicMantraModel> musicList;
    public final LayoutInflater inflater;
    public final ItemClickListener itemClickListener;
    public final Activity activity;
    public GarbhSanskarRaagMusicAdapter(AppCompatActivity activity, ArrayList<GarbhInsideMusicMantraModel> musicList, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.musicList = musicList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder viewHolder1 = (MyViewHolder) viewHolder;
        // Rows are indexed by holder.getAdapterPosition(), not by the i argument.
        int position = viewHolder1.getAdapterPosition();

        Glide.with(activity).load(musicList.get(position).image).into(viewHolder1.raag_img);
        viewHolder1.music_name.setText(musicList.get(position).title);
        viewHolder1.effect_type.setText(musicList.get(position).effectType);
        viewHolder1.ideal_time.setText(musicList.get(position).idealTime);
        viewHolder1.texti.setText(musicList.get(position).text);

        // The liked state lives only in which of like_btn and selectlikebtn is visible. Nothing is
        // written to musicList or sent to itemClickListener.
        viewHolder1.like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewHolder1.like_btn.setVisibility(View.GONE);
                viewHolder1.selectlikebtn.setVisibility(View.VISIBLE);


            }
        });

        viewHolder1.selectlikebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewHolder1.selectlikebtn.setVisibility(View.GONE);
                viewHolder1.like_btn.setVisibility(View.VISIBLE);


            }
        });
        viewHolder1.fullviewid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // Sends the index captured when this row was bound. A list change without a rebind
            // reports the old index.
            itemClickListener.onItemClick(position);

            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView;

        itemView = inflater.inflate(R.layout.item_list_of_garbhmusic_mantra, viewGroup, false);

        return new GarbhSanskarRaagMusicAdapter.MyViewHolder(itemView);
    }

    /**
     * Fields are package-private because GarbhSanskarRaagMusicAdapter$MyViewHolder$$ViewBinder, in
     * this same package, assigns and clears them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView raag_img;
        TextView music_name;
        TextView effect_type;
        TextView ideal_time;
        ImageView like_btn;
        ImageView selectlikebtn;
        View views;
        RelativeLayout musiclist;

        LinearLayout fullviewid;

        TextView effect;
        TextView txt_ideal_time;

        TextView texti;
        TextView txtPlayclick;



        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

}
