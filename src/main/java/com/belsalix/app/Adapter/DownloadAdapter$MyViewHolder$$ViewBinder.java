package com.belsalix.app.Adapter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up all ten MyViewHolder fields by id in the inflated item, including views the adapter
 * never updates. Each field name matches its id.
 */
public class DownloadAdapter$MyViewHolder$$ViewBinder<T extends DownloadAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.txtdescription = (TextView) finder.a(source, "field 'txtdescription'", R.id.txtdescription);
        target.txtdate = (TextView) finder.a(source, "field 'txtdate'", R.id.txtdate);
        target.txtviewmore = (TextView) finder.a(source, "field 'txtviewmore'", R.id.txtviewmore);
        target.imageview = (CircleImageView) finder.a(source, "field 'imageview'", R.id.imageview);
        target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
        // laypdf and layvideo are the two blocks the adapter switches between by download status.
        target.laypdf = (RelativeLayout) finder.a(source, "field 'laypdf'", R.id.laypdf);
        target.layvideo = (RelativeLayout) finder.a(source, "field 'layvideo'", R.id.layvideo);
        target.titlevideo = (TextView) finder.a(source, "field 'titlevideo'", R.id.titlevideo);
        target.txtviewmorevideo = (TextView) finder.a(source, "field 'txtviewmorevideo'", R.id.txtviewmorevideo);
    }

    @Override
    public void unbind(T target) {
        // Nulls all ten fields, so the holder no longer refers to the item's views.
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
