/*
 * Binds the activity's view fields to widgets in its layout and clears them again, in the shape of
 * a ButterKnife view binder. bind looks up each resource id through the supplied Finder, casts the
 * result to the field's widget type and stores it on the target. unbind sets each of those same
 * fields back to null. The binder keeps no state of its own; all state lives in the target's
 * fields, which it writes directly, so those fields cannot be private. bind must run before the
 * activity touches any of these fields, and after unbind each of them reads as null.
 */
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
 * Generic over subclasses of the activity, so the same binder can fill the inherited fields of a
 * subclass instance. The binder has no fields itself, so one instance can serve any number of
 * targets.
 */
public class GarbhSanskarActivity$$ViewBinder<T extends GarbhSanskarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * obj is the source searched for views, finder knows how to search that source, and t is the
     * object whose fields are written. Fields are assigned top to bottom. If a lookup fails part
     * way, earlier fields are already set and later ones stay untouched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // findRequiredView reports a missing id as an error instead of returning null, and the
        // third argument is the text used to name the field in that error. The cast must match the
        // widget type declared in the layout, or a ClassCastException is thrown here.
        t.laywrs = (RelativeLayout) finder.findRequiredView(obj, R.id.laywrs, "field 'laywrs'");
        t.laywrsbefore = (RelativeLayout) finder.findRequiredView(obj, R.id.laywrsbefore, "field 'laywrsbefore'");
        t.explaytimer = (RelativeLayout) finder.findRequiredView(obj, R.id.explaytimer, "field 'explaytimer'");
        t.explainer_live = (RelativeLayout) finder.findRequiredView(obj, R.id.explainer_live, "field 'explainer_live'");
        t.laybglivebefore = (RelativeLayout) finder.findRequiredView(obj, R.id.laybglivebefore, "field 'laybglivebefore'");
        t.layexpstarten = (RelativeLayout) finder.findRequiredView(obj, R.id.layexpstarten, "field 'layexpstarten'");
        t.explainer_offer = (RelativeLayout) finder.findRequiredView(obj, R.id.explainer_offer, "field 'explainer_offer'");
        t.txtwrsbtnbefore = (TextView) finder.findRequiredView(obj, R.id.txtwrsbtnbefore, "field 'txtwrsbtnbefore'");
        t.offer_img = (ImageView) finder.findRequiredView(obj, R.id.offer_img, "field 'offer_img'");
        t.txtlive = (TextView) finder.findRequiredView(obj, R.id.txtlive, "field 'txtlive'");
        t.circle = (TextView) finder.findRequiredView(obj, R.id.circle, "field 'circle'");
        // txtday through txtseconds form one set of day, hour, minute and second text views; a
        // second set with the same roles is bound further down with the suffix 2.
        t.txtday = (TextView) finder.findRequiredView(obj, R.id.txtday, "field 'txtday'");
        t.txthours = (TextView) finder.findRequiredView(obj, R.id.txthours, "field 'txthours'");
        t.txtminutes = (TextView) finder.findRequiredView(obj, R.id.txtminutes, "field 'txtminutes'");
        t.txtseconds = (TextView) finder.findRequiredView(obj, R.id.txtseconds, "field 'txtseconds'");
        t.recorded = (ImageView) finder.findRequiredView(obj, R.id.recorded, "field 'recorded'");
        t.txtcoursetitlehi = (TextView) finder.findRequiredView(obj, R.id.txtcoursetitlehi, "field 'txtcoursetitlehi'");
        t.layexpstarthi = (RelativeLayout) finder.findRequiredView(obj, R.id.layexpstarthi, "field 'layexpstarthi'");
        t.progresswrs = (ProgressBar) finder.findRequiredView(obj, R.id.progresswrs, "field 'progresswrs'");
        t.freewrsimg = (ImageView) finder.findRequiredView(obj, R.id.freewrsimg, "field 'freewrsimg'");
        t.img_simntoyan = (ImageView) finder.findRequiredView(obj, R.id.img_simntoyan, "field 'img_simntoyan'");
        t.progresssimntoyan = (ProgressBar) finder.findRequiredView(obj, R.id.progresssimntoyan, "field 'progresssimntoyan'");
        t.image_brainopedia = (ImageView) finder.findRequiredView(obj, R.id.image_brainopedia, "field 'image_brainopedia'");
        t.progressbrainopedia = (ProgressBar) finder.findRequiredView(obj, R.id.progressbrainopedia, "field 'progressbrainopedia'");
        t.laybrainopedia = (RelativeLayout) finder.findRequiredView(obj, R.id.laybrainopedia, "field 'laybrainopedia'");
        t.txtnotificationcountbottom = (TextView) finder.findRequiredView(obj, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        // Only the RecyclerView reference is stored here; no adapter or layout manager is
        // attached, so the activity must supply those before the list shows anything.
        t.course_recycleview = (RecyclerView) finder.findRequiredView(obj, R.id.course_recycleview, "field 'course_recycleview'");
        t.img_music = (ImageView) finder.findRequiredView(obj, R.id.img_music, "field 'img_music'");
        t.progressmusic = (ProgressBar) finder.findRequiredView(obj, R.id.progressmusic, "field 'progressmusic'");
        t.img_m1 = (ImageView) finder.findRequiredView(obj, R.id.img_m1, "field 'img_m1'");
        t.progressBarabout1 = (ProgressBar) finder.findRequiredView(obj, R.id.progressBarabout1, "field 'progressBarabout1'");
        t.img_m2 = (ImageView) finder.findRequiredView(obj, R.id.img_m2, "field 'img_m2'");
        t.progressBarabout2 = (ProgressBar) finder.findRequiredView(obj, R.id.progressBarabout2, "field 'progressBarabout2'");
        t.img_mentoring = (ImageView) finder.findRequiredView(obj, R.id.img_mentoring, "field 'img_mentoring'");
        t.progressmentoring = (ProgressBar) finder.findRequiredView(obj, R.id.progressmentoring, "field 'progressmentoring'");
        t.image_letsmile = (ImageView) finder.findRequiredView(obj, R.id.image_letsmile, "field 'image_letsmile'");
        t.progressletsmile = (ProgressBar) finder.findRequiredView(obj, R.id.progressletsmile, "field 'progressletsmile'");
        t.image_library = (ImageView) finder.findRequiredView(obj, R.id.image_library, "field 'image_library'");
        t.progresslibrary = (ProgressBar) finder.findRequiredView(obj, R.id.progresslibrary, "field 'progresslibrary'");
        t.course_recycleview_upcoming = (RecyclerView) finder.findRequiredView(obj, R.id.course_recycleview_upcoming, "field 'course_recycleview_upcoming'");
        // Second day/hour/minute/second set, with ids and fields distinct from the first set, so
        // writing to one set never changes the other.
        t.txtday2 = (TextView) finder.findRequiredView(obj, R.id.txtday2, "field 'txtday2'");
        t.txthours2 = (TextView) finder.findRequiredView(obj, R.id.txthours2, "field 'txthours2'");
        t.txtminutes2 = (TextView) finder.findRequiredView(obj, R.id.txtminutes2, "field 'txtminutes2'");
        t.txtseconds2 = (TextView) finder.findRequiredView(obj, R.id.txtseconds2, "field 'txtseconds2'");
        t.layactivity1 = (RelativeLayout) finder.findRequiredView(obj, R.id.layactivity1, "field 'layactivity1'");
        t.layactivity2 = (RelativeLayout) finder.findRequiredView(obj, R.id.layactivity2, "field 'layactivity2'");
        // bind attaches no listeners to any view, including these month and arrow views; any click
        // handling has to be set by the activity after binding.
        t.monthdropdown = (RelativeLayout) finder.findRequiredView(obj, R.id.monthdropdown, "field 'monthdropdown'");
        t.txtmonth = (TextView) finder.findRequiredView(obj, R.id.txtmonth, "field 'txtmonth'");
        t.btn_left_arrow = (ImageView) finder.findRequiredView(obj, R.id.btn_left_arrow, "field 'btn_left_arrow'");
        t.btn_right_arrow = (ImageView) finder.findRequiredView(obj, R.id.btn_right_arrow, "field 'btn_right_arrow'");
        t.laymentoring = (RelativeLayout) finder.findRequiredView(obj, R.id.laymentoring, "field 'laymentoring'");
        t.laythismonthlive = (RelativeLayout) finder.findRequiredView(obj, R.id.laythismonthlive, "field 'laythismonthlive'");
        t.laymusic = (RelativeLayout) finder.findRequiredView(obj, R.id.laymusic, "field 'laymusic'");
        t.layletsmiletogther = (RelativeLayout) finder.findRequiredView(obj, R.id.layletsmiletogther, "field 'layletsmiletogther'");
        t.laylibarary = (RelativeLayout) finder.findRequiredView(obj, R.id.laylibarary, "field 'laylibarary'");
        // These five are bound as LinearLayout, unlike most containers in this binder, which are
        // RelativeLayout; the field type, the cast and the layout's widget must all agree.
        t.layhome = (LinearLayout) finder.findRequiredView(obj, R.id.layhome, "field 'layhome'");
        t.layyoutube = (LinearLayout) finder.findRequiredView(obj, R.id.layyoutube, "field 'layyoutube'");
        t.layreport = (LinearLayout) finder.findRequiredView(obj, R.id.layreport, "field 'layreport'");
        t.laynotification = (LinearLayout) finder.findRequiredView(obj, R.id.laynotification, "field 'laynotification'");
        t.laylive = (LinearLayout) finder.findRequiredView(obj, R.id.laylive, "field 'laylive'");
        // imgback is cast to RelativeLayout even though it has the img prefix; the cast follows
        // the layout's widget type, not the name.
        t.imgback = (RelativeLayout) finder.findRequiredView(obj, R.id.imgback, "field 'imgback'");
        t.header_hi = (TextView) finder.findRequiredView(obj, R.id.header_hi, "field 'header_hi'");
        t.header_en = (TextView) finder.findRequiredView(obj, R.id.header_en, "field 'header_en'");
        t.layfeatures = (RelativeLayout) finder.findRequiredView(obj, R.id.layfeatures, "field 'layfeatures'");
        t.feature_txt1 = (ImageView) finder.findRequiredView(obj, R.id.feature_txt1, "field 'feature_txt1'");
        t.btnfeature = (Button) finder.findRequiredView(obj, R.id.btnfeature, "field 'btnfeature'");
        t.layoutaskquestion = (RelativeLayout) finder.findRequiredView(obj, R.id.layoutaskquestion, "field 'layoutaskquestion'");
        t.layoutwebsiteRelative = (RelativeLayout) finder.findRequiredView(obj, R.id.layoutwebsiteRelative, "field 'layoutwebsiteRelative'");
        t.layoutsocialRelative = (RelativeLayout) finder.findRequiredView(obj, R.id.layoutsocialRelative, "field 'layoutsocialRelative'");
        t.experiences = (RelativeLayout) finder.findRequiredView(obj, R.id.experiences, "field 'experiences'");
        t.imggarbhotsavwrs = (ImageView) finder.findRequiredView(obj, R.id.imggarbhotsavwrs, "field 'imggarbhotsavwrs'");
        t.txtgarbhsanskarwrsoffer = (TextView) finder.findRequiredView(obj, R.id.txtgarbhsanskarwrsoffer, "field 'txtgarbhsanskarwrsoffer'");
        t.txtwrsdaytimer = (TextView) finder.findRequiredView(obj, R.id.txtwrsdaytimer, "field 'txtwrsdaytimer'");
        t.txtgarbhsanskarwrslive = (TextView) finder.findRequiredView(obj, R.id.txtgarbhsanskarwrslive, "field 'txtgarbhsanskarwrslive'");
        t.justjoinmainlayout = (LinearLayout) finder.findRequiredView(obj, R.id.justjoinmainlayout, "field 'justjoinmainlayout'");
        // Field name and id differ here: just_close is filled from R.id.close, while the error
        // text names the field. A missing view is therefore reported as just_close, even though
        // the layout id to look for is close.
        t.just_close = (ImageView) finder.findRequiredView(obj, R.id.close, "field 'just_close'");
        t.just_join = (RelativeLayout) finder.findRequiredView(obj, R.id.just_join, "field 'just_join'");
        t.just_join_info = (RelativeLayout) finder.findRequiredView(obj, R.id.just_join_info, "field 'just_join_info'");
        // Same kind of mismatch: the field is viewpager, but the layout id is just_join_viewpager.
        t.viewpager = (ViewPager) finder.findRequiredView(obj, R.id.just_join_viewpager, "field 'viewpager'");
        t.laywrsimg2 = (RelativeLayout) finder.findRequiredView(obj, R.id.laywrsimg2, "field 'laywrsimg2'");
        t.laywrsnotattende = (RelativeLayout) finder.findRequiredView(obj, R.id.laywrsnotattende, "field 'laywrsnotattende'");
        t.txtofferavial = (TextView) finder.findRequiredView(obj, R.id.txtofferavial, "field 'txtofferavial'");
        t.image_expkc = (ImageView) finder.findRequiredView(obj, R.id.image_expkc, "field 'image_expkc'");
        t.progressimage_expkc = (ProgressBar) finder.findRequiredView(obj, R.id.progressimage_expkc, "field 'progressimage_expkc'");
        t.img_suvichar = (ImageView) finder.findRequiredView(obj, R.id.img_suvichar, "field 'img_suvichar'");
        t.progresssuvichar = (ProgressBar) finder.findRequiredView(obj, R.id.progresssuvichar, "field 'progresssuvichar'");
        t.txtwrsdaylive = (TextView) finder.findRequiredView(obj, R.id.txtwrsdaylive, "field 'txtwrsdaylive'");
        // wrs_day_new is filled from R.id.wrs_day; renaming either the id or the field means
        // updating this line and the matching line in unbind.
        t.wrs_day_new = (TextView) finder.findRequiredView(obj, R.id.wrs_day, "field 'wrs_day_new'");
    }

    /**
     * Must clear exactly the fields bind sets. Both lists hold the same 88 entries in the same
     * order, so adding a field means adding one line to each. Dropping these references lets the
     * views be garbage collected once nothing else refers to them, and any use of a field after
     * this call sees null.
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
