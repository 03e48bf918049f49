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
 * Binds the view fields of GarbhSanskarPaidActivity, or a subclass through T, to views in its
 * layout. bind and unbind cover the same set of fields. A field added or removed in one must be
 * changed in the other too.
 */
public class GarbhSanskarPaidActivity$$ViewBinder<T extends GarbhSanskarPaidActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * Sets every bound view field back to null so the activity stops holding the views. A field
    * left out here keeps its view referenced. After this call every field is null and must not be
    * used until bind runs again.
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
    * Each line looks up one view by its R.id in source and casts it to the field's type. The cast
    * must match the view class in the layout, or a ClassCastException is thrown here. The quoted
    * string repeats the field name, so keep it in step when renaming a field.
    */
   public void bind(final ButterKnife.Finder finder, T target, Object source) {
      // Images and their progress bars come in pairs, such as img_simntoyan with progresssimntoyan
      // and img_music with progressmusic. The image listeners hide these bars through the fields,
      // so both halves of a pair must stay bound.
      target.img_simntoyan = (ImageView)finder.a(source, "field 'img_simntoyan'", R.id.img_simntoyan);
      target.progresssimntoyan = (ProgressBar)finder.a(source, "field 'progresssimntoyan'", R.id.progresssimntoyan);
      target.image_brainopedia = (ImageView)finder.a(source, "field 'image_brainopedia'", R.id.image_brainopedia);
      target.progressbrainopedia = (ProgressBar)finder.a(source, "field 'progressbrainopedia'", R.id.progressbrainopedia);
      target.laybrainopedia = (RelativeLayout)finder.a(source, "field 'laybrainopedia'", R.id.laybrainopedia);
      target.txtnotificationcountbottom = (TextView)finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
      target.course_recycleview = (RecyclerView)finder.a(source, "field 'course_recycleview'", R.id.course_recycleview);
      target.img_music = (ImageView)finder.a(source, "field 'img_music'", R.id.img_music);
      target.progressmusic = (ProgressBar)finder.a(source, "field 'progressmusic'", R.id.progressmusic);
      target.img_m1 = (ImageView)finder.a(source, "field 'img_m1'", R.id.img_m1);
      target.progressBarabout1 = (ProgressBar)finder.a(source, "field 'progressBarabout1'", R.id.progressBarabout1);
      target.img_m2 = (ImageView)finder.a(source, "field 'img_m2'", R.id.img_m2);
      target.progressBarabout2 = (ProgressBar)finder.a(source, "field 'progressBarabout2'", R.id.progressBarabout2);
      target.img_mentoring = (ImageView)finder.a(source, "field 'img_mentoring'", R.id.img_mentoring);
      target.progressmentoring = (ProgressBar)finder.a(source, "field 'progressmentoring'", R.id.progressmentoring);
      target.image_letsmile = (ImageView)finder.a(source, "field 'image_letsmile'", R.id.image_letsmile);
      target.progressletsmile = (ProgressBar)finder.a(source, "field 'progressletsmile'", R.id.progressletsmile);
      target.image_library = (ImageView)finder.a(source, "field 'image_library'", R.id.image_library);
      target.progresslibrary = (ProgressBar)finder.a(source, "field 'progresslibrary'", R.id.progresslibrary);
      target.course_recycleview_upcoming = (RecyclerView)finder.a(source, "field 'course_recycleview_upcoming'", R.id.course_recycleview_upcoming);
      target.layactivity1 = (RelativeLayout)finder.a(source, "field 'layactivity1'", R.id.layactivity1);
      target.layactivity2 = (RelativeLayout)finder.a(source, "field 'layactivity2'", R.id.layactivity2);
      target.monthdropdown = (RelativeLayout)finder.a(source, "field 'monthdropdown'", R.id.monthdropdown);
      target.txtmonth = (TextView)finder.a(source, "field 'txtmonth'", R.id.txtmonth);
      // Both arrow fields are bound as ImageView, despite the btn_ prefix.
      target.btn_left_arrow = (ImageView)finder.a(source, "field 'btn_left_arrow'", R.id.btn_left_arrow);
      target.btn_right_arrow = (ImageView)finder.a(source, "field 'btn_right_arrow'", R.id.btn_right_arrow);
      target.laymentoring = (RelativeLayout)finder.a(source, "field 'laymentoring'", R.id.laymentoring);
      target.laythismonthlive = (RelativeLayout)finder.a(source, "field 'laythismonthlive'", R.id.laythismonthlive);
      target.laymusic = (RelativeLayout)finder.a(source, "field 'laymusic'", R.id.laymusic);
      target.layletsmiletogther = (RelativeLayout)finder.a(source, "field 'layletsmiletogther'", R.id.layletsmiletogther);
      target.laylibarary = (RelativeLayout)finder.a(source, "field 'laylibarary'", R.id.laylibarary);
      target.layhome = (LinearLayout)finder.a(source, "field 'layhome'", R.id.layhome);
      target.layyoutube = (LinearLayout)finder.a(source, "field 'layyoutube'", R.id.layyoutube);
      target.layreport = (LinearLayout)finder.a(source, "field 'layreport'", R.id.layreport);
      target.laynotification = (LinearLayout)finder.a(source, "field 'laynotification'", R.id.laynotification);
      target.laylive = (LinearLayout)finder.a(source, "field 'laylive'", R.id.laylive);
      // imgback is cast to RelativeLayout, not ImageView. The view type in the layout decides the
      // cast, not the field name.
      target.imgback = (RelativeLayout)finder.a(source, "field 'imgback'", R.id.imgback);
      target.header_hi = (TextView)finder.a(source, "field 'header_hi'", R.id.header_hi);
      target.header_en = (TextView)finder.a(source, "field 'header_en'", R.id.header_en);
      target.laydownloadsrelative = (RelativeLayout)finder.a(source, "field 'laydownloadsrelative'", R.id.laydownloadsrelative);
      target.layrateus1 = (RelativeLayout)finder.a(source, "field 'layrateus1'", R.id.layrateus1);
      // txt_whatsapp and txt_installment are Button, not TextView. Changing either in the layout
      // means changing this cast as well.
      target.txt_whatsapp = (Button)finder.a(source, "field 'txt_whatsapp'", R.id.txt_whatsapp);
      target.txt_installment = (Button)finder.a(source, "field 'txt_installment'", R.id.txt_installment);
      target.layoutsocialRelative = (RelativeLayout)finder.a(source, "field 'layoutsocialRelative'", R.id.layoutsocialRelative);
      target.laysupport1 = (RelativeLayout)finder.a(source, "field 'laysupport1'", R.id.laysupport1);
      target.laysupport2 = (RelativeLayout)finder.a(source, "field 'laysupport2'", R.id.laysupport2);
      target.laysupport3 = (RelativeLayout)finder.a(source, "field 'laysupport3'", R.id.laysupport3);
      target.layfeatures = (RelativeLayout)finder.a(source, "field 'layfeatures'", R.id.layfeatures);
      // feature_txt1 is bound as an ImageView, not a text view.
      target.feature_txt1 = (ImageView)finder.a(source, "field 'feature_txt1'", R.id.feature_txt1);
      target.btnfeature = (Button)finder.a(source, "field 'btnfeature'", R.id.btnfeature);
      target.txtcoursetitlehi = (TextView)finder.a(source, "field 'txtcoursetitlehi'", R.id.txtcoursetitlehi);
      target.laygarbhasanskar = (LinearLayout)finder.a(source, "field 'laygarbhasanskar'", R.id.laygarbhasanskar);
      target.laycourse = (RelativeLayout)finder.a(source, "field 'laycourse'", R.id.laycourse);
      target.laybox = (RelativeLayout)finder.a(source, "field 'laybox'", R.id.laybox);
      target.laysuvicher = (LinearLayout)finder.a(source, "field 'laysuvicher'", R.id.laysuvicher);
      target.img_suvichar = (ImageView)finder.a(source, "field 'img_suvichar'", R.id.img_suvichar);
      target.progresssuvichar = (ProgressBar)finder.a(source, "field 'progresssuvichar'", R.id.progresssuvichar);
   }
}
