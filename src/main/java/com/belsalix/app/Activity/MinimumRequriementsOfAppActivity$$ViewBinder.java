package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the activity's package-private view fields, which is why it sits in the same package. T
 * lets it serve subclasses of the activity as well.
 */
public class MinimumRequriementsOfAppActivity$$ViewBinder<T extends MinimumRequriementsOfAppActivity> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Each line pairs a field with its layout id, and the quoted text names that field. A view
      // field added to the activity needs a line here and a matching one in unbind.
      target.back = (LinearLayout)finder.a(source,"field 'back'", R.id.back);
      target.layhome = (LinearLayout)finder.a(source,"field 'layhome'", R.id.layhome);
      target.layreport = (LinearLayout)finder.a(source,"field 'layreport'", R.id.layreport);
      target.laylive = (LinearLayout)finder.a(source,"field 'laylive'", R.id.laylive);
      target.laynotification = (LinearLayout)finder.a(source,"field 'laynotification'", R.id.laynotification);
      target.layyoutube = (LinearLayout)finder.a(source,"field 'layyoutube'", R.id.layyoutube);
      target.txtback = (TextView)finder.a(source,"field 'txtback'", R.id.txtback);
      target.txt_minimum = (TextView)finder.a(source,"field 'txt_minimum'", R.id.txt_minimum);
      target.txt_minimum_titleid = (TextView)finder.a(source,"field 'txt_minimum_titleid'",  R.id.txt_minimum_titleid);
      target.txt_minimum_step1 = (TextView)finder.a(source,"field 'txt_minimum_step1'", R.id.txt_minimum_step1);
      target.txt_minimum_step2 = (TextView)finder.a(source,"field 'txt_minimum_step2'", R.id.txt_minimum_step2);
      target.txt_minimum_step3 = (TextView)finder.a(source,"field 'txt_minimum_step3'", R.id.txt_minimum_step3);
      target.txt_minimum_step4 = (TextView)finder.a(source,"field 'txt_minimum_step4'",  R.id.txt_minimum_step4);
      target.txthomebottom = (TextView)finder.a(source,"field 'txthomebottom'", R.id.txthomebottom);
      target.txtlivebottom = (TextView)finder.a(source,"field 'txtlivebottom'",  R.id.txtlivebottom);
      target.txtwebsitebottom = (TextView)finder.a(source,"field 'txtwebsitebottom'", R.id.txtwebsitebottom);
      target.txtreportbottom = (TextView)finder.a(source,"field 'txtreportbottom'", R.id.txtreportbottom);
      target.txtyoutubebottom = (TextView)finder.a(source,"field 'txtyoutubebottom'", R.id.txtyoutubebottom);
      target.txtnotificationcountbottom = (TextView)finder.a(source,"field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
   }

   /**
    * Clears every view reference so the activity holds no views after unbinding. This list must
    * stay in step with bind.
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
