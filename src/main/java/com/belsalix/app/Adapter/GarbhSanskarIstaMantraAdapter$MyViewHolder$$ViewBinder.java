/*
 * Attaches the thirteen views of a mantra row to the matching fields of
 * GarbhSanskarIstaMantraAdapter.MyViewHolder and releases them. bind is reached through
 * ButterKnife.bind in the holder constructor. It looks up each view by id with findRequiredView,
 * which fails with the quoted field name if the row layout lacks that id. unbind sets every field
 * to null, so the holder no longer references the row's views.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class GarbhSanskarIstaMantraAdapter$MyViewHolder$$ViewBinder<T extends GarbhSanskarIstaMantraAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.music_name = (TextView) finder.findRequiredView(source, R.id.music_name, "field 'music_name'");
        target.effect_type = (TextView) finder.findRequiredView(source, R.id.effect_type, "field 'effect_type'");
        target.ideal_time = (TextView) finder.findRequiredView(source, R.id.ideal_time, "field 'ideal_time'");
        // Field and id names differ here: raag_img is bound to raag_one, and like_btn to likebtn.
        // Renaming either side must keep these pairs matched.
        target.raag_img = (ImageView) finder.findRequiredView(source, R.id.raag_one, "field 'raag_img'");
        target.like_btn = (ImageView) finder.findRequiredView(source, R.id.likebtn, "field 'like_btn'");
        target.selectlikebtn = (ImageView) finder.findRequiredView(source, R.id.selectlikebtn, "field 'selectlikebtn'");
        // views is assigned as a plain View with no cast, so its id may refer to any widget type.
        target.views = finder.findRequiredView(source, R.id.views, "field 'views'");
        target.musiclist = (RelativeLayout) finder.findRequiredView(source, R.id.musiclist, "field 'musiclist'");
        target.fullviewid = (LinearLayout) finder.findRequiredView(source, R.id.fullviewid, "field 'fullviewid'");
        target.effect = (TextView) finder.findRequiredView(source, R.id.effect, "field 'effect'");
        target.txt_ideal_time = (TextView) finder.findRequiredView(source, R.id.txt_ideal_time, "field 'txt_ideal_time'");
        target.texti = (TextView) finder.findRequiredView(source, R.id.texti, "field 'texti'");
        target.txtPlayclick = (TextView) finder.findRequiredView(source, R.id.txtPlayclick, "field 'txtPlayclick'");
    }

    public void unbind(T target) {
        target.music_name = null;
        target.effect_type = null;
        target.ideal_time = null;
        target.raag_img = null;
        target.like_btn = null;
        target.selectlikebtn = null;
        target.views = null;
        target.musiclist = null;
        target.fullviewid = null;
        target.effect = null;
        target.txt_ideal_time = null;
        target.texti = null;
        target.txtPlayclick = null;
    }
}
