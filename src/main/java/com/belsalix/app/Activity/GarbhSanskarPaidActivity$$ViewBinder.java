/*
 * Connects the view fields of a GarbhSanskarPaidActivity to the views with matching R.id values in
 * its layout, and later clears them. bind looks up each view through the ButterKnife Finder it
 * receives, casts it to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null. bind must run after the layout has been inflated into source, so the
 * fields hold views only between bind and unbind. Both methods cover the same 57 fields in the
 * same order, so a new view field needs a line in each.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The bound T extends GarbhSanskarPaidActivity, so one binder serves the activity and any
 * subclass. Fields are assigned directly, so they must not be private in the activity.
 */
public class GarbhSanskarPaidActivity$$ViewBinder<T extends GarbhSanskarPaidActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * Performs no lookups and leaves the views themselves untouched. It only drops the activity's
    * references to them, so code that reads any of these fields after unbind gets null.
    */
   public void unbind(T target) {
      target.img_simntoyan = null;
      target.progresssimntoyan = null;
      target.image_brainopedia = null;
      target.progressbrainopedia = null;
      target.laybrainopedia = null;
      target.txtnotificationcountbottom = null;
      target.course_recycleview = null;
      target.img_music = null;
      target.progressmusic = null;
      target.img_m1 = null;
      target.progressBarabout1 = null;
      target.img_m2 = null;
      target.progressBarabout2 = null;
      target.img_mentoring = null;
      target.progressmentoring = null;
      target.image_letsmile = null;
      target.progressletsmile = null;
      target.image_library = null;
      target.progresslibrary = null;
      target.course_recycleview_upcoming = null;
      target.layactivity1 = null;
      target.layactivity2 = null;
      target.monthdropdown = null;
      target.txtmonth = null;
      target.btn_left_arrow = null;
      target.btn_right_arrow = null;
      target.laymentoring = null;
      target.laythismonthlive = null;
      target.laymusic = null;
      target.layletsmiletogther = null;
      target.laylibarary = null;
      target.layhome = null;
      target.layyoutube = null;
      target.layreport = null;
      target.laynotification = null;
      target.laylive = null;
      target.imgback = null;
      target.header_hi = null;
      target.header_en = null;
      target.laydownloadsrelative = null;
      target.layrateus1 = null;
      target.txt_whatsapp = null;
      target.txt_installment = null;
      target.layoutsocialRelative = null;
      target.laysupport1 = null;
      target.laysupport2 = null;
      target.laysupport3 = null;
      target.layfeatures = null;
      target.feature_txt1 = null;
      target.btnfeature = null;
      target.txtcoursetitlehi = null;
      target.laygarbhasanskar = null;
      target.laycourse = null;
      target.laybox = null;
      target.laysuvicher = null;
      target.img_suvichar = null;
      target.progresssuvichar = null;
   }

   /**
    * The Finder decides how a view is found inside source, such as an Activity or a View, so the
    * id lookups below do not depend on what kind of object source is. findRequiredView throws when
    * an id is absent, and the message includes the third argument. Binding stops at the first
    * missing id: fields assigned before it stay set and later ones keep their old values. Each
    * cast throws ClassCastException if the layout element with that id has an incompatible type.
    */
   public void bind(final ButterKnife.Finder finder, T target, Object source) {
      // The string "field 'img_simntoyan'" is used only in the error message when the id is
      // missing. It has no effect on the lookup itself.
      target.img_simntoyan = (ImageView)finder.findRequiredView(source, R.id.img_simntoyan, "field 'img_simntoyan'");
      target.progresssimntoyan = (ProgressBar)finder.findRequiredView(source, R.id.progresssimntoyan, "field 'progresssimntoyan'");
      target.image_brainopedia = (ImageView)finder.findRequiredView(source, R.id.image_brainopedia, "field 'image_brainopedia'");
      target.progressbrainopedia = (ProgressBar)finder.findRequiredView(source, R.id.progressbrainopedia, "field 'progressbrainopedia'");
      target.laybrainopedia = (RelativeLayout)finder.findRequiredView(source, R.id.laybrainopedia, "field 'laybrainopedia'");
      target.txtnotificationcountbottom = (TextView)finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
      // The cast is to the androidx RecyclerView, so the layout element with this id must be that
      // class or a subclass of it.
      target.course_recycleview = (RecyclerView)finder.findRequiredView(source, R.id.course_recycleview, "field 'course_recycleview'");
      target.img_music = (ImageView)finder.findRequiredView(source, R.id.img_music, "field 'img_music'");
      target.progressmusic = (ProgressBar)finder.findRequiredView(source, R.id.progressmusic, "field 'progressmusic'");
      target.img_m1 = (ImageView)finder.findRequiredView(source, R.id.img_m1, "field 'img_m1'");
      target.progressBarabout1 = (ProgressBar)finder.findRequiredView(source, R.id.progressBarabout1, "field 'progressBarabout1'");
      target.img_m2 = (ImageView)finder.findRequiredView(source, R.id.img_m2, "field 'img_m2'");
      target.progressBarabout2 = (ProgressBar)finder.findRequiredView(source, R.id.progressBarabout2, "field 'progressBarabout2'");
      target.img_mentoring = (ImageView)finder.findRequiredView(source, R.id.img_mentoring, "field 'img_mentoring'");
      target.progressmentoring = (ProgressBar)finder.findRequiredView(source, R.id.progressmentoring, "field 'progressmentoring'");
      target.image_letsmile = (ImageView)finder.findRequiredView(source, R.id.image_letsmile, "field 'image_letsmile'");
      target.progressletsmile = (ProgressBar)finder.findRequiredView(source, R.id.progressletsmile, "field 'progressletsmile'");
      target.image_library = (ImageView)finder.findRequiredView(source, R.id.image_library, "field 'image_library'");
      target.progresslibrary = (ProgressBar)finder.findRequiredView(source, R.id.progresslibrary, "field 'progresslibrary'");
      // A second RecyclerView, bound separately from course_recycleview above. Each keeps its own
      // id, so the two lists cannot share one element.
      target.course_recycleview_upcoming = (RecyclerView)finder.findRequiredView(source, R.id.course_recycleview_upcoming, "field 'course_recycleview_upcoming'");
      target.layactivity1 = (RelativeLayout)finder.findRequiredView(source, R.id.layactivity1, "field 'layactivity1'");
      target.layactivity2 = (RelativeLayout)finder.findRequiredView(source, R.id.layactivity2, "field 'layactivity2'");
      // The month picker's container is a RelativeLayout, txtmonth a TextView and both arrow ids
      // ImageViews. Changing any of these types in the layout means changing both the cast here
      // and the field's type.
      target.monthdropdown = (RelativeLayout)finder.findRequiredView(source, R.id.monthdropdown, "field 'monthdropdown'");
      target.txtmonth = (TextView)finder.findRequiredView(source, R.id.txtmonth, "field 'txtmonth'");
      target.btn_left_arrow = (ImageView)finder.findRequiredView(source, R.id.btn_left_arrow, "field 'btn_left_arrow'");
      target.btn_right_arrow = (ImageView)finder.findRequiredView(source, R.id.btn_right_arrow, "field 'btn_right_arrow'");
      target.laymentoring = (RelativeLayout)finder.findRequiredView(source, R.id.laymentoring, "field 'laymentoring'");
      target.laythismonthlive = (RelativeLayout)finder.findRequiredView(source, R.id.laythismonthlive, "field 'laythismonthlive'");
      target.laymusic = (RelativeLayout)finder.findRequiredView(source, R.id.laymusic, "field 'laymusic'");
      target.layletsmiletogther = (RelativeLayout)finder.findRequiredView(source, R.id.layletsmiletogther, "field 'layletsmiletogther'");
      target.laylibarary = (RelativeLayout)finder.findRequiredView(source, R.id.laylibarary, "field 'laylibarary'");
      // The entries from layhome through laylive are cast to LinearLayout, unlike most containers
      // here, which are RelativeLayout. The layout elements with these ids must therefore be
      // LinearLayouts.
      target.layhome = (LinearLayout)finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
      target.layyoutube = (LinearLayout)finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
      target.layreport = (LinearLayout)finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
      target.laynotification = (LinearLayout)finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
      target.laylive = (LinearLayout)finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
      // The type comes from the cast, not the name: imgback is looked up as a RelativeLayout, so
      // its layout element must be one.
      target.imgback = (RelativeLayout)finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
      target.header_hi = (TextView)finder.findRequiredView(source, R.id.header_hi, "field 'header_hi'");
      target.header_en = (TextView)finder.findRequiredView(source, R.id.header_en, "field 'header_en'");
      target.laydownloadsrelative = (RelativeLayout)finder.findRequiredView(source, R.id.laydownloadsrelative, "field 'laydownloadsrelative'");
      target.layrateus1 = (RelativeLayout)finder.findRequiredView(source, R.id.layrateus1, "field 'layrateus1'");
      // Both txt_whatsapp and txt_installment are cast to Button, so their layout elements must be
      // Buttons or subclasses of Button.
      target.txt_whatsapp = (Button)finder.findRequiredView(source, R.id.txt_whatsapp, "field 'txt_whatsapp'");
      target.txt_installment = (Button)finder.findRequiredView(source, R.id.txt_installment, "field 'txt_installment'");
      target.layoutsocialRelative = (RelativeLayout)finder.findRequiredView(source, R.id.layoutsocialRelative, "field 'layoutsocialRelative'");
      target.laysupport1 = (RelativeLayout)finder.findRequiredView(source, R.id.laysupport1, "field 'laysupport1'");
      target.laysupport2 = (RelativeLayout)finder.findRequiredView(source, R.id.laysupport2, "field 'laysupport2'");
      target.laysupport3 = (RelativeLayout)finder.findRequiredView(source, R.id.laysupport3, "field 'laysupport3'");
      target.layfeatures = (RelativeLayout)finder.findRequiredView(source, R.id.layfeatures, "field 'layfeatures'");
      // feature_txt1 is looked up as an ImageView, while btnfeature on the next line is a Button.
      target.feature_txt1 = (ImageView)finder.findRequiredView(source, R.id.feature_txt1, "field 'feature_txt1'");
      target.btnfeature = (Button)finder.findRequiredView(source, R.id.btnfeature, "field 'btnfeature'");
      target.txtcoursetitlehi = (TextView)finder.findRequiredView(source, R.id.txtcoursetitlehi, "field 'txtcoursetitlehi'");
      target.laygarbhasanskar = (LinearLayout)finder.findRequiredView(source, R.id.laygarbhasanskar, "field 'laygarbhasanskar'");
      target.laycourse = (RelativeLayout)finder.findRequiredView(source, R.id.laycourse, "field 'laycourse'");
      target.laybox = (RelativeLayout)finder.findRequiredView(source, R.id.laybox, "field 'laybox'");
      target.laysuvicher = (LinearLayout)finder.findRequiredView(source, R.id.laysuvicher, "field 'laysuvicher'");
      target.img_suvichar = (ImageView)finder.findRequiredView(source, R.id.img_suvichar, "field 'img_suvichar'");
      // The last lookup. Once it returns, all 57 fields that unbind clears have been assigned.
      target.progresssuvichar = (ProgressBar)finder.findRequiredView(source, R.id.progresssuvichar, "field 'progresssuvichar'");
   }
}
