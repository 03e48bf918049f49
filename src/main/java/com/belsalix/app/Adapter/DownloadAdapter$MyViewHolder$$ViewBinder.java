/*
 * Binds the ten views of a downloads list row into DownloadAdapter.MyViewHolder, and unbind nulls
 * each of them. Two RelativeLayouts, laypdf and layvideo, are separate sections of the row: the
 * pdf section holds title, description, date, view-more text, a circular image and a progress bar,
 * and the video section has its own title and view-more text.
 */
package com.belsalix.app.Adapter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DownloadAdapter$MyViewHolder$$ViewBinder<T extends DownloadAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails if item_list_downloads lacks the id; the quoted field name appears in
        // the error.
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.txtdescription = (TextView) finder.findRequiredView(source, R.id.txtdescription, "field 'txtdescription'");
        target.txtdate = (TextView) finder.findRequiredView(source, R.id.txtdate, "field 'txtdate'");
        target.txtviewmore = (TextView) finder.findRequiredView(source, R.id.txtviewmore, "field 'txtviewmore'");
        // The image view is cast to CircleImageView, so the layout must use that class for
        // R.id.imageview.
        target.imageview = (CircleImageView) finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        // The adapter toggles these two layouts so that exactly one of them is visible per row.
        target.laypdf = (RelativeLayout) finder.findRequiredView(source, R.id.laypdf, "field 'laypdf'");
        target.layvideo = (RelativeLayout) finder.findRequiredView(source, R.id.layvideo, "field 'layvideo'");
        target.titlevideo = (TextView) finder.findRequiredView(source, R.id.titlevideo, "field 'titlevideo'");
        target.txtviewmorevideo = (TextView) finder.findRequiredView(source, R.id.txtviewmorevideo, "field 'txtviewmorevideo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released while the holder object lives on.
        target.title = null;
        target.txtdescription = null;
        target.txtdate = null;
        target.txtviewmore = null;
        target.imageview = null;
        target.progressBar = null;
        target.laypdf = null;
        target.layvideo = null;
        target.titlevideo = null;
        target.txtviewmorevideo = null;
    }
}
