package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills each MyViewHolder view field from the view with the matching id in
 * letsmile_together_item_list; a field without a matching view in that layout is left unfilled.
 */
public class LetSmileTogtherLiveAdapter$MyViewHolder$$ViewBinder<T extends LetSmileTogtherLiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    public LetSmileTogtherLiveAdapter$MyViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field bound here also has to be cleared in unbind, so add a new view field to both
        // methods.
        target.img = (ImageView)finder.a(source, "field 'img'", R.id.img);
        target.name = (TextView)finder.a(source, "field 'name'", R.id.name);
        target.infoText = (TextView)finder.a(source, "field 'infoText'", R.id.infoText);
        target.txthours = (TextView)finder.a(source, "field 'txthours'", R.id.txthours);
        target.txtminitus = (TextView)finder.a(source, "field 'txtminitus'", R.id.txtminitus);
        target.txtsecond = (TextView)finder.a(source, "field 'txtsecond'", R.id.txtsecond);
        target.txts_new = (TextView)finder.a(source, "field 'txts_new'", R.id.txts_new);
        target.txtsecond_new = (TextView)finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new);
        target.layreminder = (RelativeLayout)finder.a(source, "field 'layreminder'", R.id.layreminder);
        target.progressBar2 = (ProgressBar)finder.a(source, "field 'progressBar2'", R.id.progressBar2);
        target.text = (TextView)finder.a(source, "field 'text'", R.id.text);
        target.txtremindme = (TextView)finder.a(source, "field 'txtremindme'", R.id.txtremindme);
        target.txth = (TextView)finder.a(source, "field 'txth'", R.id.txth);
        target.txtm = (TextView)finder.a(source, "field 'txtm'", R.id.txtm);
        target.txts = (TextView)finder.a(source, "field 'txts'", R.id.txts);
        target.reminderbgcolor = (ImageView)finder.a(source, "field 'reminderbgcolor'", R.id.reminderbgcolor);
        target.laytimer = (LinearLayout)finder.a(source, "field 'laytimer'", R.id.laytimer);
        target.pbtn = (RelativeLayout)finder.a(source, "field 'pbtn'", R.id.pbtn);
        target.txtPlayvideoid = (TextView)finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
    }

    /**
     * Sets the same fields back to null so the holder no longer keeps its views alive after
     * unbinding.
     */
    public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.infoText = null;
        target.txthours = null;
        target.txtminitus = null;
        target.txtsecond = null;
        target.txts_new = null;
        target.txtsecond_new = null;
        target.layreminder = null;
        target.progressBar2 = null;
        target.text = null;
        target.txtremindme = null;
        target.txth = null;
        target.txtm = null;
        target.txts = null;
        target.reminderbgcolor = null;
        target.laytimer = null;
        target.pbtn = null;
        target.txtPlayvideoid = null;
    }
}
