package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the fourteen annotated fields by view id from the activity layout. Each result is cast to
 * the field's type, so a layout view of a different class throws ClassCastException.
 */
public class PreconceiveEpisodesDetails$$ViewBinder<T extends PreconceiveEpisodesDetails> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.play_btn_en = (ImageView) finder.a(source, "field 'play_btn_en'", R.id.play_btn_en);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        target.txtishtmantraimage = (ImageView) finder.a(source, "field 'txtishtmantraimage'", R.id.txtishtmantraimage);
        target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
        target.gotoplaybtn = (RelativeLayout) finder.a(source, "field 'gotoplaybtn'", R.id.gotoplaybtn);
        target.btnplay1 = (RelativeLayout) finder.a(source, "field 'btnplay1'", R.id.btnplay1);
        target.txtishtmantra = (TextView) finder.a(source, "field 'txtishtmantra'", R.id.txtishtmantra);
        target.gotoplaybtn2 = (RelativeLayout) finder.a(source, "field 'gotoplaybtn2'", R.id.gotoplaybtn2);
        target.recycle_raag = (RecyclerView) finder.a(source, "field 'recycle_raag'", R.id.recycle_raag);
    }

    /**
     * Clears every bound field. After this, any late network callback that touches these views,
     * such as $4 or $36, would hit a NullPointerException.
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
