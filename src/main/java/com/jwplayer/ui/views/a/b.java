/*
 * RecyclerView adapter listing chapter cues. Each row shows a thumbnail that the view model looks
 * up by the cue's start time, along with the cue title and its start time as a formatted
 * timestamp. The caller passes in the Formatter and StringBuilder, and every bind reuses them for
 * formatting instead of allocating new ones. The cue list e may be null, and then the count is
 * zero, so no row is ever bound.
 */
package com.jwplayer.ui.views.a;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.controls.g;
import com.longtailvideo.jwplayer.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class b extends RecyclerView.Adapter {
    public final Formatter f;
    public final StringBuilder g;
    public List<VttCue> e;
    public final g d;

    public b(g viewModel, Formatter formatter, StringBuilder timeBuilder) {
        this.f = formatter;
        this.g = timeBuilder;
        this.e = new ArrayList<>();
        this.d = viewModel;
    }

    @Override
    public final int getItemCount() {
        List<VttCue> list = this.e;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i11) {
        a_2 chapterViewHolder = (a_2) viewHolder;
        VttCue vttCue = this.e.get(i11);
        View itemView = chapterViewHolder.itemView;
        // The row's tag is set to this cue, replacing any cue from an earlier bind, and the click
        // listener made next receives this adapter with the argument 0.
        itemView.setTag(vttCue);
        itemView.setOnClickListener(new c2.a_2(this, 0));
        Bitmap bitmap = this.d.i.getThumbnail(vttCue.b);
        ImageView thumbnailView = chapterViewHolder.w;
        // When no thumbnail exists, the image is set to GONE rather than left blank, so the row
        // collapses around the text.
        if (bitmap != null) {
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageBitmap(bitmap);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }
        chapterViewHolder.u.setText(vttCue.a);
        // b is read as whole seconds; for example b = 75 gives 75000 ms, which getStringForTime
        // formats as "01:15".
        long millis = TimeUnit.SECONDS.toMillis((long) vttCue.b);
        String timestamp = Util.getStringForTime(this.g, this.f, millis);
        chapterViewHolder.v.setText(timestamp);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.components_chapters_item, viewGroup, false);
        return new a_2(itemView);
    }

    /**
     * Caches the title, timestamp and thumbnail views of a chapter row.
     */
    public final class a_2 extends RecyclerView.ViewHolder {
        public final TextView u;
        public final TextView v;
        public final ImageView w;

        public a_2(View view) {
            super(view);
            this.u = (TextView) view.findViewById(R.id.chapter_title);
            this.v = (TextView) view.findViewById(R.id.chapter_timestamp);
            this.w = (ImageView) view.findViewById(R.id.chapter_img);
        }
    }
}
