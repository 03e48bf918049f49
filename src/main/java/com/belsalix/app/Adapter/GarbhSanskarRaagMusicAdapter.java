/*
 * Shows music items from GarbhInsideMusicMantraModel in a RecyclerView, one row per item, inflated
 * from item_list_of_garbhmusic_mantra and bound by ButterKnife in MyViewHolder. onBindViewHolder
 * loads the item's image with Glide, sets four text fields and wires three click targets. Two like
 * icons toggle a liked state that lives only in this adapter's likedItems set. The fullviewid
 * layout passes the row index to the ItemClickListener.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belsalix.app.Audio.ItemClickListener;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class GarbhSanskarRaagMusicAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is stored, not a copy, so getItemCount and every bind read its
     * current contents.
     */
    public final List<GarbhInsideMusicMantraModel> musicList;
    public final LayoutInflater inflater;
    public final ItemClickListener itemClickListener;
    public final Activity activity;
    /**
     * Backed by an IdentityHashMap, so membership is by object identity: two models with equal
     * fields are liked separately, and a model replaced in musicList by a new object starts
     * unliked.
     */
    private final Set<GarbhInsideMusicMantraModel> likedItems = Collections.newSetFromMap(new IdentityHashMap<GarbhInsideMusicMantraModel, Boolean>());
    public GarbhSanskarRaagMusicAdapter(AppCompatActivity activity, ArrayList<GarbhInsideMusicMantraModel> musicList, ItemClickListener itemClickListener) {
        this.activity = activity;
        // Created once from the activity and reused for every row that onCreateViewHolder
        // inflates.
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
        // The cast is needed because the adapter extends the raw RecyclerView.Adapter;
        // onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder viewHolder1 = (MyViewHolder) viewHolder;
        // Rows are indexed by holder.getAdapterPosition(), not by the i argument.
        int position = viewHolder1.getAdapterPosition();

        Glide.with(activity).load(musicList.get(position).image).into(viewHolder1.raag_img);
        viewHolder1.music_name.setText(musicList.get(position).title);
        viewHolder1.effect_type.setText(musicList.get(position).effectType);
        viewHolder1.ideal_time.setText(musicList.get(position).idealTime);
        viewHolder1.texti.setText(musicList.get(position).text);

        // The liked state is kept in likedItems and shown by which of like_btn and selectlikebtn is
        // visible. Nothing is written to musicList or sent to itemClickListener.
        final GarbhInsideMusicMantraModel item = musicList.get(position);
        // Both icons are set on every bind because holders are recycled. Example: a holder that
        // showed liked item A is reused for unliked item B, so liked is false, like_btn becomes
        // VISIBLE and selectlikebtn GONE.
        boolean liked = likedItems.contains(item);
        viewHolder1.like_btn.setVisibility(liked ? View.GONE : View.VISIBLE);
        viewHolder1.selectlikebtn.setVisibility(liked ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind and capture item, so a click on a recycled holder
        // changes the item it now shows.
        viewHolder1.like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adding an item already in the set changes nothing, so repeated clicks are
                // harmless.
                likedItems.add(item);
                viewHolder1.like_btn.setVisibility(View.GONE);
                viewHolder1.selectlikebtn.setVisibility(View.VISIBLE);


            }
        });

        viewHolder1.selectlikebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                likedItems.remove(item);
                viewHolder1.selectlikebtn.setVisibility(View.GONE);
                viewHolder1.like_btn.setVisibility(View.VISIBLE);


            }
        });
        viewHolder1.fullviewid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // position was read when the row was bound, and that stored index is what the listener
            // receives.
            itemClickListener.onItemClick(position);

            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView;

        // attachToRoot is false because RecyclerView attaches the row itself; viewGroup only
        // supplies layout parameters.
        itemView = inflater.inflate(R.layout.item_list_of_garbhmusic_mantra, viewGroup, false);

        return new GarbhSanskarRaagMusicAdapter.MyViewHolder(itemView);
    }

    /**
     * A non-static inner class, so each holder references its adapter. The fields are
     * package-private so that the ViewBinder in the same package can assign them.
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
            // Fills every view field through the matching ViewBinder. It must stay in the
            // constructor, because onBindViewHolder reads the fields straight away.
            ButterKnife.bind(this, itemView);


        }
    }

}
