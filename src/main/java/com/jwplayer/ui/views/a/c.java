/*
 * Adapter for a playlist: most rows are poster views of playlist items, and two extra row types
 * depend on flags. A trailing "more" row appears when n is set and k is not. A card row appears at
 * position l() when k and m are set and n and l are not. m loads a list, sets k and resets the
 * current index j, and l() gives the position after j, wrapping to 0. getItemCount,
 * getItemViewType and the index offset in binding all combine k, l and n, so those flags must
 * agree before the adapter is notified.
 */
package com.jwplayer.ui.views.a;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.controls.p_2;
import com.jwplayer.ui.views.PlaylistPosterView;

import java.util.ArrayList;
import java.util.List;

public final class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int j;
    public boolean k;
    public boolean l;
    public boolean i = false;
    public boolean m = false;
    public boolean n = false;
    public List<PlaylistItem> g = new ArrayList<>();
    public final com.jwplayer.ui.a.c d;
    public final p_2 e;
    public final LifecycleOwner f;
    public final Runnable o;
    public final ImageView h;

    public c(p_2 viewModel, com.jwplayer.ui.a.c imageHelper, LifecycleOwner lifecycleOwner, Runnable runnable, ImageView imageView) {
        this.d = imageHelper;
        this.e = viewModel;
        this.f = lifecycleOwner;
        this.o = runnable;
        this.h = imageView;
    }

    @Override
    public final int getItemCount() {
        List<PlaylistItem> list = this.g;
        // With k unset, a list of one item or fewer shows nothing. Otherwise n adds a slot, and k
        // with l removes one: 5 items with n set and k unset give 6, while 5 items with k and l
        // set give 4.
        if (list != null && (list.size() > 1 || this.k)) {
            int size;
            if (this.n) {
                size = this.g.size() + 1;
            } else {
                size = this.g.size();
            }
            return this.k && this.l ? size - 1 : size;
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i11) {
        if (this.k && i11 == l() && !this.n && !this.l && this.m) {
            return 2;
        }
        // Type 1 is only the extra slot just past the last item, which exists only when n adds it.
        if (i11 == this.g.size() && this.n && !this.k) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i11) {
        int itemViewType = getItemViewType(i11);
        boolean headerFirst = this.l;
        boolean justWatched = false;
        // When l and k are both set, the first item is skipped, so position 0 shows g[1].
        int offset = headerFirst && this.k ? 1 : 0;
        PlaylistItem playlistItem;
        if (itemViewType != 1) {
            playlistItem = this.g.get(offset == 0 ? i11 : i11 + 1);
        } else {
            playlistItem = null;
        }
        int atHeader = i11 == l() ? 1 : 0;
        // With k set, binding the position after the current one also posts that item's image URL
        // to the shared background view; when l is set the URL is taken from g[i11] without the
        // offset.
        if (atHeader != 0 && this.k) {
            String imageUrl = !this.l ? playlistItem.d : this.g.get(i11).d;
            ImageView backgroundImage = this.h;
            backgroundImage.post(new y1.a_2(imageUrl, backgroundImage, 1));
        }
        View itemView = viewHolder.itemView;
        String empty = "";
        p_2 viewModel = this.e;
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    com.jwplayer.ui.views.c cardView = (com.jwplayer.ui.views.c) itemView;
                    String rawTitle = playlistItem.a;
                    cardView.setTitle(rawTitle != null ? Html.fromHtml(rawTitle).toString() : empty);
                    LiveData primaryData = viewModel.D;
                    LifecycleOwner lifecycleOwner = this.f;
                    // removeObservers drops every observer this owner registered, so only the most
                    // recently bound card stays attached to D and E.
                    primaryData.removeObservers(lifecycleOwner);
                    viewModel.D.observe(lifecycleOwner, new c2.b(this, cardView));
                    LiveData secondaryData = viewModel.E;
                    secondaryData.removeObservers(lifecycleOwner);
                    secondaryData.observe(lifecycleOwner, new a2.a_2(cardView, 2));
                    cardView.setOnClickListener(new c2.c(this, i11, 0));
                    return;
                }
            } else {
                ((com.jwplayer.ui.views.d) itemView).setOnClickListener(new c2.a_2(this, 1));
            }
            return;
        }
        PlaylistPosterView posterView = (PlaylistPosterView) itemView;
        String rawTitle = playlistItem.a;
        String title;
        if (rawTitle == null) {
            title = "";
        } else {
            title = Html.fromHtml(rawTitle).toString();
        }
        // The title is shown as plain text with its HTML tags removed, and a null title shows as
        // empty.
        String displayTitle = title != null ? title : empty;
        posterView.b.setText(displayTitle);
        String posterUrl = playlistItem.d;
        ImageView posterImage = posterView.a;
        posterImage.post(new y1.a_2(posterUrl, posterImage, 1));
        Integer duration = playlistItem.D;
        // A missing item duration falls back to PlaylistItem.K, and then to 0.
        if (duration == null) {
            duration = PlaylistItem.K;
        }
        posterView.setDuration(duration != null ? duration.intValue() : 0);
        posterView.setOnClickListener(new c2.c(this, i11, 1));
        // The just-watched mark shows only when k is unset and the view model's index i equals
        // this position.
        posterView.setJustWatchedVisibility(!this.k && viewModel.i.getValue().intValue() == i11 ? true : justWatched);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
        a_2 viewHolder;
        // Type 0 builds a poster view and type 2 a card; any other type builds the "more" view.
        // Creating any holder sets i to true.
        if (i11 != 0) {
            if (i11 != 2) {
                com.jwplayer.ui.views.d moreView = new com.jwplayer.ui.views.d(viewGroup.getContext());
                viewHolder = new a_2(moreView);
            } else {
                com.jwplayer.ui.views.c cardView = new com.jwplayer.ui.views.c(viewGroup.getContext());
                viewHolder = new a_2(cardView);
            }
        } else {
            PlaylistPosterView posterView = new PlaylistPosterView(viewGroup.getContext());
            viewHolder = new a_2(posterView);
        }
        this.i = true;
        return viewHolder;
    }

    public final int l() {
        // Returns 0 when j is the last index and j + 1 otherwise: with 5 items, j = 4 gives 0 and
        // j = 2 gives 3, while j = -1 from m gives 0.
        int lastIndex = this.g.size() - 1;
        int current = this.j;
        if ((lastIndex == current ? 1 : 0) != 0) {
            return 0;
        }
        return current + 1;
    }

    public final void m(List<PlaylistItem> list, boolean z11) {
        // A null list becomes empty. j starts at -1 in k mode, so l() points at position 0, and
        // posting a null URL clears the background image before the refresh.
        this.g = list == null ? new ArrayList<>() : list;
        this.k = z11;
        this.j = 0;
        if (z11) {
            this.j = -1;
        }
        ImageView backgroundImage = this.h;
        backgroundImage.post(new y1.a_2(null, backgroundImage, 1));
        notifyDataSetChanged();
    }

    public final class a_2 extends RecyclerView.ViewHolder {
        public a_2(ViewGroup viewGroup) {
            super(viewGroup);
        }
    }
}
