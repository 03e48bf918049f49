/*
 * Binds the experiences activity's layout views into its package-private fields and connects the
 * two header clicks, following ButterKnife's binder contract. bind looks up each id in the source
 * object o through the Finder and casts the result to the field's type. unbind sets the same
 * fields back to null. The video and images headers each get a debounced listener that forwards to
 * onvideoHeaderClick or onImageHeaderClick on the activity. bind must run after the layout is
 * inflated, because every lookup is required.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The binder is generic over T so the same code binds the activity or any subclass of it, since it
 * only touches fields declared on the activity.
 */
public class ExperienceOfBelsaLixUser$$ViewBinder<T extends ExperienceOfBelsaLixUser> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        // findRequiredView fails with an error that quotes the description string when the id is
        // not in the layout, so a layout without one of these ids fails at bind time instead of
        // leaving a null field.
        t.recycle_user_experience = (RecyclerView)finder.findRequiredView(o, R.id.recycle_user_experience, "field 'recycle_user_experience'");
        // The view is kept in a local so the same object is both stored in videoHeader and given
        // the click listener; the description names both the field and the method so a lookup
        // error mentions both.
        View view = finder.findRequiredView(o, R.id.videoHeader, "field 'videoHeader' and method 'onvideoHeaderClick'");
        t.videoHeader = (LinearLayout)view;
        // Clicks go through a DebouncingOnClickListener subclass that calls onvideoHeaderClick on
        // t, so the activity gets no View.OnClickListener of its own for this header.
        view.setOnClickListener(new ExperienceOfBelsaLixUserVideoHeaderClickListener(t));
        t.videoGradient = (LinearLayout)finder.findRequiredView(o, R.id.videoGradient, "field 'videoGradient'");
        t.videoText = (TextView)finder.findRequiredView(o, R.id.videoText, "field 'videoText'");
        t.text = (TextView)finder.findRequiredView(o, R.id.text, "field 'text'");
        // Reuses the local view for the second header, which is stored in imagesHeader and wired
        // to onImageHeaderClick the same way.
        view = finder.findRequiredView(o, R.id.imagesHeader, "field 'imagesHeader' and method 'onImageHeaderClick'");
        t.imagesHeader = (LinearLayout)view;
        view.setOnClickListener(new ExperienceOfBelsaLixUserImagesHeaderClickListener(t));
        t.imageGradient = (LinearLayout)finder.findRequiredView(o, R.id.imageGradient, "field 'imageGradient'");
        t.imagesText = (TextView)finder.findRequiredView(o, R.id.imagesText, "field 'imagesText'");
        // The field name differs from the id: R.id.back is stored in layoutback, and the
        // activity's onClick matches that view by R.id.back.
        t.layoutback = (LinearLayout)finder.findRequiredView(o, R.id.back, "field 'layoutback'");
        t.layhome = (LinearLayout)finder.findRequiredView(o, R.id.layhome, "field 'layhome'");
        t.layreport = (LinearLayout)finder.findRequiredView(o, R.id.layreport, "field 'layreport'");
        t.laylive = (LinearLayout)finder.findRequiredView(o, R.id.laylive, "field 'laylive'");
        t.laynotification = (LinearLayout)finder.findRequiredView(o, R.id.laynotification, "field 'laynotification'");
        t.layyoutube = (LinearLayout)finder.findRequiredView(o, R.id.layyoutube, "field 'layyoutube'");
        t.txtback = (TextView)finder.findRequiredView(o, R.id.txtback, "field 'txtback'");
        t.txthomebottom = (TextView)finder.findRequiredView(o, R.id.txthomebottom, "field 'txthomebottom'");
        t.txtlivebottom = (TextView)finder.findRequiredView(o, R.id.txtlivebottom, "field 'txtlivebottom'");
        t.txtwebsitebottom = (TextView)finder.findRequiredView(o, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        t.txtreportbottom = (TextView)finder.findRequiredView(o, R.id.txtreportbottom, "field 'txtreportbottom'");
        t.txtyoutubebottom = (TextView)finder.findRequiredView(o, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        t.mainlayout = (RelativeLayout)finder.findRequiredView(o, R.id.mainlayout, "field 'mainlayout'");
        t.txtnotificationcountbottom = (TextView)finder.findRequiredView(o, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        // Each tab has a plain view and a Click view; the activity toggles their visibility so one
        // of each pair shows at a time.
        t.laytab1 = (LinearLayout)finder.findRequiredView(o, R.id.laytab1, "field 'laytab1'");
        t.laytab1Click = (LinearLayout)finder.findRequiredView(o, R.id.laytab1Click, "field 'laytab1Click'");
        t.laytab2 = (LinearLayout)finder.findRequiredView(o, R.id.laytab2, "field 'laytab2'");
        t.laytab2Click = (LinearLayout)finder.findRequiredView(o, R.id.laytab2Click, "field 'laytab2Click'");
        t.laytab3 = (LinearLayout)finder.findRequiredView(o, R.id.laytab3, "field 'laytab3'");
        t.laytab3Click = (LinearLayout)finder.findRequiredView(o, R.id.laytab3Click, "field 'laytab3Click'");
        t.laytab4 = (LinearLayout)finder.findRequiredView(o, R.id.laytab4, "field 'laytab4'");
        t.laytab4Click = (LinearLayout)finder.findRequiredView(o, R.id.laytab4Click, "field 'laytab4Click'");
    }
    
    /**
     * Clears the same thirty fields that bind assigned, leaving the header click listeners
     * attached to their views.
     */
    public void unbind(final T t) {
        t.recycle_user_experience = null;
        t.videoHeader = null;
        t.videoGradient = null;
        t.videoText = null;
        t.text = null;
        t.imagesHeader = null;
        t.imageGradient = null;
        t.imagesText = null;
        t.layoutback = null;
        t.layhome = null;
        t.layreport = null;
        t.laylive = null;
        t.laynotification = null;
        t.layyoutube = null;
        t.txtback = null;
        t.txthomebottom = null;
        t.txtlivebottom = null;
        t.txtwebsitebottom = null;
        t.txtreportbottom = null;
        t.txtyoutubebottom = null;
        t.mainlayout = null;
        t.txtnotificationcountbottom = null;
        t.laytab1 = null;
        t.laytab1Click = null;
        t.laytab2 = null;
        t.laytab2Click = null;
        t.laytab3 = null;
        t.laytab3Click = null;
        t.laytab4 = null;
        t.laytab4Click = null;
    }
}
