/*
 * Shows a list of LibraryModel entries as cards, each with an optional image, a marker image, a
 * name and a read button. onCreateViewHolder inflates one row, and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the row from the list entry at the holder's
 * position. Tapping the read button either builds a locked-entry dialog, when libraryDate is "Y",
 * or opens the entry's libraryUrl in PdfViewerActivity. The adapter keeps the caller's list rather
 * than a copy.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.StoryListActivity;
import com.belsalix.app.Model.LibraryModel;
import com.belsalix.app.R;
import com.rajat.pdfviewer.PdfViewerActivity;

import app.dialog.AppUtils;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final List<LibraryModel> libraryList;

    public StoryAdapter(StoryListActivity activity, List<LibraryModel> libraryList) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.libraryList = libraryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_of_library, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Holder fields have no access modifier so the generated binder in the same package can assign
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView feature_img;
        TextView feature_name;
        ProgressBar progressbar;
        Button tap_read;
        TextView feature_shortdesc;
        CardView carviewid;
        ImageView blikimg;

        public MyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return libraryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final MyViewHolder holder1 = (MyViewHolder) holder;
        // The position is read from the holder and kept final so the click listeners below can use
        // it; they look the entry up again at click time.
        final int position = holder1.getAdapterPosition();
        // libraryTitle holds the image address here, while libraryImage (below) supplies the
        // visible name.
        String imageUrl = libraryList.get(position).libraryTitle;

        // A libraryId of "Y" puts the new_gif drawable into the marker image; any other value
        // hides the marker.
        if (libraryList.get(position).libraryId.equals("Y")) {
            Glide.with(activity).load(R.drawable.new_gif)
                           .into(holder1.blikimg);
        } else {
            {
                holder1.blikimg.setVisibility(View.GONE);

            }

        }


        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {

            holder1.feature_img.setVisibility(View.VISIBLE);
            holder1.progressbar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> cc = Glide.with(activity)
                                                               .load(imageUrl);
            // Both listener methods hide the spinner; returning false lets Glide still place the
            // image or error result into the target view.
            cc.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder1.progressbar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder1.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            cc.into(holder1.feature_img);
        } else {
            holder1.feature_img.setVisibility(View.GONE);
            holder1.progressbar.setVisibility(View.GONE);
        }
        holder1.feature_name.setText(libraryList.get(position).libraryImage);


        holder1.tap_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A libraryDate of "Y" marks the entry as locked: instead of opening the file, a
                // dialog from dialog_alert_lock_meg gets the entry's description as its title text
                // and an OK button that dismisses it.
                if (libraryList.get(position).libraryDate.equals("Y")) {

                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_alert_lock_meg);

                    Button dialogbtnok = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);

                    TextView textview = dialog.findViewById(R.id.title);
                    // Concatenating with an empty string turns a null description into the text
                    // "null" rather than throwing.
                    textview.setText("" + libraryList.get(position).libraryDescription);
                    dialogbtnok.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });

                } else {
                    String url = "" + libraryList.get(position).libraryUrl;
                    PdfViewerActivity.Companion.getClass();
                    String title = "" + libraryList.get(position).libraryImage;
                    // The viewer receives the url and the entry name, asks where to save each
                    // time, and gets an empty map as its last argument.
                    activity.startActivity(PdfViewerActivity.Companion.launchPdfFromUrl(activity, url, title, com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, java.util.Collections.emptyMap()));
                }
            }


        });
        // The listener has an empty body, so taps on the card itself do nothing.
        holder1.carviewid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
