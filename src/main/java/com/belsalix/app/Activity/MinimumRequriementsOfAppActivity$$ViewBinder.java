/*
 * Binds the minimum-requirements screen's views into its activity fields and clears them again.
 * bind looks up each view by id in the given source and casts it to the field's type. unbind sets
 * the same nineteen fields back to null so the activity stops holding the views. bind must run
 * after the layout is set, because each lookup needs the view to be present.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class MinimumRequriementsOfAppActivity$$ViewBinder<T extends MinimumRequriementsOfAppActivity> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // findRequiredView fails with an error naming the quoted field when the id is absent from
      // the source, so a layout missing any of these ids stops binding here rather than leaving a
      // null field. Each cast must match the view's class in the layout, or a ClassCastException
      // follows.
      target.back = (LinearLayout)finder.findRequiredView(source,R.id.back, "field 'back'");
      target.layhome = (LinearLayout)finder.findRequiredView(source,R.id.layhome, "field 'layhome'");
      target.layreport = (LinearLayout)finder.findRequiredView(source,R.id.layreport, "field 'layreport'");
      target.laylive = (LinearLayout)finder.findRequiredView(source,R.id.laylive, "field 'laylive'");
      target.laynotification = (LinearLayout)finder.findRequiredView(source,R.id.laynotification, "field 'laynotification'");
      target.layyoutube = (LinearLayout)finder.findRequiredView(source,R.id.layyoutube, "field 'layyoutube'");
      target.txtback = (TextView)finder.findRequiredView(source,R.id.txtback, "field 'txtback'");
      target.txt_minimum = (TextView)finder.findRequiredView(source,R.id.txt_minimum, "field 'txt_minimum'");
      target.txt_minimum_titleid = (TextView)finder.findRequiredView(source,R.id.txt_minimum_titleid,  "field 'txt_minimum_titleid'");
      target.txt_minimum_step1 = (TextView)finder.findRequiredView(source,R.id.txt_minimum_step1, "field 'txt_minimum_step1'");
      target.txt_minimum_step2 = (TextView)finder.findRequiredView(source,R.id.txt_minimum_step2, "field 'txt_minimum_step2'");
      target.txt_minimum_step3 = (TextView)finder.findRequiredView(source,R.id.txt_minimum_step3, "field 'txt_minimum_step3'");
      target.txt_minimum_step4 = (TextView)finder.findRequiredView(source,R.id.txt_minimum_step4,  "field 'txt_minimum_step4'");
      target.txthomebottom = (TextView)finder.findRequiredView(source,R.id.txthomebottom, "field 'txthomebottom'");
      target.txtlivebottom = (TextView)finder.findRequiredView(source,R.id.txtlivebottom,  "field 'txtlivebottom'");
      target.txtwebsitebottom = (TextView)finder.findRequiredView(source,R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
      target.txtreportbottom = (TextView)finder.findRequiredView(source,R.id.txtreportbottom, "field 'txtreportbottom'");
      target.txtyoutubebottom = (TextView)finder.findRequiredView(source,R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
      target.txtnotificationcountbottom = (TextView)finder.findRequiredView(source,R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
   }

   /**
    * Nulls exactly the fields that bind assigned, in the same order. A field added to bind needs a
    * matching line here, or the view is kept after unbinding.
    */
   public void unbind(T target) {
      target.back = null;
      target.layhome = null;
      target.layreport = null;
      target.laylive = null;
      target.laynotification = null;
      target.layyoutube = null;
      target.txtback = null;
      target.txt_minimum = null;
      target.txt_minimum_titleid = null;
      target.txt_minimum_step1 = null;
      target.txt_minimum_step2 = null;
      target.txt_minimum_step3 = null;
      target.txt_minimum_step4 = null;
      target.txthomebottom = null;
      target.txtlivebottom = null;
      target.txtwebsitebottom = null;
      target.txtreportbottom = null;
      target.txtyoutubebottom = null;
      target.txtnotificationcountbottom = null;
   }
}
