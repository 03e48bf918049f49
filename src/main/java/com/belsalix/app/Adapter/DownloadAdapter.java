/*
 * Lists downloads in a RecyclerView, using a pdf section or a video section of the
 * item_list_downloads row depending on each item's downloadStatus. Both sections show the item's
 * fileUrl, rendered as HTML, as their title. The list passed in is held by reference, and the
 * activity is used only to obtain the LayoutInflater.
 */
package com.belsalix.app.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.DownloadActivity;
import com.belsalix.app.Model.DownloadModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List<DownloadModel> downloads;

    /**
     * The activity only supplies the inflater's context; no reference to it is kept.
     */
    public DownloadAdapter(DownloadActivity activity, ArrayList<DownloadModel> downloads) {
        inflater = LayoutInflater.from(activity);
        this.downloads = downloads;
    }

    /**
     * Each position is its own view type, so a holder created for one position is not reused for
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Item ids are the positions themselves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_downloads, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The index comes from getAdapterPosition rather than the position argument, and it is
        // used for every read from the list below.
        final int uPosition_staggered = holder.getAdapterPosition();

        // Only the exact string "pdf" selects the pdf section; for example, "video", "PDF" or ""
        // all show the video section. A null downloadStatus throws here.
        if (downloads.get(uPosition_staggered).downloadStatus.equals("pdf")) {
            myViewHolder.laypdf.setVisibility(View.VISIBLE);
            myViewHolder.layvideo.setVisibility(View.GONE);
        } else {
            myViewHolder.laypdf.setVisibility(View.GONE);
            myViewHolder.layvideo.setVisibility(View.VISIBLE);
        }

        // fileUrl is parsed as HTML into both titles, so the text is ready whichever section is
        // visible.
        myViewHolder.title.setText(Html.fromHtml(downloads.get(uPosition_staggered).fileUrl, Html.FROM_HTML_MODE_COMPACT));
        myViewHolder.titlevideo.setText(Html.fromHtml(downloads.get(uPosition_staggered).fileUrl, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    /**
     * Package-private fields are filled by the ViewBinder during ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView txtdescription;
        TextView txtdate;
        TextView txtviewmore;
        CircleImageView imageview;
        ProgressBar progressBar;
        RelativeLayout laypdf;
        RelativeLayout layvideo;
        TextView titlevideo;
        TextView txtviewmorevideo;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
