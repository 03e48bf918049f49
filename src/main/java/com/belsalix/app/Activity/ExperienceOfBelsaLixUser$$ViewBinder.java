package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the activity's view fields and the two header click listeners. bind must run before
 * onCreate uses any field, since all of them start null.
 */
public class ExperienceOfBelsaLixUser$$ViewBinder<T extends ExperienceOfBelsaLixUser> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        t.recycle_user_experience = (RecyclerView)finder.a(o, "field 'recycle_user_experience'", R.id.recycle_user_experience);
        // videoHeader and imagesHeader are the only views given listeners here. The other
        // clickable views get the activity itself as listener in onCreate.
        View view = finder.a(o, "field 'videoHeader' and method 'onvideoHeaderClick'", R.id.videoHeader);
        t.videoHeader = (LinearLayout)view;
        view.setOnClickListener(new ExperienceOfBelsaLixUser$$ViewBinder$1(t));
        t.videoGradient = (LinearLayout)finder.a(o, "field 'videoGradient'", R.id.videoGradient);
        t.videoText = (TextView)finder.a(o, "field 'videoText'", R.id.videoText);
        t.text = (TextView)finder.a(o, "field 'text'", R.id.text);
        view = finder.a(o, "field 'imagesHeader' and method 'onImageHeaderClick'", R.id.imagesHeader);
        t.imagesHeader = (LinearLayout)view;
        view.setOnClickListener(new ExperienceOfBelsaLixUser$$ViewBinder$2(t));
        t.imageGradient = (LinearLayout)finder.a(o, "field 'imageGradient'", R.id.imageGradient);
        t.imagesText = (TextView)finder.a(o, "field 'imagesText'", R.id.imagesText);
        // The field name differs from its id: layoutback comes from R.id.back, which is why
        // onClick switches on R.id.back.
        t.layoutback = (LinearLayout)finder.a(o, "field 'layoutback'", R.id.back);
        t.layhome = (LinearLayout)finder.a(o, "field 'layhome'", R.id.layhome);
        t.layreport = (LinearLayout)finder.a(o, "field 'layreport'", R.id.layreport);
        t.laylive = (LinearLayout)finder.a(o, "field 'laylive'", R.id.laylive);
        t.laynotification = (LinearLayout)finder.a(o, "field 'laynotification'", R.id.laynotification);
        t.layyoutube = (LinearLayout)finder.a(o, "field 'layyoutube'", R.id.layyoutube);
        t.txtback = (TextView)finder.a(o, "field 'txtback'", R.id.txtback);
        t.txthomebottom = (TextView)finder.a(o, "field 'txthomebottom'", R.id.txthomebottom);
        t.txtlivebottom = (TextView)finder.a(o, "field 'txtlivebottom'", R.id.txtlivebottom);
        t.txtwebsitebottom = (TextView)finder.a(o, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        t.txtreportbottom = (TextView)finder.a(o, "field 'txtreportbottom'", R.id.txtreportbottom);
        t.txtyoutubebottom = (TextView)finder.a(o, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        t.mainlayout = (RelativeLayout)finder.a(o, "field 'mainlayout'", R.id.mainlayout);
        t.txtnotificationcountbottom = (TextView)finder.a(o, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        t.laytab1 = (LinearLayout)finder.a(o, "field 'laytab1'", R.id.laytab1);
        t.laytab1Click = (LinearLayout)finder.a(o, "field 'laytab1Click'", R.id.laytab1Click);
        t.laytab2 = (LinearLayout)finder.a(o, "field 'laytab2'", R.id.laytab2);
        t.laytab2Click = (LinearLayout)finder.a(o, "field 'laytab2Click'", R.id.laytab2Click);
        t.laytab3 = (LinearLayout)finder.a(o, "field 'laytab3'", R.id.laytab3);
        t.laytab3Click = (LinearLayout)finder.a(o, "field 'laytab3Click'", R.id.laytab3Click);
        t.laytab4 = (LinearLayout)finder.a(o, "field 'laytab4'", R.id.laytab4);
        t.laytab4Click = (LinearLayout)finder.a(o, "field 'laytab4Click'", R.id.laytab4Click);
    }
    
    /**
     * Nulls every field set in bind. A handler that runs after this would find null views.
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
