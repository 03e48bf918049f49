package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the activity's view fields. Field names and ids differ in places, e.g. reccycle_feature
 * uses recycle_features and relative_back uses back.
 */
public class StoryListActivity$$ViewBinder<T extends StoryListActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each cast assumes the layout's view with that id has this type. A different widget type
        // throws ClassCastException on bind.
        target.reccycle_feature = (RecyclerView) finder.a(source,"field 'reccycle_feature'",R.id.recycle_features);
        target.relative_back = (LinearLayout) finder.a(source,"field 'relative_back'",R.id.back);

        target.layhome=(LinearLayout) finder.a(source,"field 'layhome'",R.id.layhome);
        target.layreport=(LinearLayout) finder.a(source,"field 'layreport'",R.id.layreport);
        target.laylive=(LinearLayout) finder.a(source,"field 'laylive'",R.id.laylive);
        target.laynotification=(LinearLayout) finder.a(source,"field 'laynotification'",R.id.laynotification);
        target.layyoutube=(LinearLayout) finder.a(source,"field 'layyoutube'",R.id.layyoutube);

        target.txtback=(TextView) finder.a(source,"field 'txtback'",R.id.txtback);
        target.txthomebottom=(TextView) finder.a(source,"field 'txthomebottom'",R.id.txthomebottom);
        target.txtlivebottom=(TextView) finder.a(source,"field 'txtlivebottom'",R.id.txtlivebottom);
        target.txtwebsitebottom=(TextView) finder.a(source,"field 'txtwebsitebottom'",R.id.txtwebsitebottom);
        target.txtreportbottom=(TextView) finder.a(source,"field 'txtreportbottom'",R.id.txtreportbottom);
        target.txtyoutubebottom=(TextView) finder.a(source,"field 'txtyoutubebottom'",R.id.txtyoutubebottom);
        target.titlefeature=(TextView) finder.a(source,"field 'titlefeature'",R.id.titlefeature);
        target.txtnotificationcountbottom=(TextView) finder.a(source,"field 'txtnotificationcountbottom'",R.id.txtnotificationcountbottom);
    }

    /**
     * Nulls exactly the fields set in bind. A view added to one list must also be added to the
     * other.
     */
    @Override public void unbind(T target) {

        target.reccycle_feature = null;
        target.relative_back = null;
        target.layhome= null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txtback = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.titlefeature = null;
        target.txtnotificationcountbottom= null;
    }
}
