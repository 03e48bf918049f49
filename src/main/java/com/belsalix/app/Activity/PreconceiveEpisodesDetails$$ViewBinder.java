/*
 * Connects the fourteen view fields of PreconceiveEpisodesDetails to views in the layout, and
 * disconnects them again. bind looks each id up in the source through the ButterKnife finder and
 * casts the result to the field's type. unbind sets the same fields back to null. bind has to run
 * after the content view is set and before any code reads these fields; the activity calls it
 * right after setContentView and then uses recycle_raag and the click targets straight away.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PreconceiveEpisodesDetails$$ViewBinder<T extends PreconceiveEpisodesDetails> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is not in the layout, and the quoted field name
        // appears in that failure. So a layout that lacks any one of these ids stops binding at
        // that field.
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        // Each cast must match the widget type in the layout; an ImageView id backed by another
        // widget fails here rather than later.
        target.play_btn_en = (ImageView) finder.findRequiredView(source, R.id.play_btn_en, "field 'play_btn_en'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        target.txtishtmantraimage = (ImageView) finder.findRequiredView(source, R.id.txtishtmantraimage, "field 'txtishtmantraimage'");
        target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.gotoplaybtn = (RelativeLayout) finder.findRequiredView(source, R.id.gotoplaybtn, "field 'gotoplaybtn'");
        target.btnplay1 = (RelativeLayout) finder.findRequiredView(source, R.id.btnplay1, "field 'btnplay1'");
        target.txtishtmantra = (TextView) finder.findRequiredView(source, R.id.txtishtmantra, "field 'txtishtmantra'");
        target.gotoplaybtn2 = (RelativeLayout) finder.findRequiredView(source, R.id.gotoplaybtn2, "field 'gotoplaybtn2'");
        // The activity calls setLayoutManager on recycle_raag right after bind, so this field must
        // be set by then.
        target.recycle_raag = (RecyclerView) finder.findRequiredView(source, R.id.recycle_raag, "field 'recycle_raag'");
    }

    /**
     * Clears every bound field. After this, any late network callback that touches these views,
     * such as PreconceiveEpisodesDetailsEpisodeCallback or PreconceiveEpisodesDetailsRaagMusicCallback, would hit a NullPointerException.
     */
    public void unbind(T target) {
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.play_btn_en = null;
        target.txtnotificationcountbottom = null;
        target.txtishtmantraimage = null;
        target.progressBar2 = null;
        target.gotoplaybtn = null;
        target.btnplay1 = null;
        target.txtishtmantra = null;
        target.gotoplaybtn2 = null;
        target.recycle_raag = null;
    }
}
