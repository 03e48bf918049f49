package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the layout views to the activity's fields and clears those fields again. Every field
 * assigned in bind is set back to null in unbind. Adding or removing a field means editing both
 * methods.
 */
public class GarbhSanskarActivity$$ViewBinder<T extends GarbhSanskarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line looks up one view id and casts it to the field's declared type. If the layout uses
     * a different widget class for that id, the cast throws ClassCastException and binding stops
     * at that line. The quoted text names the field being bound, so keep it matching the field
     * name when renaming.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        t.laywrs = (RelativeLayout) finder.a(obj, "field 'laywrs'", R.id.laywrs);
        t.laywrsbefore = (RelativeLayout) finder.a(obj, "field 'laywrsbefore'", R.id.laywrsbefore);
        t.explaytimer = (RelativeLayout) finder.a(obj, "field 'explaytimer'", R.id.explaytimer);
        t.explainer_live = (RelativeLayout) finder.a(obj, "field 'explainer_live'", R.id.explainer_live);
        t.laybglivebefore = (RelativeLayout) finder.a(obj, "field 'laybglivebefore'", R.id.laybglivebefore);
        // The en and hi suffixes pair up with layexpstarthi and txtcoursetitlehi further down.
        // Keep each pair in step when editing the layout.
        t.layexpstarten = (RelativeLayout) finder.a(obj, "field 'layexpstarten'", R.id.layexpstarten);
        t.explainer_offer = (RelativeLayout) finder.a(obj, "field 'explainer_offer'", R.id.explainer_offer);
        t.txtwrsbtnbefore = (TextView) finder.a(obj, "field 'txtwrsbtnbefore'", R.id.txtwrsbtnbefore);
        t.offer_img = (ImageView) finder.a(obj, "field 'offer_img'", R.id.offer_img);
        t.txtlive = (TextView) finder.a(obj, "field 'txtlive'", R.id.txtlive);
        t.circle = (TextView) finder.a(obj, "field 'circle'", R.id.circle);
        t.txtday = (TextView) finder.a(obj, "field 'txtday'", R.id.txtday);
        t.txthours = (TextView) finder.a(obj, "field 'txthours'", R.id.txthours);
        t.txtminutes = (TextView) finder.a(obj, "field 'txtminutes'", R.id.txtminutes);
        t.txtseconds = (TextView) finder.a(obj, "field 'txtseconds'", R.id.txtseconds);
        t.recorded = (ImageView) finder.a(obj, "field 'recorded'", R.id.recorded);
        t.txtcoursetitlehi = (TextView) finder.a(obj, "field 'txtcoursetitlehi'", R.id.txtcoursetitlehi);
        t.layexpstarthi = (RelativeLayout) finder.a(obj, "field 'layexpstarthi'", R.id.layexpstarthi);
        t.progresswrs = (ProgressBar) finder.a(obj, "field 'progresswrs'", R.id.progresswrs);
        t.freewrsimg = (ImageView) finder.a(obj, "field 'freewrsimg'", R.id.freewrsimg);
        t.img_simntoyan = (ImageView) finder.a(obj, "field 'img_simntoyan'", R.id.img_simntoyan);
        t.progresssimntoyan = (ProgressBar) finder.a(obj, "field 'progresssimntoyan'", R.id.progresssimntoyan);
        t.image_brainopedia = (ImageView) finder.a(obj, "field 'image_brainopedia'", R.id.image_brainopedia);
        t.progressbrainopedia = (ProgressBar) finder.a(obj, "field 'progressbrainopedia'", R.id.progressbrainopedia);
        t.laybrainopedia = (RelativeLayout) finder.a(obj, "field 'laybrainopedia'", R.id.laybrainopedia);
        t.txtnotificationcountbottom = (TextView) finder.a(obj, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        t.course_recycleview = (RecyclerView) finder.a(obj, "field 'course_recycleview'", R.id.course_recycleview);
        t.img_music = (ImageView) finder.a(obj, "field 'img_music'", R.id.img_music);
        t.progressmusic = (ProgressBar) finder.a(obj, "field 'progressmusic'", R.id.progressmusic);
        t.img_m1 = (ImageView) finder.a(obj, "field 'img_m1'", R.id.img_m1);
        t.progressBarabout1 = (ProgressBar) finder.a(obj, "field 'progressBarabout1'", R.id.progressBarabout1);
        t.img_m2 = (ImageView) finder.a(obj, "field 'img_m2'", R.id.img_m2);
        t.progressBarabout2 = (ProgressBar) finder.a(obj, "field 'progressBarabout2'", R.id.progressBarabout2);
        t.img_mentoring = (ImageView) finder.a(obj, "field 'img_mentoring'", R.id.img_mentoring);
        t.progressmentoring = (ProgressBar) finder.a(obj, "field 'progressmentoring'", R.id.progressmentoring);
        t.image_letsmile = (ImageView) finder.a(obj, "field 'image_letsmile'", R.id.image_letsmile);
        t.progressletsmile = (ProgressBar) finder.a(obj, "field 'progressletsmile'", R.id.progressletsmile);
        t.image_library = (ImageView) finder.a(obj, "field 'image_library'", R.id.image_library);
        t.progresslibrary = (ProgressBar) finder.a(obj, "field 'progresslibrary'", R.id.progresslibrary);
        t.course_recycleview_upcoming = (RecyclerView) finder.a(obj, "field 'course_recycleview_upcoming'", R.id.course_recycleview_upcoming);
        // These second countdown fields come from separate ids, not txtday through txtseconds
        // above. Updating one timer leaves the other unchanged.
        t.txtday2 = (TextView) finder.a(obj, "field 'txtday2'", R.id.txtday2);
        t.txthours2 = (TextView) finder.a(obj, "field 'txthours2'", R.id.txthours2);
        t.txtminutes2 = (TextView) finder.a(obj, "field 'txtminutes2'", R.id.txtminutes2);
        t.txtseconds2 = (TextView) finder.a(obj, "field 'txtseconds2'", R.id.txtseconds2);
        t.layactivity1 = (RelativeLayout) finder.a(obj, "field 'layactivity1'", R.id.layactivity1);
        t.layactivity2 = (RelativeLayout) finder.a(obj, "field 'layactivity2'", R.id.layactivity2);
        t.monthdropdown = (RelativeLayout) finder.a(obj, "field 'monthdropdown'", R.id.monthdropdown);
        t.txtmonth = (TextView) finder.a(obj, "field 'txtmonth'", R.id.txtmonth);
        t.btn_left_arrow = (ImageView) finder.a(obj, "field 'btn_left_arrow'", R.id.btn_left_arrow);
        t.btn_right_arrow = (ImageView) finder.a(obj, "field 'btn_right_arrow'", R.id.btn_right_arrow);
        t.laymentoring = (RelativeLayout) finder.a(obj, "field 'laymentoring'", R.id.laymentoring);
        t.laythismonthlive = (RelativeLayout) finder.a(obj, "field 'laythismonthlive'", R.id.laythismonthlive);
        t.laymusic = (RelativeLayout) finder.a(obj, "field 'laymusic'", R.id.laymusic);
        t.layletsmiletogther = (RelativeLayout) finder.a(obj, "field 'layletsmiletogther'", R.id.layletsmiletogther);
        t.laylibarary = (RelativeLayout) finder.a(obj, "field 'laylibarary'", R.id.laylibarary);
        t.layhome = (LinearLayout) finder.a(obj, "field 'layhome'", R.id.layhome);
        t.layyoutube = (LinearLayout) finder.a(obj, "field 'layyoutube'", R.id.layyoutube);
        t.layreport = (LinearLayout) finder.a(obj, "field 'layreport'", R.id.layreport);
        t.laynotification = (LinearLayout) finder.a(obj, "field 'laynotification'", R.id.laynotification);
        t.laylive = (LinearLayout) finder.a(obj, "field 'laylive'", R.id.laylive);
        // imgback is bound as a RelativeLayout despite its name. The view behind this id must stay
        // a RelativeLayout or the cast fails.
        t.imgback = (RelativeLayout) finder.a(obj, "field 'imgback'", R.id.imgback);
        t.header_hi = (TextView) finder.a(obj, "field 'header_hi'", R.id.header_hi);
        t.header_en = (TextView) finder.a(obj, "field 'header_en'", R.id.header_en);
        t.layfeatures = (RelativeLayout) finder.a(obj, "field 'layfeatures'", R.id.layfeatures);
        // feature_txt1 is bound as an ImageView despite its name. The layout id must hold an
        // ImageView.
        t.feature_txt1 = (ImageView) finder.a(obj, "field 'feature_txt1'", R.id.feature_txt1);
        t.btnfeature = (Button) finder.a(obj, "field 'btnfeature'", R.id.btnfeature);
        t.layoutaskquestion = (RelativeLayout) finder.a(obj, "field 'layoutaskquestion'", R.id.layoutaskquestion);
        t.layoutwebsiteRelative = (RelativeLayout) finder.a(obj, "field 'layoutwebsiteRelative'", R.id.layoutwebsiteRelative);
        t.layoutsocialRelative = (RelativeLayout) finder.a(obj, "field 'layoutsocialRelative'", R.id.layoutsocialRelative);
        t.experiences = (RelativeLayout) finder.a(obj, "field 'experiences'", R.id.experiences);
        t.imggarbhotsavwrs = (ImageView) finder.a(obj, "field 'imggarbhotsavwrs'", R.id.imggarbhotsavwrs);
        t.txtgarbhsanskarwrsoffer = (TextView) finder.a(obj, "field 'txtgarbhsanskarwrsoffer'", R.id.txtgarbhsanskarwrsoffer);
        t.txtwrsdaytimer = (TextView) finder.a(obj, "field 'txtwrsdaytimer'", R.id.txtwrsdaytimer);
        t.txtgarbhsanskarwrslive = (TextView) finder.a(obj, "field 'txtgarbhsanskarwrslive'", R.id.txtgarbhsanskarwrslive);
        t.justjoinmainlayout = (LinearLayout) finder.a(obj, "field 'justjoinmainlayout'", R.id.justjoinmainlayout);
        // The field name and the id differ here: just_close reads R.id.close. Renaming the layout
        // id to just_close would break this line.
        t.just_close = (ImageView) finder.a(obj, "field 'just_close'", R.id.close);
        t.just_join = (RelativeLayout) finder.a(obj, "field 'just_join'", R.id.just_join);
        t.just_join_info = (RelativeLayout) finder.a(obj, "field 'just_join_info'", R.id.just_join_info);
        // The field is viewpager but the id is just_join_viewpager, so search by id when changing
        // the layout.
        t.viewpager = (ViewPager) finder.a(obj, "field 'viewpager'", R.id.just_join_viewpager);
        t.laywrsimg2 = (RelativeLayout) finder.a(obj, "field 'laywrsimg2'", R.id.laywrsimg2);
        t.laywrsnotattende = (RelativeLayout) finder.a(obj, "field 'laywrsnotattende'", R.id.laywrsnotattende);
        t.txtofferavial = (TextView) finder.a(obj, "field 'txtofferavial'", R.id.txtofferavial);
        t.image_expkc = (ImageView) finder.a(obj, "field 'image_expkc'", R.id.image_expkc);
        t.progressimage_expkc = (ProgressBar) finder.a(obj, "field 'progressimage_expkc'", R.id.progressimage_expkc);
        t.img_suvichar = (ImageView) finder.a(obj, "field 'img_suvichar'", R.id.img_suvichar);
        t.progresssuvichar = (ProgressBar) finder.a(obj, "field 'progresssuvichar'", R.id.progresssuvichar);
        t.txtwrsdaylive = (TextView) finder.a(obj, "field 'txtwrsdaylive'", R.id.txtwrsdaylive);
        // wrs_day_new reads R.id.wrs_day. The field name and the id do not match.
        t.wrs_day_new = (TextView) finder.a(obj, "field 'wrs_day_new'", R.id.wrs_day);
    }

    /**
     * Sets every bound field to null so the target stops holding these views. Keep the list
     * identical to bind.
     */
    public void unbind(T t) {
        t.laywrs = null;
        t.laywrsbefore = null;
        t.explaytimer = null;
        t.explainer_live = null;
        t.laybglivebefore = null;
        t.layexpstarten = null;
        t.explainer_offer = null;
        t.txtwrsbtnbefore = null;
        t.offer_img = null;
        t.txtlive = null;
        t.circle = null;
        t.txtday = null;
        t.txthours = null;
        t.txtminutes = null;
        t.txtseconds = null;
        t.recorded = null;
        t.txtcoursetitlehi = null;
        t.layexpstarthi = null;
        t.progresswrs = null;
        t.freewrsimg = null;
        t.img_simntoyan = null;
        t.progresssimntoyan = null;
        t.image_brainopedia = null;
        t.progressbrainopedia = null;
        t.laybrainopedia = null;
        t.txtnotificationcountbottom = null;
        t.course_recycleview = null;
        t.img_music = null;
        t.progressmusic = null;
        t.img_m1 = null;
        t.progressBarabout1 = null;
        t.img_m2 = null;
        t.progressBarabout2 = null;
        t.img_mentoring = null;
        t.progressmentoring = null;
        t.image_letsmile = null;
        t.progressletsmile = null;
        t.image_library = null;
        t.progresslibrary = null;
        t.course_recycleview_upcoming = null;
        t.txtday2 = null;
        t.txthours2 = null;
        t.txtminutes2 = null;
        t.txtseconds2 = null;
        t.layactivity1 = null;
        t.layactivity2 = null;
        t.monthdropdown = null;
        t.txtmonth = null;
        t.btn_left_arrow = null;
        t.btn_right_arrow = null;
        t.laymentoring = null;
        t.laythismonthlive = null;
        t.laymusic = null;
        t.layletsmiletogther = null;
        t.laylibarary = null;
        t.layhome = null;
        t.layyoutube = null;
        t.layreport = null;
        t.laynotification = null;
        t.laylive = null;
        t.imgback = null;
        t.header_hi = null;
        t.header_en = null;
        t.layfeatures = null;
        t.feature_txt1 = null;
        t.btnfeature = null;
        t.layoutaskquestion = null;
        t.layoutwebsiteRelative = null;
        t.layoutsocialRelative = null;
        t.experiences = null;
        t.imggarbhotsavwrs = null;
        t.txtgarbhsanskarwrsoffer = null;
        t.txtwrsdaytimer = null;
        t.txtgarbhsanskarwrslive = null;
        t.justjoinmainlayout = null;
        t.just_close = null;
        t.just_join = null;
        t.just_join_info = null;
        t.viewpager = null;
        t.laywrsimg2 = null;
        t.laywrsnotattende = null;
        t.txtofferavial = null;
        t.image_expkc = null;
        t.progressimage_expkc = null;
        t.img_suvichar = null;
        t.progresssuvichar = null;
        t.txtwrsdaylive = null;
        t.wrs_day_new = null;
    }
}
