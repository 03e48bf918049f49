/*
 * Connects FeaturesActivity's view fields to its inflated layout and later clears them. bind looks
 * up each id through the Finder, casts the view to the field's type and assigns it. unbind sets
 * the same fields back to null. bind has to run after inflation and before any of these fields are
 * read, and unbind belongs after the activity is done with them.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The binder that ButterKnife 7 makes from FeaturesActivity's @Bind fields (the build runs no
 * annotation processor): copies the inflated layout's views into those fields.
 */
public class FeaturesActivity$$ViewBinder<T extends FeaturesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from source and puts the quoted field name in
     * its error. A layout missing one of these views fails here, not later as a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field reccycle_feature is bound to the id recycle_features. Because the two names
        // differ, renaming either one means changing the id and this description string
        // separately.
        target.reccycle_feature = (RecyclerView) finder.findRequiredView(source, R.id.recycle_features, "field 'reccycle_feature'");
        // relative_back is typed as LinearLayout, so the view with id back must be a LinearLayout
        // or this cast throws.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.titlefeature = (TextView) finder.findRequiredView(source, R.id.titlefeature, "field 'titlefeature'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Clears every field that bind assigns. A field added to bind needs a matching line here, or
     * its view stays referenced after unbind.
     */
    public void unbind(T target) {
        target.reccycle_feature = null;
        target.relative_back = null;
        target.layhome = null;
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
        target.txtnotificationcountbottom = null;
    }
}
